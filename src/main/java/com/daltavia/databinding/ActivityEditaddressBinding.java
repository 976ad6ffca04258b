/*
 * Gives the edit-address screen typed access to its views. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind, which looks up both required children and
 * fails fast if one is absent. Each instance stays tied to the single tree it was created from.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityEditaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEditAddressPage;

  @NonNull
  public final RecyclerView recyclerEditAddress;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityEditaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEditAddressPage, @NonNull RecyclerView recyclerEditAddress) {
    this.rootView = rootView;
    this.layoutEditAddressPage = layoutEditAddressPage;
    this.recyclerEditAddress = recyclerEditAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters; attaching is done
    // separately so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_editaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditaddressBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup records its name and breaks out of this block to the throw, skipping any
    // later lookups.
    missingId: {
      LinearLayout layoutEditAddressPage = rootView.findViewById(R.id.layoutEditAddressPage);
      if (layoutEditAddressPage == null) {
        missingId = "layoutEditAddressPage";
        break missingId;
      }

      RecyclerView recyclerEditAddress = rootView.findViewById(R.id.recyclerEditAddress);
      if (recyclerEditAddress == null) {
        missingId = "recyclerEditAddress";
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityEditaddressBinding((LinearLayout) rootView, layoutEditAddressPage,
          recyclerEditAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
