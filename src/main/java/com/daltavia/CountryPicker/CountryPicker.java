package com.daltavia.CountryPicker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltavia.databinding.CountryPickerBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country picker dialog. The countries come from the asset countries.json, a JSON array of
 * {"name", "code", "dial_code"} objects. Typing in the search field narrows the list by name; a
 * tap hands the country to the listener and closes the dialog.
 */
public class CountryPicker implements OnItemClickListener {

    private static final String COUNTRIES_ASSET = "countries.json";
    private static final String DIALOG_TAG = "COUNTRY_PICKER";

    private Context context;
    private OnCountryPickerListener onCountryPickerListener;
    private List<Country> countries;
    private CountryPickerDialog dialog;

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.onCountryPickerListener = builder.onCountryPickerListener;
    }

    /**
     * Shows the picker over the given manager's host. The country list is read from the assets on
     * the first call and kept.
     */
    public void showDialog(FragmentManager supportFragmentManager) {
        if (countries == null) {
            countries = loadCountries();
        }
        dialog = new CountryPickerDialog();
        dialog.picker = this;
        dialog.show(supportFragmentManager, DIALOG_TAG);
    }

    @Override
    public void onItemClicked(Country country) {
        if (onCountryPickerListener != null) {
            onCountryPickerListener.onSelectCountry(country);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Reads countries.json. A missing or malformed file gives the entries read so far.
     */
    private List<Country> loadCountries() {
        List<Country> list = new ArrayList<>();
        try {
            InputStream inputStream = context.getAssets().open(COUNTRIES_ASSET);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            JSONArray jsonArray = new JSONArray(outputStream.toString("UTF-8"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(new Country(jsonObject.getString("name"), jsonObject.getString("code"),
                        jsonObject.getString("dial_code")));
            }
        } catch (Exception e) {
            Log.d("TestTag", "countries: " + e);
        }
        return list;
    }

    /**
     * Countries whose name contains the query, ignoring case. An empty query keeps them all.
     */
    private void filter(String query, List<Country> result) {
        result.clear();
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (Country country : countries) {
            if (country.getName().toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                result.add(country);
            }
        }
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener onCountryPickerListener;

        public Builder with(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(@NonNull OnCountryPickerListener onCountryPickerListener) {
            this.onCountryPickerListener = onCountryPickerListener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }

    /**
     * The dialog: a search field above the country list (layout country_picker).
     */
    public static class CountryPickerDialog extends DialogFragment {
        CountryPicker picker;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            CountryPickerBinding binding = CountryPickerBinding.inflate(inflater, container, false);
            // After the host is recreated the picker reference is gone, so the dialog closes.
            if (picker == null) {
                dismiss();
                return binding.getRoot();
            }
            final List<Country> shown = new ArrayList<>(picker.countries);
            final CountriesAdapter adapter = new CountriesAdapter(getContext(), shown, picker, true);
            binding.countriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.countriesRecyclerView.setAdapter(adapter);
            binding.countryCodePickerSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    picker.filter(s.toString().trim(), shown);
                    adapter.notifyDataSetChanged();
                }
            });
            return binding.getRoot();
        }
    }
}
