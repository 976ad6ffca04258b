/*
 * Builds shoe-size spinner rows from MySizePojo items and routes CustomSpinnerShoe's open and
 * close events to one of three screens by the from key. The carrier key picks
 * ShoppingCartActivity's year views, CustomerDetails picks that screen's shoe-size views, and
 * anything else falls back to ProfilePageActivity. Both adapter view calls share createItemView,
 * which inflates a new row, marks only position 0 with the divider and arrow, and labels the row
 * with getSelectedItem.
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
import com.daltavia.common.CustomSpinnerShoe;
import com.daltavia.model.HelpBean;
import com.daltavia.model.MySizePojo;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.daltavia.shop.ShoppingCartActivity;

import java.util.List;

/*
This class is to custom selecting items from combo box for shoe size
 */
public class CustomSpinnerShoeAdapter extends ArrayAdapter<HelpBean> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Elements must be MySizePojo, because createItemView calls getSelectedItem on them.
     */
    private final List<MySizePojo> items;
    private final int mResource;
    View viewLine;
    ImageView imageView;
    /**
     * Must be non-null, since both callbacks compare it with equals.
     */
    private final String fromlist;
   public CustomSpinnerShoeAdapter(Context context, int resource, List objects, String from) {
        super(context, resource, 0, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
        fromlist=from;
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
     * Inflates a new row each call, so convertView is not reused.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View)view.findViewById(R.id.viewline);
        imageView = (ImageView)view.findViewById(R.id.clotharrowimage);


        // Only position 0 gets the divider and arrow. With sizes at positions 0 to 5, only row 0
        // shows them, and so does the collapsed view, but only while item 0 is the current
        // selection.
        if(position==0) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
        CustomSpinnerShoe.OnSpinnerEventsListener onSpinnerEventsListener =new CustomSpinnerShoe.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(String spin) {
                if (fromlist.equals("carrier")){
                    ShoppingCartActivity.yearText.setVisibility(View.GONE);
                    ShoppingCartActivity.yearArrowImage.setVisibility(View.GONE);
                    ShoppingCartActivity.yearSpinner.setVisibility(View.VISIBLE);

                }else if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.shoeSizTextView.setVisibility(View.GONE);
                    CustomerDetailsActivity.clothShoeImage.setVisibility(View.GONE);
                    CustomerDetailsActivity.spinnerShoeSize.setVisibility(View.VISIBLE);

                } else {

                    Log.d("TestTag", "Viewsh: " + spin + " " + position + " " + fromlist);
                    ProfilePageActivity.shoeSizTextView.setVisibility(View.GONE);
                    ProfilePageActivity.clothShoeImage.setVisibility(View.GONE);
                    ProfilePageActivity.spinnerShoeSize.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onSpinnerClosed(String spin) {
                Log.d("TestTag", "Viewssssh1: "+spin+ " "+position);
                if (fromlist.equals("carrier")){
                    ShoppingCartActivity.yearText.setVisibility(View.VISIBLE);
                    ShoppingCartActivity.yearArrowImage.setVisibility(View.VISIBLE);
                    ShoppingCartActivity.yearSpinner.setVisibility(View.GONE);

                }else if (fromlist.equals("CustomerDetails")) {
                    CustomerDetailsActivity.shoeSizTextView.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.clothShoeImage.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerShoeSize.setVisibility(View.GONE);
                }else
                {
                    ProfilePageActivity.shoeSizTextView.setVisibility(View.VISIBLE);
                    ProfilePageActivity.clothShoeImage.setVisibility(View.VISIBLE);
                    ProfilePageActivity.spinnerShoeSize.setVisibility(View.GONE);
                }




            }
        };
        // Passed to CustomSpinnerShoe's static setter once for each row built.
        CustomSpinnerShoe.setSpinnerEventsListener(onSpinnerEventsListener);
        // The adapter count comes from this same list, so items.get stays within bounds for any
        // position the adapter view asks for.
        offTypeTv.setText(items.get(position).getSelectedItem());
        return view;
    }

}
