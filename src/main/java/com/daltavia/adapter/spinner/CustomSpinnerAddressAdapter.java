/*
 * Renders one spinner row per list element using its toString text, and gives CustomSpinner a
 * listener that trades placeholder views for the live spinner on open and swaps them back on
 * close. createItemView builds a new row for both the collapsed and drop-down views, showing the
 * divider and arrow only at position 0. Only the cardList and countryLists keys change any views,
 * on AddPaymentField and AddAddressField; every other from value leaves them as they are.
 */
package com.daltavia.adapter.spinner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltavia.R;
import com.daltavia.common.CustomSpinner;
import com.daltavia.model.HelpBean;
import com.daltavia.payment.AddPaymentField;
import com.daltavia.profile.AddAddressField;

import java.util.List;

public class CustomSpinnerAddressAdapter extends ArrayAdapter<HelpBean> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Elements are only read through toString, so each element's own toString decides its label.
     */
    private final List<String> items;
    private final int mResource;
    View viewLine;
    ImageView imageView;
    private final String fromlist;

    /**
     * from must be non-null, because both callbacks call equals on it.
     */
    public CustomSpinnerAddressAdapter(Context context, int resource, List objects, String from) {
        super(context, resource, 0, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
        fromlist = from;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


    /**
     * Inflates a new row every time and ignores convertView. The resource layout must hold the
     * text, viewline and clotharrowimage ids.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // Position 0 alone shows the divider and arrow, so a collapsed spinner whose selection is
        // past the first entry shows neither.
        if (position == 0) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String spin) {
                Log.d("TestTag", "Views: " + spin + " " + position + " " + fromlist);
                if (fromlist.equals("cardList")) {
                    AddPaymentField.spinnerCardType.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.GONE);
                    AddPaymentField.cardTypeText.setVisibility(View.GONE);
                } else if (fromlist.equals("countryLists")) {
                    AddAddressField.spinnerCountry.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.GONE);
                    AddAddressField.countryText.setVisibility(View.GONE);
                }else if(fromlist.equals("countryListsadpter"))
                {

                }
            }

            @Override
            public void onSpinnerClosed(String spin) {
                Log.d("TestTag", "Viewssss1: " + spin + " " + position);
                if (fromlist.equals("cardList")) {
                    AddPaymentField.cardTypeText.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.VISIBLE);
                    AddPaymentField.spinnerCardType.setVisibility(View.GONE);
                } else if (fromlist.equals("countryLists")) {
                    AddAddressField.countryText.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.VISIBLE);
                    AddAddressField.spinnerCountry.setVisibility(View.GONE);
                }else if(fromlist.equals("countryListsadpter"))
                {

                }
            }
        };
        // Handed to the static setter again on every row built.
        CustomSpinner.setSpinnerEventsListener(onSpinnerEventsListener);

        // position is bounded by the adapter count, which is taken from this same list.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }
}
