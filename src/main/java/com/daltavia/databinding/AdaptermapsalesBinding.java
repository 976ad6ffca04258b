/*
 * Binds the adaptermapsales layout, a LinearLayout holding an icon image and two text views, to
 * typed fields. The inflate overloads create the tree and pass its root to bind. bind collects the
 * three children by ID, and a missing child produces a NullPointerException that names its ID.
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
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class AdaptermapsalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryicon;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvamount;

  private AdaptermapsalesBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryicon,
      @NonNull TextView tvCountryName, @NonNull TextView tvamount) {
    this.rootView = rootView;
    this.countryicon = countryicon;
    this.tvCountryName = tvCountryName;
    this.tvamount = tvamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptermapsalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptermapsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. Attaching happens separately below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adaptermapsales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptermapsalesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores its ID name before breaking, so the throw after the block always has a
    // name to report. For example, if countryicon is found but tvCountryName is not, the message
    // ends with "tvCountryName".
    missingId: {
      id = R.id.countryicon;
      ImageView countryicon = rootView.findViewById(id);
      if (countryicon == null) {
        missingId = "countryicon";
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        missingId = "tvCountryName";
        break missingId;
      }

      id = R.id.tvamount;
      TextView tvamount = rootView.findViewById(id);
      if (tvamount == null) {
        missingId = "tvamount";
        break missingId;
      }

      // Construction is reached only when all three lookups succeeded. The cast requires the root
      // to be a LinearLayout.
      return new AdaptermapsalesBinding((LinearLayout) rootView, countryicon, tvCountryName,
          tvamount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
