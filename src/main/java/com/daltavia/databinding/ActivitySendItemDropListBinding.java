/*
 * Binds the activity_send_item_drop_list layout: a RelativeLayout root and eight child views,
 * including a NestedScrollView and a RecyclerView, kept as final, typed references. inflate builds
 * the root and hands it to bind, which looks up each ID in order. bind constructs the object only
 * if all eight are found, and otherwise throws with the field name of the first one missing.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivitySendItemDropListBinding implements ViewBinding {
  /**
   * Root of the bound tree, equal to the view given to bind. It is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackclose;

  @NonNull
  public final RelativeLayout layoutHideWhiteCorner;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedscrrolview;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final RecyclerView recyclerCustomers;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView tvDisplayingShop;

  /**
   * Private and reached only from bind, after every reference has been null-checked; it performs
   * no checks of its own.
   */
  private ActivitySendItemDropListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackclose, @NonNull RelativeLayout layoutHideWhiteCorner,
      @NonNull RelativeLayout layoutTitle, @NonNull NestedScrollView nestedscrrolview,
      @NonNull TextView profileTitle, @NonNull RecyclerView recyclerCustomers,
      @NonNull TextView toptext, @NonNull TextView tvDisplayingShop) {
    this.rootView = rootView;
    this.imgBackclose = imgBackclose;
    this.layoutHideWhiteCorner = layoutHideWhiteCorner;
    this.layoutTitle = layoutTitle;
    this.nestedscrrolview = nestedscrrolview;
    this.profileTitle = profileTitle;
    this.recyclerCustomers = recyclerCustomers;
    this.toptext = toptext;
    this.tvDisplayingShop = tvDisplayingShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendItemDropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendItemDropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated root is returned rather than
    // the parent, while the parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_send_item_drop_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendItemDropListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Example: if imgBackclose through profileTitle resolve and recyclerCustomers does not, the
    // message is "Missing required view with ID: recyclerCustomers", and toptext and
    // tvDisplayingShop are never looked up.
    missingId: {
      missingId = "imgBackclose";
      ImageView imgBackclose = rootView.findViewById(R.id.imgBackclose);
      if (imgBackclose == null) {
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

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "recyclerCustomers";
      RecyclerView recyclerCustomers = rootView.findViewById(R.id.recyclerCustomers);
      if (recyclerCustomers == null) {
        break missingId;
      }

      missingId = "toptext";
      TextView toptext = rootView.findViewById(R.id.toptext);
      if (toptext == null) {
        break missingId;
      }

      missingId = "tvDisplayingShop";
      TextView tvDisplayingShop = rootView.findViewById(R.id.tvDisplayingShop);
      if (tvDisplayingShop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new ActivitySendItemDropListBinding((RelativeLayout) rootView, imgBackclose,
          layoutHideWhiteCorner, layoutTitle, nestedscrrolview, profileTitle, recyclerCustomers,
          toptext, tvDisplayingShop);
    }
    // Only a break reaches here, with missingId holding the field name of the first view whose
    // lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
