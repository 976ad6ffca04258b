/*
 * Renders currency spinner rows from a list read through toString, and ties
 * CustomSpinnerCurrency's open and close events to the static currency text, image and spinner on
 * SendTipDetails. Nothing here branches on the from key, which appears only in the open log. Every
 * instance therefore drives the same SendTipDetails views.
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
import com.daltavia.common.CustomSpinnerCurrency;
import com.daltavia.model.HelpBean;
import com.daltavia.sendatip.SendTipDetails;

import java.util.List;

/*
This class is to custom selecting items from combo box
 */
public class CustomSpinnerCurrencyAdapter extends ArrayAdapter<HelpBean> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Labels come from each element's toString, so any element type can be shown.
     */
    private final List<String> items;
    private final int mResource;
    View viewLine;
    ImageView imageView;
    private final String fromlist;

    public CustomSpinnerCurrencyAdapter(Context context, int resource, List objects, String from) {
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
     * Inflates a new row per call and leaves convertView unused.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View)view.findViewById(R.id.viewline);
        // The row layout must carry a currencyimage view rather than the clotharrowimage the
        // sibling adapters look up.
        imageView = (ImageView)view.findViewById(R.id.currencyimage);

        // Only row 0 shows the divider and image; a collapsed spinner showing a later selection
        // shows neither.
        if(position==0) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        CustomSpinnerCurrency.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerCurrency.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(String spin) {
                Log.d("TestTag", "Viewsh: "+spin+ " "+position+" "+fromlist);
                SendTipDetails.currencyText.setVisibility(View.GONE);
                SendTipDetails.currencyimage.setVisibility(View.GONE);
                SendTipDetails.spinnerCurrency.setVisibility(View.VISIBLE);

            }

            @Override
            public void onSpinnerClosed(String spin) {
                Log.d("TestTag", "Viewssssh1: "+spin+ " "+position);
                SendTipDetails.currencyText.setVisibility(View.VISIBLE);
                SendTipDetails.currencyimage.setVisibility(View.VISIBLE);
                SendTipDetails.spinnerCurrency.setVisibility(View.GONE);

            }
        };
        // Handed to CustomSpinnerCurrency's static setter on every row built.
        CustomSpinnerCurrency.setSpinnerEventsListener(onSpinnerEventsListener);
        // position stays within range because the adapter count comes from this list.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }

}
