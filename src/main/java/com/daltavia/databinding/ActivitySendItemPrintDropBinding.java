/*
 * Wraps the view tree inflated from the activity_send_item_print_drop layout and exposes fourteen
 * of its child views as public final fields, so callers do not need to look them up again. An
 * instance comes from inflate, which inflates the layout and hands its root to bind, or from bind
 * called directly on a tree that is already inflated. bind resolves each id in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws with the name of the
 * first view it could not find. getRoot returns the root, which is cast to LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivitySendItemPrintDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFindDropLocation;

  @NonNull
  public final CardView cardViewItemlogisticsCost;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutCancelSave;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout nav1Layout;

  @NonNull
  public final RelativeLayout nav2Layout;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView tvdonetext;

  @NonNull
  public final TextView tvfinddropofflocationview;

  @NonNull
  public final TextView tvshippingcostview;

  /**
   * Private, so instances come only from bind, which passes a view in every argument only after
   * checking that each was found; the constructor just stores the references.
   */
  private ActivitySendItemPrintDropBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFindDropLocation, @NonNull CardView cardViewItemlogisticsCost,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutCancelSave,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout nav1Layout,
      @NonNull RelativeLayout nav2Layout, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView profileTitle, @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull TextView tvdonetext, @NonNull TextView tvfinddropofflocationview,
      @NonNull TextView tvshippingcostview) {
    this.rootView = rootView;
    this.cardViewFindDropLocation = cardViewFindDropLocation;
    this.cardViewItemlogisticsCost = cardViewItemlogisticsCost;
    this.imgBackArrow = imgBackArrow;
    this.layoutCancelSave = layoutCancelSave;
    this.layoutTitle = layoutTitle;
    this.nav1Layout = nav1Layout;
    this.nav2Layout = nav2Layout;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.tvdonetext = tvdonetext;
    this.tvfinddropofflocationview = tvfinddropofflocationview;
    this.tvshippingcostview = tvshippingcostview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendItemPrintDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendItemPrintDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always given false here, so it returns the layout root itself rather than parent,
    // which is the view bind expects; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_send_item_print_drop, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable annotation,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendItemPrintDropBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; the first absent one is reported.
    String missingId;
    // The labeled block gives an early exit: any failed lookup breaks to the throw after the block
    // and skips construction, and the lookups that follow it are never made.
    missingId: {
      missingId = "cardViewFindDropLocation";
      CardView cardViewFindDropLocation = rootView.findViewById(R.id.cardViewFindDropLocation);
      if (cardViewFindDropLocation == null) {
        break missingId;
      }

      missingId = "cardViewItemlogisticsCost";
      CardView cardViewItemlogisticsCost = rootView.findViewById(R.id.cardViewItemlogisticsCost);
      if (cardViewItemlogisticsCost == null) {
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

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "nav1Layout";
      // The resource id here is nav_1_layout, but missingId records the field name, so an error
      // message names the field, not the XML id; the same holds for nav_2_layout and
      // right_arrow_1/2.
      RelativeLayout nav1Layout = rootView.findViewById(R.id.nav_1_layout);
      if (nav1Layout == null) {
        break missingId;
      }

      missingId = "nav2Layout";
      RelativeLayout nav2Layout = rootView.findViewById(R.id.nav_2_layout);
      if (nav2Layout == null) {
        break missingId;
      }

      missingId = "nestedscrrolview";
      NestedScrollView nestedscrrolview = rootView.findViewById(R.id.nestedscrrolview);
      if (nestedscrrolview == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "rightArrow1";
      ImageView rightArrow1 = rootView.findViewById(R.id.right_arrow_1);
      if (rightArrow1 == null) {
        break missingId;
      }

      missingId = "rightArrow2";
      ImageView rightArrow2 = rootView.findViewById(R.id.right_arrow_2);
      if (rightArrow2 == null) {
        break missingId;
      }

      missingId = "tvdonetext";
      TextView tvdonetext = rootView.findViewById(R.id.tvdonetext);
      if (tvdonetext == null) {
        break missingId;
      }

      missingId = "tvfinddropofflocationview";
      TextView tvfinddropofflocationview = rootView.findViewById(R.id.tvfinddropofflocationview);
      if (tvfinddropofflocationview == null) {
        break missingId;
      }

      missingId = "tvshippingcostview";
      TextView tvshippingcostview = rootView.findViewById(R.id.tvshippingcostview);
      if (tvshippingcostview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so no field of the new object is
      // null.
      return new ActivitySendItemPrintDropBinding((LinearLayout) rootView,
          cardViewFindDropLocation, cardViewItemlogisticsCost, imgBackArrow, layoutCancelSave,
          layoutTitle, nav1Layout, nav2Layout, nestedscrrolview, profileTitle, rightArrow1,
          rightArrow2, tvdonetext, tvfinddropofflocationview, tvshippingcostview);
    }
    // Example: if tvdonetext is absent, the first eleven lookups succeed, missingId becomes
    // tvdonetext, the break fires and the message ends with tvdonetext; the last two views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
