/*
 * Gives typed access to the drop-off map screen: a Mapbox MapView and four image views inside a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind looks up the
 * five views by ID in order and builds the binding only if none is missing, otherwise it throws
 * with the first missing name. The binding only finds the MapView and makes no lifecycle calls on
 * it, so those must come from the code that hosts the view.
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

public final class ActivityDropOffMapBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDropOffMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapArrow,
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
  public static ActivityDropOffMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDropOffMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_drop_off_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDropOffMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // A missing mapView, the last lookup, leaves missingId as "mapView" after the four image views
    // were found.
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

      // The root must be a RelativeLayout for this cast, otherwise it throws ClassCastException.
      return new ActivityDropOffMapBinding((RelativeLayout) rootView, mapArrow, mapClose,
          mapCurrentLocation, mapShops, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
