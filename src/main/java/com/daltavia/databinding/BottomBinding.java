/*
 * Holds typed references to the views of the bottom layout so callers look them up once. Both
 * inflate overloads inflate R.layout.bottom and pass the new root to bind. bind finds container
 * and navigation, wraps navigation in its own ElementBottomNavigationBinding and stores all three
 * in final fields. bind also works on a view tree that was inflated elsewhere.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ElementBottomNavigationBinding navigation;

  private BottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ElementBottomNavigationBinding navigation) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root, which bind then casts, is the result rather than
    // the parent. The parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.container;
      missingId = "container";
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigation;
      missingId = "navigation";
      View navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }
      ElementBottomNavigationBinding binding_navigation = ElementBottomNavigationBinding.bind(navigation);

      return new BottomBinding((RelativeLayout) rootView, container, binding_navigation);
    }
    // Reached only after a break, where missingId names the first lookup that failed; a missing
    // container reports "container" and navigation is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
