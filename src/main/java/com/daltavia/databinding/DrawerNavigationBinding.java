/*
 * Binds the drawer_navigation layout, whose root is a DrawerLayout, to typed fields for a text
 * view, an image, a linear layout, a drawer layout found by ID and a Material NavigationView.
 * inflate creates the tree and delegates to bind. bind resolves each view in a fixed order and
 * either returns a fully populated binding or throws NullPointerException naming the first view it
 * could not find.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.daltavia.R;

public final class DrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView changesellertext;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries the
   * drawer_layout ID, this field and rootView refer to the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgSellerOrShopper;

  @NonNull
  public final LinearLayout layoutSellerShopper;

  @NonNull
  public final NavigationView navView;

  private DrawerNavigationBinding(@NonNull DrawerLayout rootView, @NonNull TextView changesellertext,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgSellerOrShopper,
      @NonNull LinearLayout layoutSellerShopper, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.changesellertext = changesellertext;
    this.drawerLayout = drawerLayout;
    this.imgSellerOrShopper = imgSellerOrShopper;
    this.layoutSellerShopper = layoutSellerShopper;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_navigation, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added to parent through addView, so parent must then
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "changesellertext";
      TextView changesellertext = rootView.findViewById(R.id.changesellertext);
      if (changesellertext == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource ID: a missing R.id.drawer_layout
      // gives a message ending in drawerLayout, and a missing R.id.nav_view one ending in navView.
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "imgSellerOrShopper";
      ImageView imgSellerOrShopper = rootView.findViewById(R.id.imgSellerOrShopper);
      if (imgSellerOrShopper == null) {
        break missingId;
      }

      missingId = "layoutSellerShopper";
      LinearLayout layoutSellerShopper = rootView.findViewById(R.id.layoutSellerShopper);
      if (layoutSellerShopper == null) {
        break missingId;
      }

      missingId = "navView";
      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      // Casting to DrawerLayout fails with ClassCastException if bind receives a view of another
      // type, so bind must be given the layout root, not one of its children.
      return new DrawerNavigationBinding((DrawerLayout) rootView, changesellertext, drawerLayout,
          imgSellerOrShopper, layoutSellerShopper, navView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
