/*
 * Builds build-type spinner rows from MySizePojo items and wires CustomSpinnerBuildType's open and
 * close events to the build-type text, arrow and spinner held statically on
 * CustomerDetailsActivity or ProfilePageActivity. Unlike the sibling adapters, the divider and
 * arrow mark the last entry rather than the first. getView and getDropDownView both go through
 * createItemView, which inflates a new row each time and labels it with getSelectedItem.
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
import com.daltavia.common.CustomSpinnerBuildType;
import com.daltavia.model.HelpBean;
import com.daltavia.model.MySizePojo;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;

import java.util.List;

/*
This class is to custom selecting items from combo box for build type
 */
public class CustomSpinnerBuildTypeAdapter extends ArrayAdapter<HelpBean> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Elements must be MySizePojo, since getSelectedItem is called on them despite the HelpBean
     * type parameter.
     */
    private final List<MySizePojo> items;
    private final int mResource;
    View viewLine;
    ImageView imageView;
    /**
     * Only the exact key CustomerDetails is matched; every other value goes to the
     * ProfilePageActivity branch.
     */
    private final String fromlist;

    public CustomSpinnerBuildTypeAdapter(Context context, int resource, List objects, String from) {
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
     * A new row is inflated each call, and convertView goes unused.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // The last index gets the divider and arrow. With four items only position 3 shows them;
        // an empty list gives size minus one equal to minus one, which no position matches.
        if (items.size() - 1 == position) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        CustomSpinnerBuildType.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerBuildType.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String spin) {

                Log.d("TestTag", "Views: " + spin + " " + position + " " + fromlist);

                if (fromlist.equals("CustomerDetails")) {
                    CustomerDetailsActivity.buildTypeText.setVisibility(View.GONE);
                    CustomerDetailsActivity.buildTypearrow.setVisibility(View.GONE);
                    CustomerDetailsActivity.spinnerBuildType.setVisibility(View.VISIBLE);

                } else {
                    ProfilePageActivity.buildTypeText.setVisibility(View.GONE);
                    ProfilePageActivity.buildTypearrow.setVisibility(View.GONE);
                    ProfilePageActivity.spinnerBuildType.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onSpinnerClosed(String spin) {

                Log.d("TestTag", "Viewssss1: " + spin + " " + position);
                if (fromlist.equals("CustomerDetails")) {
                    CustomerDetailsActivity.buildTypeText.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.buildTypearrow.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerBuildType.setVisibility(View.GONE);
                } else {
                    ProfilePageActivity.buildTypeText.setVisibility(View.VISIBLE);
                    ProfilePageActivity.buildTypearrow.setVisibility(View.VISIBLE);
                    ProfilePageActivity.spinnerBuildType.setVisibility(View.GONE);
                }
            }


        };
        // The static setter is called once per row built, not once per adapter.
        CustomSpinnerBuildType.setSpinnerEventsListener(onSpinnerEventsListener);
        // Logs the element's toString before its getSelectedItem text becomes the label.
        Log.d("TestTag", "poooooooo: "+items.get(position).toString());
        offTypeTv.setText(items.get(position).getSelectedItem());
        return view;
    }

}
