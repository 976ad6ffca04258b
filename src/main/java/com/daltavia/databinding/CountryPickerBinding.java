/*
 * Holds typed references to the country list and the search field of the country_picker layout,
 * under a LinearLayout root. inflate builds the layout and calls bind, which requires both views
 * and throws on the first one absent before the private constructor stores them.
 */
package com.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.R;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final EditText countryCodePickerSearch;

  private CountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull EditText countryCodePickerSearch) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.countryCodePickerSearch = countryCodePickerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.countries_recycler_view;
      // missingId holds the camelCase field name, not the snake_case resource name looked up on
      // the line above.
      missingId = "countriesRecyclerView";
      RecyclerView countriesRecyclerView = rootView.findViewById(id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.country_code_picker_search;
      missingId = "countryCodePickerSearch";
      EditText countryCodePickerSearch = rootView.findViewById(id);
      if (countryCodePickerSearch == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than LinearLayout throws ClassCastException
      // once both lookups succeed.
      return new CountryPickerBinding((LinearLayout) rootView, countriesRecyclerView,
          countryCodePickerSearch);
    }
    // Example: without the recycler view the message names countriesRecyclerView, and the search
    // field is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
