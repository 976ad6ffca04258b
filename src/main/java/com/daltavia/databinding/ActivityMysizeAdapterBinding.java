/*
 * Binds six views of the activity_mysize_adapter layout to typed fields under a LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind, which looks up each ID in order
 * and either returns a binding with all six references set or throws a NullPointerException naming
 * the first one not found. The binding holds only references into that tree and does no work of
 * its own beyond these lookups.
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
 * bind is the only way to get an instance, so every public field below refers to a view found
 * under the root and none is null.
 */
public final class ActivityMysizeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUpdatedSize;

  @NonNull
  public final TextView tvEditMySize;

  @NonNull
  public final TextView tvMySize;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSet1;

  @NonNull
  public final TextView tvSizeNo;

  /**
   * Assigns the references without checking them, relying on bind to have rejected nulls first.
   */
  private ActivityMysizeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUpdatedSize, @NonNull TextView tvEditMySize,
      @NonNull TextView tvMySize, @NonNull TextView tvSet, @NonNull TextView tvSet1,
      @NonNull TextView tvSizeNo) {
    this.rootView = rootView;
    this.layoutUpdatedSize = layoutUpdatedSize;
    this.tvEditMySize = tvEditMySize;
    this.tvMySize = tvMySize;
    this.tvSet = tvSet;
    this.tvSet1 = tvSet1;
    this.tvSizeNo = tvSizeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMysizeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMysizeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, is returned; the parent still
    // shapes the root's layout params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.activity_mysize_adapter, parent, false);
    // Requires a non-null parent when true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens first, so a failing lookup in bind throws after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMysizeAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step names its field in missingId before searching, so the thrown message points at the
    // exact view; for example, with tvSet1 absent, tvSizeNo is never looked up and the block exits
    // with "tvSet1".
    missingId: {
      missingId = "layoutUpdatedSize";
      LinearLayout layoutUpdatedSize = rootView.findViewById(R.id.layoutUpdatedSize);
      if (layoutUpdatedSize == null) {
        break missingId;
      }

      missingId = "tvEditMySize";
      TextView tvEditMySize = rootView.findViewById(R.id.tvEditMySize);
      if (tvEditMySize == null) {
        break missingId;
      }

      missingId = "tvMySize";
      TextView tvMySize = rootView.findViewById(R.id.tvMySize);
      if (tvMySize == null) {
        break missingId;
      }

      missingId = "tvSet";
      TextView tvSet = rootView.findViewById(R.id.tvSet);
      if (tvSet == null) {
        break missingId;
      }

      missingId = "tvSet1";
      TextView tvSet1 = rootView.findViewById(R.id.tvSet1);
      if (tvSet1 == null) {
        break missingId;
      }

      missingId = "tvSizeNo";
      TextView tvSizeNo = rootView.findViewById(R.id.tvSizeNo);
      if (tvSizeNo == null) {
        break missingId;
      }

      // Reached only once all six lookups succeeded; the cast needs the given root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMysizeAdapterBinding((LinearLayout) rootView, layoutUpdatedSize,
          tvEditMySize, tvMySize, tvSet, tvSet1, tvSizeNo);
    }
    // Only a break leads here, so missingId always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
