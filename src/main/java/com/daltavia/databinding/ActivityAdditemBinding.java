/*
 * Gives typed, non-null handles to the three child views of the add-item layout and to its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * layoutEditProfilePage, layoutTakeaPhoto and takeaphototextv in that order and constructs the
 * binding only if all three are found.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

/**
 * {@link ViewBinding} implementation for {@code R.layout.activity_additem}.
 *
 * <p>This is intended to be used via {@link #inflate(LayoutInflater)} or by passing view instances
 * to a {@code bind} function.
 */
public final class ActivityAdditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEditProfilePage;

  @NonNull
  public final LinearLayout layoutTakeaPhoto;

  @NonNull
  public final TextView takeaphototextv;

  /**
   * Private; bind supplies arguments it has already null-checked.
   */
  private ActivityAdditemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEditProfilePage, @NonNull LinearLayout layoutTakeaPhoto,
      @NonNull TextView takeaphototextv) {
    this.rootView = rootView;
    this.layoutEditProfilePage = layoutEditProfilePage;
    this.layoutTakeaPhoto = layoutTakeaPhoto;
    this.takeaphototextv = takeaphototextv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityAdditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout's root comes back rather than parent. The root is
    // added to parent below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_additem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditemBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id set to that view's ID; if
    // layoutTakeaPhoto is missing, takeaphototextv is never searched.
    missingId: {
      id = R.id.layoutEditProfilePage;
      LinearLayout layoutEditProfilePage = rootView.findViewById(id);
      if (layoutEditProfilePage == null) {
        break missingId;
      }

      id = R.id.layoutTakeaPhoto;
      LinearLayout layoutTakeaPhoto = rootView.findViewById(id);
      if (layoutTakeaPhoto == null) {
        break missingId;
      }

      id = R.id.takeaphototextv;
      TextView takeaphototextv = rootView.findViewById(id);
      if (takeaphototextv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityAdditemBinding((LinearLayout) rootView, layoutEditProfilePage,
          layoutTakeaPhoto, takeaphototextv);
    }
    // For example, a missing takeaphototextv produces "Missing required view with ID:
    // takeaphototextv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
