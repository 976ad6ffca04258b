/*
 * Binds the badge layout, a FrameLayout holding one text view, to a typed field. Both inflate
 * overloads funnel into bind. bind resolves the notificationsBadge view by ID and throws a
 * NullPointerException naming it when it is absent.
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

import com.daltavia.R;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadge;

  private BadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The addView call below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    int id = R.id.notificationsBadge;
    TextView notificationsBadge = rootView.findViewById(id);
    // With only one view to find, no labeled block is used; a null result throws directly with the
    // name appended to the prefix.
    if (notificationsBadge == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("notificationsBadge"));
    }

    // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown after
    // the lookup has already succeeded.
    return new BadgeBinding((FrameLayout) rootView, notificationsBadge);
  }
}
