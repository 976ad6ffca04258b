/*
 * Binds the mapbox layout: a FrameLayout root containing a Mapbox MapView and a TextView. Either
 * inflate overload creates the tree and passes it to bind. bind finds both views by id and
 * constructs the binding only when both exist.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.daltavia.R;

public final class MapboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView featureInfo;

  /**
   * Only the reference is held; the binding forwards no lifecycle calls to the MapView, so its
   * owner must do so as the Mapbox SDK requires.
   */
  @NonNull
  public final MapView mapView;

  private MapboxBinding(@NonNull FrameLayout rootView, @NonNull TextView featureInfo,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.featureInfo = featureInfo;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. It receives the root through addView just below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mapbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxBinding bind(@NonNull View rootView) {
    // Each view is looked up in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "featureInfo";
      // The id is feature_info while the reported name is featureInfo, the field name.
      TextView featureInfo = (TextView) rootView.findViewById(R.id.feature_info);
      if (featureInfo == null) {
        break missingId;
      }

      missingId = "mapView";
      MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      return new MapboxBinding((FrameLayout) rootView, featureInfo, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
