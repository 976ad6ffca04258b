/*
 * Binds a list of Country objects to rows inflated from item_country, showing each country's name
 * and dial code. A tap anywhere on a row's root layout passes that row's Country to the
 * OnItemClickListener given at construction, so the caller decides what a selection means.
 */
package com.daltavia.CountryPicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {

    private List<Country> countries;
    private Context context;
    /**
     * Index of the last entry whose code is "UK" in any letter case. It is recomputed on every
     * bind and keeps its previous value, initially 0, when no entry matches.
     */
    int SelectedPosition;
    private OnItemClickListener listener;
    private boolean showCode;

    public CountriesAdapter(Context context, List<Country> countries, OnItemClickListener listener,boolean showCode) {
        this.context = context;
        this.countries = countries;
        this.listener = listener;
        this.showCode = showCode;
    }
    @Override
    public CountriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final CountriesAdapter.ViewHolder holder, int position) {
        final Country country = countries.get(position);

        // Scans the whole list on each bind, so every entry's getCode() must be non-null because
        // toUpperCase is called on it.
        for(int i=0;i<countries.size();i++){
            if (countries.get(i).getCode().toUpperCase().equals("UK")){
                SelectedPosition=i;

            }

        }
        holder.countryNameText.setText(country.getName());

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null by the time a row is tapped.
                listener.onItemClicked(country);
            }
        });

        holder.countryCode.setText(country.getDialCode());

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView countryCode;
        private TextView countryNameText;

        private LinearLayout rootView;

        ViewHolder(View itemView) {
            super(itemView);
            countryCode = (TextView) itemView.findViewById(R.id.country_code);
            countryNameText = (TextView) itemView.findViewById(R.id.country_title);
            // The item layout must declare rootView as a LinearLayout, or this cast throws.
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
        }
    }
}
