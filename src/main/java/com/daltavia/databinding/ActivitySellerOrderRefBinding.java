/*
 * Gives typed access to the 27 views of the activity_seller_order_ref layout through final public
 * fields, plus a private RelativeLayout root. Both inflate methods inflate that layout and hand
 * the result to bind, and bind can also be used alone on a root already created from it. bind
 * looks the ids up one after another in a fixed order, throws a NullPointerException naming the
 * first absent view, and builds the object only when every lookup succeeds. Once built, the
 * object's references stay fixed.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivitySellerOrderRefBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is returned by getRoot and not exposed any
   * other way.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeicon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView datetextv;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The field, its resource id and the name bind reports all share this spelling. Renaming the id
   * in the layout removes R.id.nestedscrrolview, so bind stops compiling until its lookup is
   * changed to match.
   */
  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymenttextv;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profileTitlev;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView sellername;

  @NonNull
  public final TextView sellertextv;

  @NonNull
  public final TextView shippingtext;

  @NonNull
  public final TextView shippingtextv;

  @NonNull
  public final TextView showmoretext;

  @NonNull
  public final LinearLayout sidepopp;

  @NonNull
  public final TextView statustextv;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView totalpaid;

  @NonNull
  public final TextView totpaidtextv;

  @NonNull
  public final TextView tracktext;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null. The
   * parameters follow the same order as the fields.
   */
  private ActivitySellerOrderRefBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badgeicon, @NonNull ImageView closeImage, @NonNull TextView date,
      @NonNull TextView datetextv, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView orderstatus, @NonNull TextView payment, @NonNull TextView paymenttextv,
      @NonNull TextView profileTitle, @NonNull TextView profileTitlev, @NonNull RecyclerView recview,
      @NonNull TextView sellername, @NonNull TextView sellertextv, @NonNull TextView shippingtext,
      @NonNull TextView shippingtextv, @NonNull TextView showmoretext,
      @NonNull LinearLayout sidepopp, @NonNull TextView statustextv,
      @NonNull ImageView threedotimg, @NonNull TextView toptext, @NonNull TextView totalpaid,
      @NonNull TextView totpaidtextv, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.badgeicon = badgeicon;
    this.closeImage = closeImage;
    this.date = date;
    this.datetextv = datetextv;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview = nestedscrrolview;
    this.orderstatus = orderstatus;
    this.payment = payment;
    this.paymenttextv = paymenttextv;
    this.profileTitle = profileTitle;
    this.profileTitlev = profileTitlev;
    this.recview = recview;
    this.sellername = sellername;
    this.sellertextv = sellertextv;
    this.shippingtext = shippingtext;
    this.shippingtextv = shippingtextv;
    this.showmoretext = showmoretext;
    this.sidepopp = sidepopp;
    this.statustextv = statustextv;
    this.threedotimg = threedotimg;
    this.toptext = toptext;
    this.totalpaid = totalpaid;
    this.totpaidtextv = totpaidtextv;
    this.tracktext = tracktext;
  }

  /**
   * Returns the same object on each call, typed as RelativeLayout rather than the interface's
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout parameters on the XML root
   * element are dropped.
   */
  @NonNull
  public static ActivitySellerOrderRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerOrderRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attachment stays
    // false so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_seller_order_ref, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException. Attaching
    // happens before bind, so if a view is later found missing, root is already inside parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads the views below an existing root; it neither inflates nor attaches. It checks only that
   * each id resolves to some view, and the type is enforced by the cast on each assignment.
   */
  @NonNull
  public static ActivitySellerOrderRefBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view can be reported.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw. Finishing every
    // lookup reaches the return instead, so the throw runs only for a missing view.
    missingId: {
      missingId = "badgeicon";
      ImageView badgeicon = rootView.findViewById(R.id.badgeicon);
      if (badgeicon == null) {
        break missingId;
      }

      missingId = "closeImage";
      ImageView closeImage = rootView.findViewById(R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "datetextv";
      TextView datetextv = rootView.findViewById(R.id.datetextv);
      if (datetextv == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "layoutCancelSave";
      RelativeLayout layoutCancelSave = rootView.findViewById(R.id.layoutCancelSave);
      if (layoutCancelSave == null) {
        break missingId;
      }

      missingId = "layoutHideWhiteCorner";
      RelativeLayout layoutHideWhiteCorner = rootView.findViewById(R.id.layoutHideWhiteCorner);
      if (layoutHideWhiteCorner == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "orderstatus";
      TextView orderstatus = rootView.findViewById(R.id.orderstatus);
      if (orderstatus == null) {
        break missingId;
      }

      missingId = "payment";
      TextView payment = rootView.findViewById(R.id.payment);
      if (payment == null) {
        break missingId;
      }

      missingId = "paymenttextv";
      TextView paymenttextv = rootView.findViewById(R.id.paymenttextv);
      if (paymenttextv == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "profileTitlev";
      TextView profileTitlev = rootView.findViewById(R.id.profileTitlev);
      if (profileTitlev == null) {
        break missingId;
      }

      missingId = "recview";
      // recview must be a RecyclerView or a subclass. A view of a different class under this id
      // throws ClassCastException at this assignment rather than taking the break.
      RecyclerView recview = rootView.findViewById(R.id.recview);
      if (recview == null) {
        break missingId;
      }

      missingId = "sellername";
      TextView sellername = rootView.findViewById(R.id.sellername);
      if (sellername == null) {
        break missingId;
      }

      missingId = "sellertextv";
      TextView sellertextv = rootView.findViewById(R.id.sellertextv);
      if (sellertextv == null) {
        break missingId;
      }

      missingId = "shippingtext";
      TextView shippingtext = rootView.findViewById(R.id.shippingtext);
      if (shippingtext == null) {
        break missingId;
      }

      missingId = "shippingtextv";
      TextView shippingtextv = rootView.findViewById(R.id.shippingtextv);
      if (shippingtextv == null) {
        break missingId;
      }

      missingId = "showmoretext";
      TextView showmoretext = rootView.findViewById(R.id.showmoretext);
      if (showmoretext == null) {
        break missingId;
      }

      missingId = "sidepopp";
      LinearLayout sidepopp = rootView.findViewById(R.id.sidepopp);
      if (sidepopp == null) {
        break missingId;
      }

      missingId = "statustextv";
      TextView statustextv = rootView.findViewById(R.id.statustextv);
      if (statustextv == null) {
        break missingId;
      }

      missingId = "threedotimg";
      ImageView threedotimg = rootView.findViewById(R.id.threedotimg);
      if (threedotimg == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "totalpaid";
      TextView totalpaid = rootView.findViewById(R.id.totalpaid);
      if (totalpaid == null) {
        break missingId;
      }

      missingId = "totpaidtextv";
      TextView totpaidtextv = rootView.findViewById(R.id.totpaidtextv);
      if (totpaidtextv == null) {
        break missingId;
      }

      // Final lookup, reached only if the previous 26 views were all found.
      missingId = "tracktext";
      TextView tracktext = rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a RelativeLayout. Views of the same
      // type sit next to each other in this positional list, so swapping two TextViews would still
      // compile yet bind each field to the wrong view.
      return new ActivitySellerOrderRefBinding((RelativeLayout) rootView, badgeicon, closeImage,
          date, datetextv, imgBackArrow, layoutCancelSave, layoutHideWhiteCorner, layoutTitle,
          nestedscrrolview, orderstatus, payment, paymenttextv, profileTitle, profileTitlev,
          recview, sellername, sellertextv, shippingtext, shippingtextv, showmoretext, sidepopp,
          statustextv, threedotimg, toptext, totalpaid, totpaidtextv, tracktext);
    }
    // Example: with badgeicon and closeImage present but no view with id date, missingId is "date"
    // when the break fires, giving "Missing required view with ID: date". datetextv and the rest
    // are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
