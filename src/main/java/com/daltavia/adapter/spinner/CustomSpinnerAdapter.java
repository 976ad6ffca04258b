/*
 * Builds each spinner row from a list of MySizePojo items and, while doing so, gives CustomSpinner
 * a listener that swaps a screen's placeholder views for its live spinner. getView and
 * getDropDownView both hand off to createItemView, which inflates the row, shows the divider and
 * arrow only at position 0, and sets the row text from getSelectedItem. The from string chosen at
 * construction picks which screen's views the open and close callbacks toggle. Those views are a
 * spinner, an arrow image and a text label, held as static fields on other classes.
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
import com.daltavia.SellerSendMoney.SellerAddSupplier;
import com.daltavia.SellerSendMoney.SellerEditSupplier;
import com.daltavia.common.CustomSpinner;
import com.daltavia.dashboard.OrderActivity;
import com.daltavia.model.HelpBean;
import com.daltavia.model.MySizePojo;
import com.daltavia.payment.AddPaymentField;
import com.daltavia.profile.AddAddressField;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;

import java.util.List;

/*
This class is to custom selecting items from combo box
 */
public class CustomSpinnerAdapter extends ArrayAdapter<HelpBean> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Same list that is passed to the superclass, read here as MySizePojo so that getSelectedItem
     * can supply the row text. Callers must pass MySizePojo elements despite the HelpBean type
     * parameter, or the read in createItemView fails with a ClassCastException.
     */
    private final List<MySizePojo> items;
    private final int mResource;
    /**
     * These hold only the views of the most recently built row, because createItemView overwrites
     * them on every call.
     */
    View viewLine;
    ImageView imageView;
    /**
     * Key that picks which screen's views the spinner callbacks toggle. It must be non-null, since
     * both callbacks call equals on it.
     */
    private final String fromlist;

    /**
     * resource is the row layout inflated for every position. It must contain views with the ids
     * text, viewline and clotharrowimage, which createItemView uses without null checks.
     */
    public CustomSpinnerAdapter(Context context, int resource, List objects, String from) {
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
     * Inflates a new row on every call, so the convertView passed in is not reused. attachToRoot
     * false leaves adding the row to parent to the adapter view.
     */
    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View)view.findViewById(R.id.viewline);
        imageView = (ImageView)view.findViewById(R.id.clotharrowimage);

        // Only the first entry gets the divider and arrow. Example: with three items the drop-down
        // shows them on row 0 alone, and when item 2 is selected the collapsed spinner, also built
        // here with position 2, shows neither.
        if(position==0) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // The listener captures position and fromlist, but position feeds only the log lines.
        // Listeners built for different rows of one adapter therefore act alike.
        CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String spin) {
                Log.d("TestTag","Views: "+spin+ " "+position+" "+fromlist);
                if(fromlist.equals("cardList")){
                    AddPaymentField.spinnerCardType.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.GONE);
                    AddPaymentField.cardTypeText.setVisibility(View.GONE);
                }else if (fromlist.equals("countryLists")){
                    AddAddressField.spinnerCountry.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.GONE);
                    AddAddressField.countryText.setVisibility(View.GONE);
                }else if(fromlist.equals("monthList"))
                {
                    OrderActivity.monthSpinner.setVisibility(View.VISIBLE);
                    OrderActivity.monthArroeImage.setVisibility(View.GONE);
                    OrderActivity.monthText.setVisibility(View.GONE);
                } else if (fromlist.equals("countryListsSeller")){
                    SellerAddSupplier.spinnerCountry.setVisibility(View.VISIBLE);
                    SellerAddSupplier.countryArrowImage.setVisibility(View.GONE);
                    SellerAddSupplier.countryText.setVisibility(View.GONE);

                } else if (fromlist.equals("countryListsEdit")){
                    SellerEditSupplier.spinnerCountry.setVisibility(View.VISIBLE);
                    SellerEditSupplier.countryArrowImage.setVisibility(View.GONE);
                    SellerEditSupplier.countryText.setVisibility(View.GONE);

                }else if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.spinnerBuildTypeChild.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.buildTypeArrowImageChild.setVisibility(View.GONE);
                    CustomerDetailsActivity.buildTypeChildText.setVisibility(View.GONE);

                } else {
                    ProfilePageActivity.spinnerBuildTypeChild.setVisibility(View.VISIBLE);
                    ProfilePageActivity.buildTypeArrowImageChild.setVisibility(View.GONE);
                    ProfilePageActivity.buildTypeChildText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSpinnerClosed(String spin) {

                Log.d("TestTag","Viewssss1: "+spin+ " "+position);
                if(fromlist.equals("cardList")){
                    AddPaymentField.cardTypeText.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.VISIBLE);
                    AddPaymentField.spinnerCardType.setVisibility(View.GONE);
                }else if (fromlist.equals("countryLists")){
                    AddAddressField.countryText.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.VISIBLE);
                    AddAddressField.spinnerCountry.setVisibility(View.GONE);
                }else if(fromlist.equals("countryListsSeller"))
                {
                    SellerAddSupplier.countryText.setVisibility(View.VISIBLE);
                    SellerAddSupplier.countryArrowImage.setVisibility(View.VISIBLE);
                    SellerAddSupplier.spinnerCountry.setVisibility(View.GONE);

                }else if(fromlist.equals("countryListsEdit"))
                {
                    SellerEditSupplier.countryText.setVisibility(View.VISIBLE);
                    SellerEditSupplier.countryArrowImage.setVisibility(View.VISIBLE);
                    SellerEditSupplier.spinnerCountry.setVisibility(View.GONE);

                }else if(fromlist.equals("monthList")){
                    OrderActivity.monthText.setVisibility(View.VISIBLE);
                    OrderActivity.monthArroeImage.setVisibility(View.VISIBLE);
                    OrderActivity.monthSpinner.setVisibility(View.GONE);
                }  else if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.buildTypeChildText.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.buildTypeArrowImageChild.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerBuildTypeChild.setVisibility(View.GONE);
                } else {
                    ProfilePageActivity.buildTypeChildText.setVisibility(View.VISIBLE);
                    ProfilePageActivity.buildTypeArrowImageChild.setVisibility(View.VISIBLE);
                    ProfilePageActivity.spinnerBuildTypeChild.setVisibility(View.GONE);
                }
            }


        };
        // Passed to CustomSpinner's static setter each time a row is built, not once per adapter.
        // The static views named in the branches must already be set by their screen when the
        // spinner opens or closes.
        CustomSpinner.setSpinnerEventsListener(onSpinnerEventsListener);

        // ArrayAdapter's count comes from this same list, so position stays within the bounds of
        // items.
        offTypeTv.setText(items.get(position).getSelectedItem());
        return view;
    }
}
