/*
 * Holds typed references to the views of the shop map screen, whose root is a RelativeLayout. Both
 * inflate overloads load the activity_shop_maps layout and pass it to bind, and bind can also be
 * called directly on a tree that was already inflated. bind finds eighteen child views in a fixed
 * order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first view it could not find, so a binding object never holds a
 * null field.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.daltavia.R;

/**
 * Instances come only from bind, because the constructor is private. The public fields are final,
 * so activity code reads them directly but cannot reassign them.
 */
public final class ActivityShopMapsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to RelativeLayout by the cast made just before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CardView cardviewFindOnMap;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutShopNotification;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTitleOuterLayout;

  @NonNull
  public final ImageView mapArrow;

  @NonNull
  public final ImageView mapCurrentLocation;

  @NonNull
  public final ImageView mapShops;

  /**
   * Map widget from the Mapbox SDK; this class only stores the reference and makes no lifecycle
   * calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView profileTitle;

  /**
   * Looked up under the resource id root_layout, so the field name and the id differ; if the
   * lookup fails, the error message names rootLayout, not root_layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * Parameters come in field order and bind passes them by position, so reordering same-typed
   * parameters here without changing that call would silently swap views, such as two ImageViews.
   */
  private ActivityShopMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull CardView cardviewFindOnMap, @NonNull ImageView imgBackArrow,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSearch,
      @NonNull ImageView imgShop, @NonNull ImageView imgVoice,
      @NonNull RelativeLayout layoutCart, @NonNull RelativeLayout layoutShopNotification,
      @NonNull RelativeLayout layoutTitle, @NonNull FrameLayout layoutTitleOuterLayout,
      @NonNull ImageView mapArrow, @NonNull ImageView mapCurrentLocation,
      @NonNull ImageView mapShops, @NonNull MapView mapView, @NonNull TextView profileTitle,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardviewFindOnMap = cardviewFindOnMap;
    this.imgBackArrow = imgBackArrow;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.imgShop = imgShop;
    this.imgVoice = imgVoice;
    this.layoutCart = layoutCart;
    this.layoutShopNotification = layoutShopNotification;
    this.layoutTitle = layoutTitle;
    this.layoutTitleOuterLayout = layoutTitleOuterLayout;
    this.mapArrow = mapArrow;
    this.mapCurrentLocation = mapCurrentLocation;
    this.mapShops = mapShops;
    this.mapView = mapView;
    this.profileTitle = profileTitle;
    this.rootLayout = rootLayout;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object given to bind, so callers can hand it to setContentView or add it
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityShopMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container until
    // the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to addView below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_shop_maps, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the first missing view is reported.
    String missingId;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw at the end, without nested ifs.
    missingId: {
      missingId = "autoCompleteTextView";
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // in the layout is found.
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(R.id.autoCompleteTextView);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      missingId = "cardviewFindOnMap";
      CardView cardviewFindOnMap = rootView.findViewById(R.id.cardviewFindOnMap);
      if (cardviewFindOnMap == null) {
        break missingId;
      }

      missingId = "imgBackArrow";
      ImageView imgBackArrow = rootView.findViewById(R.id.imgBackArrow);
      if (imgBackArrow == null) {
        break missingId;
      }

      missingId = "imgNotification";
      ImageView imgNotification = rootView.findViewById(R.id.imgNotification);
      if (imgNotification == null) {
        break missingId;
      }

      missingId = "imgSearch";
      ImageView imgSearch = rootView.findViewById(R.id.imgSearch);
      if (imgSearch == null) {
        break missingId;
      }

      missingId = "imgShop";
      ImageView imgShop = rootView.findViewById(R.id.imgShop);
      if (imgShop == null) {
        break missingId;
      }

      missingId = "imgVoice";
      ImageView imgVoice = rootView.findViewById(R.id.imgVoice);
      if (imgVoice == null) {
        break missingId;
      }

      missingId = "layoutCart";
      RelativeLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        break missingId;
      }

      missingId = "layoutShopNotification";
      RelativeLayout layoutShopNotification = rootView.findViewById(R.id.layoutShopNotification);
      if (layoutShopNotification == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTitleOuterLayout";
      FrameLayout layoutTitleOuterLayout = rootView.findViewById(R.id.layoutTitleOuterLayout);
      if (layoutTitleOuterLayout == null) {
        break missingId;
      }

      missingId = "mapArrow";
      ImageView mapArrow = rootView.findViewById(R.id.mapArrow);
      if (mapArrow == null) {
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

      missingId = "profileTitle";
      TextView profileTitle = rootView.findViewById(R.id.profileTitle);
      if (profileTitle == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvNotificationCount";
      TextView tvNotificationCount = rootView.findViewById(R.id.tvNotificationCount);
      if (tvNotificationCount == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a root that is not a
      // RelativeLayout fails with a ClassCastException, not the missing-view message.
      return new ActivityShopMapsBinding((RelativeLayout) rootView, autoCompleteTextView,
          cardviewFindOnMap, imgBackArrow, imgNotification, imgSearch, imgShop, imgVoice,
          layoutCart, layoutShopNotification, layoutTitle, layoutTitleOuterLayout, mapArrow,
          mapCurrentLocation, mapShops, mapView, profileTitle, rootLayout, tvNotificationCount);
    }
    // Reached only through a break. If both mapArrow and mapView are absent, the message reads
    // Missing required view with ID: mapArrow, because mapArrow is looked up first and the later
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
