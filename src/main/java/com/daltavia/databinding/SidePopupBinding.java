/*
 * Binds the side popup layout: a LinearLayout root holding a plain view, a nested LinearLayout and
 * a RecyclerView. inflate creates the layout and hands its root to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one that is absent.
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

public final class SidePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind places no type requirement on the view under this id.
   */
  @NonNull
  public final View itemdetails;

  @NonNull
  public final LinearLayout layoutpopup;

  @NonNull
  public final RecyclerView popuprecview;

  private SidePopupBinding(@NonNull LinearLayout rootView, @NonNull View itemdetails,
      @NonNull LinearLayout layoutpopup, @NonNull RecyclerView popuprecview) {
    this.rootView = rootView;
    this.itemdetails = itemdetails;
    this.layoutpopup = layoutpopup;
    this.popuprecview = popuprecview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. Inflation itself never attaches, so the
   * returned root stays the layout's own root for bind.
   */
  @NonNull
  public static SidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidePopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemdetails";
      View itemdetails = rootView.findViewById(R.id.itemdetails);
      if (itemdetails == null) {
        break missingId;
      }

      missingId = "layoutpopup";
      LinearLayout layoutpopup = (LinearLayout) rootView.findViewById(R.id.layoutpopup);
      if (layoutpopup == null) {
        break missingId;
      }

      missingId = "popuprecview";
      RecyclerView popuprecview = (RecyclerView) rootView.findViewById(R.id.popuprecview);
      if (popuprecview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups, so a wrong root type throws
      // ClassCastException only once all three children exist.
      return new SidePopupBinding((LinearLayout) rootView, itemdetails, layoutpopup, popuprecview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
