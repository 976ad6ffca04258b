/*
 * Holds typed references to the views of the activity_orde_ref layout so callers can use fields
 * instead of repeated findViewById calls. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind finds each of the 30 child views by ID in a
 * fixed order and hands them, with the root, to the private constructor. If any view is absent,
 * bind throws and no instance is created, so every public field of a returned object is non-null.
 * The fields are final, so one instance points at the same view tree for its whole life.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's fields; instances come only from bind, because the constructor is private.
 */
public final class ActivityOrdeRefBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed RelativeLayout because bind casts the given root to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeicon;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView closefeedbackImage;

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

  @NonNull
  public final LinearLayout leavefeedbacklay;

  @NonNull
  public final TextView leavefeedbacktextv;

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
   * Only stores its arguments; all lookups and null checks happen in bind, the only caller, so
   * this parameter order must match the order bind passes the views in.
   */
  private ActivityOrdeRefBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeicon,
      @NonNull ImageView closeImage, @NonNull ImageView closefeedbackImage, @NonNull TextView date,
      @NonNull TextView datetextv, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout layoutCancelSave, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayout leavefeedbacklay,
      @NonNull TextView leavefeedbacktextv, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView orderstatus, @NonNull TextView payment, @NonNull TextView paymenttextv,
      @NonNull TextView profileTitle, @NonNull TextView profileTitlev,
      @NonNull RecyclerView recview, @NonNull TextView sellername, @NonNull TextView sellertextv,
      @NonNull TextView shippingtext, @NonNull TextView shippingtextv,
      @NonNull TextView showmoretext, @NonNull LinearLayout sidepopp, @NonNull TextView statustextv,
      @NonNull ImageView threedotimg, @NonNull TextView toptext, @NonNull TextView totalpaid,
      @NonNull TextView totpaidtextv, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.badgeicon = badgeicon;
    this.closeImage = closeImage;
    this.closefeedbackImage = closefeedbackImage;
    this.date = date;
    this.datetextv = datetextv;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.leavefeedbacklay = leavefeedbacklay;
    this.leavefeedbacktextv = leavefeedbacktextv;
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
   * Returns the same root that bind received, which is the top of the tree every field was found
   * in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
   * have no parent to resolve against and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityOrdeRefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is added to it
   * with addView after inflation.
   */
  @NonNull
  public static ActivityOrdeRefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_orde_ref, parent, false);
    // Attaching is done here by hand instead of by the inflater, which keeps root as the layout
    // root that bind needs; with parent null and this flag true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree has this layout's IDs, not only one from inflate; rootView must
   * be a RelativeLayout, or the cast at construction throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityOrdeRefBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step records the field name first and then looks the view up, so at a break the
    // variable already names the failing view; the lookups run in declaration order and stop at
    // the first null.
    missingId: {
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // instead of reaching the null check.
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

      missingId = "closefeedbackImage";
      ImageView closefeedbackImage = rootView.findViewById(R.id.closefeedbackImage);
      if (closefeedbackImage == null) {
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

      missingId = "leavefeedbacklay";
      LinearLayout leavefeedbacklay = rootView.findViewById(R.id.leavefeedbacklay);
      if (leavefeedbacklay == null) {
        break missingId;
      }

      missingId = "leavefeedbacktextv";
      TextView leavefeedbacktextv = rootView.findViewById(R.id.leavefeedbacktextv);
      if (leavefeedbacktextv == null) {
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

      missingId = "tracktext";
      TextView tracktext = rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the arguments follow the constructor's
      // parameter order, with the cast root first.
      return new ActivityOrdeRefBinding((RelativeLayout) rootView, badgeicon, closeImage,
          closefeedbackImage, date, datetextv, imgBackArrow, layoutCancelSave,
          layoutHideWhiteCorner, layoutTitle, leavefeedbacklay, leavefeedbacktextv,
          nestedscrrolview, orderstatus, payment, paymenttextv, profileTitle, profileTitlev,
          recview, sellername, sellertextv, shippingtext, shippingtextv, showmoretext, sidepopp,
          statustextv, threedotimg, toptext, totalpaid, totpaidtextv, tracktext);
    }
    // Reached only through a break, so missingId is always set; for example, if every view except
    // tracktext exists, the 29 earlier checks pass and the message reads "Missing required view
    // with ID: tracktext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
