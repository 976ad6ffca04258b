/*
 * Binds the activity_maps layout's four image views and its Mapbox MapView to typed fields under a
 * RelativeLayout root. The inflate overloads build the view tree and hand its root to bind, which
 * searches the IDs in a fixed order and returns a binding only when all five are found. The first
 * absent ID ends the search with a NullPointerException naming that field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.daltavia.R;

/**
 * The private constructor is called only from bind after every lookup succeeded, so each public
 * field is non-null; getRoot returns the same RelativeLayout that bind was given.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapArrow;

  @NonNull
  public final ImageView mapClose;

  @NonNull
  public final ImageView mapCurrentLocation;

  @NonNull
  public final ImageView mapShops;

  @NonNull
  public final MapView mapView;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapArrow,
      @NonNull ImageView mapClose, @NonNull ImageView mapCurrentLocation,
      @NonNull ImageView mapShops, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapArrow = mapArrow;
    this.mapClose = mapClose;
    this.mapCurrentLocation = mapCurrentLocation;
    this.mapShops = mapShops;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; passing the parent still lets
    // the inflater give the root matching layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Assigning missingId ahead of each lookup ties the exception text to the step that failed; if
    // only mapShops is absent, mapArrow, mapClose and mapCurrentLocation are found, the block
    // exits with "mapShops", and mapView is never searched.
    missingId: {
      missingId = "mapArrow";
      ImageView mapArrow = rootView.findViewById(R.id.mapArrow);
      if (mapArrow == null) {
        break missingId;
      }

      missingId = "mapClose";
      ImageView mapClose = rootView.findViewById(R.id.mapClose);
      if (mapClose == null) {
        break missingId;
      }

      missingId = "mapCurrentLocation";
      ImageView mapCurrentLocation = rootView.findViewById(R.id.mapCurrentLocation);
      if (mapCurrentLocation == null) {
        break missingId;
      }

      missingId = "mapShops";
      ImageView mapShops = rootView.findViewById(R.id.mapShops);
      if (mapShops == null) {
        break missingId;
      }

      missingId = "mapView";
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      // Only reached after all five views were found; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityMapsBinding((RelativeLayout) rootView, mapArrow, mapClose,
          mapCurrentLocation, mapShops, mapView);
    }
    // Reached only through a break, so missingId is always set to the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
