/*
 * Binds the edit_address_child layout, rooted at a LinearLayout, to nine typed fields: six
 * EditText inputs, an ImageView, a Spinner and a Switch. inflate creates the tree and hands it to
 * bind. bind looks up each view by ID in field order and either builds the binding or throws
 * NullPointerException naming the first missing view. Each inflate call makes a new tree and a new
 * binding, so several copies of this layout can sit under one parent, each with its own fields.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class EditAddressChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLable;

  @NonNull
  public final EditText etLine1;

  @NonNull
  public final EditText etLine2;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etRegion;

  @NonNull
  public final EditText etTownCity;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * This is the platform android.widget.Switch, so the view under R.id.switchDefault must be
   * assignable to that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchDefault;

  private EditAddressChildBinding(@NonNull LinearLayout rootView, @NonNull EditText etLable,
      @NonNull EditText etLine1, @NonNull EditText etLine2, @NonNull EditText etPostalCode,
      @NonNull EditText etRegion, @NonNull EditText etTownCity, @NonNull ImageView imgDelete,
      @NonNull Spinner spinnerCountry, @NonNull Switch switchDefault) {
    this.rootView = rootView;
    this.etLable = etLable;
    this.etLine1 = etLine1;
    this.etLine2 = etLine2;
    this.etPostalCode = etPostalCode;
    this.etRegion = etRegion;
    this.etTownCity = etTownCity;
    this.imgDelete = imgDelete;
    this.spinnerCountry = spinnerCountry;
    this.switchDefault = switchDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAddressChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAddressChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps the root's layout params from the XML; attachToParent then decides
    // whether addView puts the root into parent, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_address_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAddressChildBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported.
    String missingId;
    // Lookups run in field order, so for a layout missing both etRegion and spinnerCountry the
    // exception names etRegion.
    missingId: {
      missingId = "etLable";
      EditText etLable = rootView.findViewById(R.id.etLable);
      if (etLable == null) {
        break missingId;
      }

      missingId = "etLine1";
      EditText etLine1 = rootView.findViewById(R.id.etLine1);
      if (etLine1 == null) {
        break missingId;
      }

      missingId = "etLine2";
      EditText etLine2 = rootView.findViewById(R.id.etLine2);
      if (etLine2 == null) {
        break missingId;
      }

      missingId = "etPostalCode";
      EditText etPostalCode = rootView.findViewById(R.id.etPostalCode);
      if (etPostalCode == null) {
        break missingId;
      }

      missingId = "etRegion";
      EditText etRegion = rootView.findViewById(R.id.etRegion);
      if (etRegion == null) {
        break missingId;
      }

      missingId = "etTownCity";
      EditText etTownCity = rootView.findViewById(R.id.etTownCity);
      if (etTownCity == null) {
        break missingId;
      }

      missingId = "imgDelete";
      ImageView imgDelete = rootView.findViewById(R.id.imgDelete);
      if (imgDelete == null) {
        break missingId;
      }

      missingId = "spinnerCountry";
      Spinner spinnerCountry = rootView.findViewById(R.id.spinnerCountry);
      if (spinnerCountry == null) {
        break missingId;
      }

      missingId = "switchDefault";
      Switch switchDefault = rootView.findViewById(R.id.switchDefault);
      if (switchDefault == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException.
      return new EditAddressChildBinding((LinearLayout) rootView, etLable, etLine1, etLine2,
          etPostalCode, etRegion, etTownCity, imgDelete, spinnerCountry, switchDefault);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
