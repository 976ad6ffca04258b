/*
 * Gives typed access to the views of the activity_shopping_cart_tube layout. inflate produces the
 * view tree and passes its root to bind, which finds each required child by id in a fixed
 * sequence, stopping at the first absent one, and only then builds the object through the private
 * constructor. A missing view ends in a NullPointerException carrying that view's name; a root
 * that is not a RelativeLayout ends in a ClassCastException. References are final and set once per
 * instance.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * getRoot is the ViewBinding hook; every other view is a public final field.
 */
public final class ActivityShoppingCartTubeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once the object exists, since bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final Button btnCheckoutTube;

  @NonNull
  public final ImageView closeicon;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView otheritemstext;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final LinearLayout quanlay;

  /**
   * Unlike the two RecyclerView fields, this is a ListView, so it is filled through a ListAdapter
   * rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final ListView quanrv;

  @NonNull
  public final RecyclerView recyclerotheritems;

  @NonNull
  public final RecyclerView recyclertubeitems;

  @NonNull
  public final TextView tubepackageditemtextv;

  @NonNull
  public final TextView tubepacktextv1;

  @NonNull
  public final TextView tubepacktextv2;

  @NonNull
  public final TextView tvAddMoreItems;

  @NonNull
  public final TextView tvOrderContentCount;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ActivityShoppingCartTubeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckoutTube, @NonNull ImageView closeicon,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView otheritemstext, @NonNull TextView profileTitle,
      @NonNull LinearLayout quanlay, @NonNull ListView quanrv, @NonNull RecyclerView recyclerotheritems,
      @NonNull RecyclerView recyclertubeitems, @NonNull TextView tubepackageditemtextv,
      @NonNull TextView tubepacktextv1, @NonNull TextView tubepacktextv2,
      @NonNull TextView tvAddMoreItems, @NonNull TextView tvOrderContentCount) {
    this.rootView = rootView;
    this.btnCheckoutTube = btnCheckoutTube;
    this.closeicon = closeicon;
    this.imgBackArrow = imgBackArrow;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview = nestedscrrolview;
    this.otheritemstext = otheritemstext;
    this.profileTitle = profileTitle;
    this.quanlay = quanlay;
    this.quanrv = quanrv;
    this.recyclerotheritems = recyclerotheritems;
    this.recyclertubeitems = recyclertubeitems;
    this.tubepackageditemtextv = tubepackageditemtextv;
    this.tubepacktextv1 = tubepacktextv1;
    this.tubepacktextv2 = tubepacktextv2;
    this.tvAddMoreItems = tvAddMoreItems;
    this.tvOrderContentCount = tvOrderContentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartTubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not parent, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shopping_cart_tube, parent, false);
    if (attachToParent) {
      // Adding the root by hand here is how the attachToParent flag takes effect.
      parent.addView(root);
    }
    // Throws if the inflated layout is missing a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartTubeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    String missingId;
    // Execution leaves this block either by the return at its end or by a break, and only a break
    // reaches the throw.
    missingId: {
      // Each name is assigned before its lookup, so a break leaves missingId naming that view; if
      // closeicon and quanrv are both absent, the message names closeicon, the earlier one.
      missingId = "btnCheckoutTube";
      Button btnCheckoutTube = rootView.findViewById(R.id.btnCheckoutTube);
      if (btnCheckoutTube == null) {
        break missingId;
      }

      missingId = "closeicon";
      ImageView closeicon = rootView.findViewById(R.id.closeicon);
      if (closeicon == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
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

      missingId = "otheritemstext";
      TextView otheritemstext = rootView.findViewById(R.id.otheritemstext);
      if (otheritemstext == null) {
        break missingId;
      }

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "quanlay";
      LinearLayout quanlay = rootView.findViewById(R.id.quanlay);
      if (quanlay == null) {
        break missingId;
      }

      missingId = "quanrv";
      // A view of another class registered under this id would fail here with ClassCastException,
      // not with the missing-view message.
      ListView quanrv = rootView.findViewById(R.id.quanrv);
      if (quanrv == null) {
        break missingId;
      }

      missingId = "recyclerotheritems";
      RecyclerView recyclerotheritems = rootView.findViewById(R.id.recyclerotheritems);
      if (recyclerotheritems == null) {
        break missingId;
      }

      missingId = "recyclertubeitems";
      RecyclerView recyclertubeitems = rootView.findViewById(R.id.recyclertubeitems);
      if (recyclertubeitems == null) {
        break missingId;
      }

      missingId = "tubepackageditemtextv";
      TextView tubepackageditemtextv = rootView.findViewById(R.id.tubepackageditemtextv);
      if (tubepackageditemtextv == null) {
        break missingId;
      }

      missingId = "tubepacktextv1";
      TextView tubepacktextv1 = rootView.findViewById(R.id.tubepacktextv1);
      if (tubepacktextv1 == null) {
        break missingId;
      }

      missingId = "tubepacktextv2";
      TextView tubepacktextv2 = rootView.findViewById(R.id.tubepacktextv2);
      if (tubepacktextv2 == null) {
        break missingId;
      }

      missingId = "tvAddMoreItems";
      TextView tvAddMoreItems = rootView.findViewById(R.id.tvAddMoreItems);
      if (tvAddMoreItems == null) {
        break missingId;
      }

      // The final lookup, reported only when every earlier view exists.
      missingId = "tvOrderContentCount";
      TextView tvOrderContentCount = rootView.findViewById(R.id.tvOrderContentCount);
      if (tvOrderContentCount == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters; many share a type, so a swap
      // would compile and bind the wrong views.
      return new ActivityShoppingCartTubeBinding((RelativeLayout) rootView, btnCheckoutTube,
          closeicon, imgBackArrow, layoutHideWhiteCorner, layoutTitle, nestedscrrolview,
          otheritemstext, profileTitle, quanlay, quanrv, recyclerotheritems, recyclertubeitems,
          tubepackageditemtextv, tubepacktextv1, tubepacktextv2, tvAddMoreItems, tvOrderContentCount);
    }
    // missingId holds the name set just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
