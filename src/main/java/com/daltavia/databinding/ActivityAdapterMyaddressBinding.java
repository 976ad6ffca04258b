/*
 * Wraps the views of the activity_adapter_myaddress layout in typed, final fields. inflate creates
 * the tree and attaches it to the given parent only on request. bind then resolves the fifteen
 * child views by id in a fixed order. If all of them are found, it builds the binding through the
 * private constructor; otherwise it throws, naming the first absent id. getRoot exposes the root
 * LinearLayout that bind received.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class ActivityAdapterMyaddressBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressViewLayout;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final RelativeLayout locationIconLayout;

  @NonNull
  public final ImageView lociconImg;

  @NonNull
  public final TextView maptextv;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEditMySize;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvNumberOfpage;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTtile;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityAdapterMyaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressViewLayout, @NonNull ImageView imgMap,
      @NonNull RelativeLayout locationIconLayout, @NonNull ImageView lociconImg,
      @NonNull TextView maptextv, @NonNull RadioButton radio, @NonNull TextView tvCountry,
      @NonNull TextView tvEditMySize, @NonNull TextView tvLable, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvNumberOfpage, @NonNull TextView tvPostalCode,
      @NonNull TextView tvRegion, @NonNull TextView tvTtile) {
    this.rootView = rootView;
    this.addressViewLayout = addressViewLayout;
    this.imgMap = imgMap;
    this.locationIconLayout = locationIconLayout;
    this.lociconImg = lociconImg;
    this.maptextv = maptextv;
    this.radio = radio;
    this.tvCountry = tvCountry;
    this.tvEditMySize = tvEditMySize;
    this.tvLable = tvLable;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNumberOfpage = tvNumberOfpage;
    this.tvPostalCode = tvPostalCode;
    this.tvRegion = tvRegion;
    this.tvTtile = tvTtile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdapterMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdapterMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it is joined below, and only
    // if attachToParent is true, in which case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_adapter_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdapterMyaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // A break anywhere inside this block skips the constructor call and lands on the throw.
    missingId: {
      // Assigning the name first means the exception message always matches the lookup that
      // failed.
      missingId = "addressViewLayout";
      LinearLayout addressViewLayout = rootView.findViewById(R.id.addressViewLayout);
      if (addressViewLayout == null) {
        break missingId;
      }

      missingId = "imgMap";
      ImageView imgMap = rootView.findViewById(R.id.imgMap);
      if (imgMap == null) {
        break missingId;
      }

      missingId = "locationIconLayout";
      RelativeLayout locationIconLayout = rootView.findViewById(R.id.locationIconLayout);
      if (locationIconLayout == null) {
        break missingId;
      }

      missingId = "lociconImg";
      ImageView lociconImg = rootView.findViewById(R.id.lociconImg);
      if (lociconImg == null) {
        break missingId;
      }

      missingId = "maptextv";
      TextView maptextv = rootView.findViewById(R.id.maptextv);
      if (maptextv == null) {
        break missingId;
      }

      missingId = "radio";
      // findViewById is generic, so if the view with this id is not a RadioButton, the assignment
      // throws ClassCastException.
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      missingId = "tvCountry";
      TextView tvCountry = rootView.findViewById(R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      missingId = "tvEditMySize";
      TextView tvEditMySize = rootView.findViewById(R.id.tvEditMySize);
      if (tvEditMySize == null) {
        break missingId;
      }

      missingId = "tvLable";
      TextView tvLable = rootView.findViewById(R.id.tvLable);
      if (tvLable == null) {
        break missingId;
      }

      missingId = "tvLine1";
      TextView tvLine1 = rootView.findViewById(R.id.tvLine1);
      if (tvLine1 == null) {
        break missingId;
      }

      missingId = "tvLine2";
      TextView tvLine2 = rootView.findViewById(R.id.tvLine2);
      if (tvLine2 == null) {
        break missingId;
      }

      missingId = "tvNumberOfpage";
      TextView tvNumberOfpage = rootView.findViewById(R.id.tvNumberOfpage);
      if (tvNumberOfpage == null) {
        break missingId;
      }

      missingId = "tvPostalCode";
      TextView tvPostalCode = rootView.findViewById(R.id.tvPostalCode);
      if (tvPostalCode == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tvRegion);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvTtile";
      TextView tvTtile = rootView.findViewById(R.id.tvTtile);
      if (tvTtile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAdapterMyaddressBinding((LinearLayout) rootView, addressViewLayout, imgMap,
          locationIconLayout, lociconImg, maptextv, radio, tvCountry, tvEditMySize, tvLable, tvLine1,
          tvLine2, tvNumberOfpage, tvPostalCode, tvRegion, tvTtile);
    }
    // For example, if radio is missing, the five lookups before it succeed, missingId is "radio",
    // and the message reads "Missing required view with ID: radio".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
