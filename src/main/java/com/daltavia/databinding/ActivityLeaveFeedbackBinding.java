/*
 * Holds typed references to the views of the activity_leave_feedback layout, sparing callers
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves twenty-four child views by resource ID and hands them, with the root cast to
 * RelativeLayout, to the private constructor. Instances are immutable after construction, and each
 * inflate call produces a new view tree with its own binding.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;
import com.daltavia.common.CustomSpinnerCategory;

public final class ActivityLeaveFeedbackBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned exactly once from bind's lookups, and bind refuses to construct
   * if any of them is missing, so none is ever null.
   */
  @NonNull
  public final ImageView badgeicon;

  @NonNull
  public final Button btnplaceorder;

  /**
   * Typed as the project's CustomSpinnerCategory, so bind requires the view under
   * R.id.categoryFilter to be that class or a subclass of it.
   */
  @NonNull
  public final CustomSpinnerCategory categoryFilter;

  @NonNull
  public final ImageView categoryarrowimage;

  @NonNull
  public final FrameLayout categorylayout;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView date;

  /**
   * Held as EditText, so a plain TextView under R.id.etDesc would fail the implicit cast in bind.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final LinearLayout layoutSMSPage;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView profileTitle;

  /**
   * Only the reference is bound; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView sellername;

  @NonNull
  public final TextView shippingtext;

  @NonNull
  public final TextView showmoretext;

  @NonNull
  public final ImageView threedotimg;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView totalpaid;

  @NonNull
  public final TextView tracktext;

  /**
   * Private, so every instance is produced by bind after all twenty-five arguments, root included,
   * have been found.
   */
  private ActivityLeaveFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badgeicon, @NonNull Button btnplaceorder,
      @NonNull CustomSpinnerCategory categoryFilter, @NonNull ImageView categoryarrowimage,
      @NonNull FrameLayout categorylayout, @NonNull TextView categorytext,
      @NonNull ImageView closeImage, @NonNull TextView date, @NonNull EditText etDesc,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull LinearLayout layoutSMSPage, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView orderstatus, @NonNull TextView payment, @NonNull TextView profileTitle,
      @NonNull RecyclerView recview, @NonNull TextView sellername, @NonNull TextView shippingtext,
      @NonNull TextView showmoretext, @NonNull ImageView threedotimg, @NonNull TextView toptext,
      @NonNull TextView totalpaid, @NonNull TextView tracktext) {
    this.rootView = rootView;
    this.badgeicon = badgeicon;
    this.btnplaceorder = btnplaceorder;
    this.categoryFilter = categoryFilter;
    this.categoryarrowimage = categoryarrowimage;
    this.categorylayout = categorylayout;
    this.categorytext = categorytext;
    this.closeImage = closeImage;
    this.date = date;
    this.etDesc = etDesc;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutSMSPage = layoutSMSPage;
    this.layoutTitle = layoutTitle;
    this.orderstatus = orderstatus;
    this.payment = payment;
    this.profileTitle = profileTitle;
    this.recview = recview;
    this.sellername = sellername;
    this.shippingtext = shippingtext;
    this.showmoretext = showmoretext;
    this.threedotimg = threedotimg;
    this.toptext = toptext;
    this.totalpaid = totalpaid;
    this.tracktext = tracktext;
  }

  /**
   * Returns the exact view given to bind, already narrowed to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only contributes layout params, and
   * attaching is a separate addView step. A true attachToParent with a null parent fails at that
   * addView call. bind gets the inflated root in both cases.
   */
  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order inside the labeled block. The first null breaks out
   * with missingId naming that child; otherwise the block ends by returning the binding. For
   * example, with both date and toptext absent, the message names date, since it is checked
   * earlier.
   */
  @NonNull
  public static ActivityLeaveFeedbackBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is named in the exception.
    String missingId;
    missingId: {
      missingId = "badgeicon";
      // findViewById is generic, so each assignment casts implicitly; a view of the wrong type
      // under an ID throws ClassCastException at that assignment, not a null result.
      ImageView badgeicon = rootView.findViewById(R.id.badgeicon);
      if (badgeicon == null) {
        break missingId;
      }

      missingId = "btnplaceorder";
      Button btnplaceorder = rootView.findViewById(R.id.btnplaceorder);
      if (btnplaceorder == null) {
        break missingId;
      }

      missingId = "categoryFilter";
      // This is the one lookup whose type comes from the project rather than the platform or
      // AndroidX, so a layout change replacing this widget fails here.
      CustomSpinnerCategory categoryFilter = rootView.findViewById(R.id.categoryFilter);
      if (categoryFilter == null) {
        break missingId;
      }

      missingId = "categoryarrowimage";
      ImageView categoryarrowimage = rootView.findViewById(R.id.categoryarrowimage);
      if (categoryarrowimage == null) {
        break missingId;
      }

      missingId = "categorylayout";
      FrameLayout categorylayout = rootView.findViewById(R.id.categorylayout);
      if (categorylayout == null) {
        break missingId;
      }

      missingId = "categorytext";
      TextView categorytext = rootView.findViewById(R.id.categorytext);
      if (categorytext == null) {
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

      missingId = "etDesc";
      EditText etDesc = rootView.findViewById(R.id.etDesc);
      if (etDesc == null) {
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

      missingId = "layoutSMSPage";
      LinearLayout layoutSMSPage = rootView.findViewById(R.id.layoutSMSPage);
      if (layoutSMSPage == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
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

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recview";
      // Like every other lookup, this matches only by ID, and findViewById also checks rootView
      // itself as well as its descendants.
      RecyclerView recview = rootView.findViewById(R.id.recview);
      if (recview == null) {
        break missingId;
      }

      missingId = "sellername";
      TextView sellername = rootView.findViewById(R.id.sellername);
      if (sellername == null) {
        break missingId;
      }

      missingId = "shippingtext";
      TextView shippingtext = rootView.findViewById(R.id.shippingtext);
      if (shippingtext == null) {
        break missingId;
      }

      missingId = "showmoretext";
      TextView showmoretext = rootView.findViewById(R.id.showmoretext);
      if (showmoretext == null) {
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

      missingId = "tracktext";
      TextView tracktext = rootView.findViewById(R.id.tracktext);
      if (tracktext == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups found a view; the cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLeaveFeedbackBinding((RelativeLayout) rootView, badgeicon, btnplaceorder,
          categoryFilter, categoryarrowimage, categorylayout, categorytext, closeImage, date,
          etDesc, imgBackArrow, layoutCancelSave, layoutSMSPage, layoutTitle, orderstatus, payment,
          profileTitle, recview, sellername, shippingtext, showmoretext, threedotimg, toptext,
          totalpaid, tracktext);
    }
    // Only a break reaches this line, and each break follows an assignment to missingId, so the
    // exception always names the first missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
