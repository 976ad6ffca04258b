/*
 * Holds typed references to the four children of the help_side_category layout, rooted in a
 * LinearLayout, including a RecyclerView. The inflate overloads create the layout and hand its
 * root to bind, which finds the children by ID in a fixed order and throws on the first one
 * missing.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class HelpSideCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View itemdetails;

  @NonNull
  public final LinearLayout layoutpopup;

  @NonNull
  public final RecyclerView popuprecview;

  @NonNull
  public final LinearLayout sidepopback;

  private HelpSideCategoryBinding(@NonNull LinearLayout rootView, @NonNull View itemdetails,
      @NonNull LinearLayout layoutpopup, @NonNull RecyclerView popuprecview,
      @NonNull LinearLayout sidepopback) {
    this.rootView = rootView;
    this.itemdetails = itemdetails;
    this.layoutpopup = layoutpopup;
    this.popuprecview = popuprecview;
    this.sidepopback = sidepopback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpSideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpSideCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so bind receives the layout root rather than parent; addView
    // then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.help_side_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSideCategoryBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks to the throw below with missingId naming the view; with popuprecview
    // and sidepopback both missing, only popuprecview is reported, because it is looked up first.
    missingId: {
      missingId = "itemdetails";
      View itemdetails = rootView.findViewById(R.id.itemdetails);
      if (itemdetails == null) {
        break missingId;
      }

      missingId = "layoutpopup";
      LinearLayout layoutpopup = rootView.findViewById(R.id.layoutpopup);
      if (layoutpopup == null) {
        break missingId;
      }

      missingId = "popuprecview";
      // A view with this ID that is not a RecyclerView fails with ClassCastException here rather
      // than being reported as missing.
      RecyclerView popuprecview = rootView.findViewById(R.id.popuprecview);
      if (popuprecview == null) {
        break missingId;
      }

      missingId = "sidepopback";
      LinearLayout sidepopback = rootView.findViewById(R.id.sidepopback);
      if (sidepopback == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast needs rootView to be a LinearLayout.
      return new HelpSideCategoryBinding((LinearLayout) rootView, itemdetails, layoutpopup,
          popuprecview, sidepopback);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
