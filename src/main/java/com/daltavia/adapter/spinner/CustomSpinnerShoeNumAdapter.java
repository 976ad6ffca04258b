/*
 * Supplies the rows for the shoe-number spinner and links the spinner's open and close events to
 * static views on one of two screens. Both the selected view and each drop-down row come from
 * createItemView. It inflates a new row, shows the divider and arrow only at position 0, and fills
 * the text from the list. Each build also passes a fresh listener to CustomSpinnerShoeNum's static
 * setter. On open that listener hides the screen's text and arrow and shows its spinner, and on
 * close it reverses this.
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
import com.daltavia.common.CustomSpinnerShoeNum;
import com.daltavia.model.HelpBean;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;

import java.util.List;

public class CustomSpinnerShoeNumAdapter extends ArrayAdapter<HelpBean> {
    private final int mResource;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<String> items;
    /**
     * Overwritten on every createItemView call, so after a layout pass this and imageView point at
     * the last row built, not at any fixed position.
     */
    View viewLine;
    ImageView imageView;
    private final String fromlist;

    /**
     * fromlist must not be null, because both listener methods call equals on it. The value
     * "CustomerDetails" targets CustomerDetailsActivity and every other value targets
     * ProfilePageActivity.
     */
    public CustomSpinnerShoeNumAdapter(Context context, int resource, List objects,String fromlist) {
        super(context, resource, 0,objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.items = objects;
        this.fromlist = fromlist;

    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        return createItemView(position, convertView, parent);

    }

    /**
     * convertView is not reused. Each call inflates a new row from mResource with attachToRoot
     * false, which leaves adding the row to the parent.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // Only the first entry shows the divider and arrow. For example, position 2 sets both to
        // GONE, so they take no layout space.
        if (position == 0){
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // position is captured only for the log line. The visibility changes depend on fromlist
        // alone, so listeners built for different rows behave identically.
        CustomSpinnerShoeNum.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerShoeNum.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String result) {
                Log.d("TestTag","Viewshn: "+result+" "+position+" "+fromlist);
                if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.shoeNumText.setVisibility(View.GONE);
                    CustomerDetailsActivity.clothShoeNumImage.setVisibility(View.GONE);
                    CustomerDetailsActivity.spinnerShoeNumber.setVisibility(View.VISIBLE);
                } else {
                    ProfilePageActivity.shoeNumText.setVisibility(View.GONE);
                    ProfilePageActivity.clothShoeNumImage.setVisibility(View.GONE);
                    ProfilePageActivity.spinnerShoeNumber.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSpinnerClosed(String result) {

                Log.d("TestTag","Viewsssshn1: "+result+" "+position);
                if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.shoeNumText.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.clothShoeNumImage.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerShoeNumber.setVisibility(View.GONE);
                } else {
                    ProfilePageActivity.shoeNumText.setVisibility(View.VISIBLE);
                    ProfilePageActivity.clothShoeNumImage.setVisibility(View.VISIBLE);
                    ProfilePageActivity.spinnerShoeNumber.setVisibility(View.GONE);
                }


            }
        };

        CustomSpinnerShoeNum.setSpinnerEventsListener(onSpinnerEventsListener);

        // A position outside the list throws IndexOutOfBoundsException, and a null entry throws
        // NullPointerException.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }

}
