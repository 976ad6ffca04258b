/*
 * Binds the element_bottom_navigation layout, a RelativeLayout root holding a Material
 * BottomNavigationView, so callers get that view as a typed field. inflate builds the tree, and
 * bind looks up the one child, throwing NullPointerException if it is absent.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daltavia.R;

public final class ElementBottomNavigationBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ElementBottomNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // The reported name is bottomNavigation, the field name, while the lookup uses
    // R.id.bottom_navigation.
    missingId: {
      missingId = "bottomNavigation";
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind receives the RelativeLayout root
      // itself.
      return new ElementBottomNavigationBinding((RelativeLayout) rootView, bottomNavigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
