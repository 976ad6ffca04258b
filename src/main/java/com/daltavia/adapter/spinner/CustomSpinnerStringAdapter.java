/*
 * Builds the rows of a string spinner that serves eight screens and switches each of them between
 * a collapsed label and the open spinner. getView and getDropDownView both go through
 * createItemView, which inflates a fresh row, shows the divider and arrow only for position 0, and
 * sets the text from the item list. Each build passes a new CustomSpinner.OnSpinnerEventsListener
 * to CustomSpinner's static setter. On open, that listener makes the chosen screen's spinner
 * visible and hides its text and arrow; on close it does the reverse. The fromlist key, fixed at
 * construction, selects the screen.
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
import com.daltavia.SellerSales.SalesActivity;
import com.daltavia.SellerSendMoney.SellerAddSupplier;
import com.daltavia.SellerSendMoney.SellerEditSupplier;
import com.daltavia.common.CustomSpinner;
import com.daltavia.dashboard.OrderActivity;
import com.daltavia.dashboard.TrackingActivity;
import com.daltavia.model.HelpBean;
import com.daltavia.payment.AddPaymentField;
import com.daltavia.profile.AddAddressField;
import com.daltavia.wallet.SellerTransactionChart;

import java.util.List;

public class CustomSpinnerStringAdapter extends ArrayAdapter<HelpBean> {
    private final int mResource;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * This is the same list object that was handed to the superclass. Entries are only read,
     * through toString, so the raw List parameter can hold any element type at runtime.
     */
    private final List<String> items;
    /**
     * Reassigned by every createItemView call, so this and imageView refer to the most recently
     * inflated row rather than to a particular position.
     */
    View viewLine;
    ImageView imageView;
    private final String fromlist;

    /**
     * fromlist must be non-null, since both listener methods call equals on it. It should be one
     * of the eight keys tested in onSpinnerOpened for any view to change.
     */
    public CustomSpinnerStringAdapter(Context context, int resource, List objects,String fromlist) {
        // Passing 0 as the text view id does not matter here, because getView and getDropDownView
        // are both overridden and bind R.id.text themselves.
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
     * convertView is ignored and a new row is inflated on each call, with attachToRoot false so
     * the parent adds it.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // Row 0 keeps its divider and arrow visible. Any later row, for example position 3, sets
        // both to GONE, which removes them from the layout instead of leaving a blank gap.
        if (position == 0){
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // The captured position only appears in the log messages. What the listener does is
        // decided by fromlist, so the listener from any row gives the same result.
        CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String result) {
                Log.d("TestTag","Views: "+result+" "+position+" "+fromlist);
                // Keys are compared with equals and are case-sensitive, so "monthListTrans" and
                // "monthListtracking" are separate branches. A key that matches none of the eight
                // only logs. For example, "cardList" sets AddPaymentField.spinnerCardType to
                // VISIBLE and cardTypeArrowImage and cardTypeText to GONE.
                if (fromlist.equals("cardList")){
                    AddPaymentField.spinnerCardType.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.GONE);
                    AddPaymentField.cardTypeText.setVisibility(View.GONE);
                } else if (fromlist.equals("countryLists")){
                    AddAddressField.spinnerCountry.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.GONE);
                    AddAddressField.countryText.setVisibility(View.GONE);
                } else if (fromlist.equals("monthList")){
                    OrderActivity.monthSpinner.setVisibility(View.VISIBLE);
                    OrderActivity.monthArroeImage.setVisibility(View.GONE);
                    OrderActivity.monthText.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListTrans")){
                    SellerTransactionChart.monthSpinner.setVisibility(View.VISIBLE);
                    SellerTransactionChart.monthArroeImage.setVisibility(View.GONE);
                    SellerTransactionChart.monthText.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListSales")){
                    SalesActivity.monthSpinner.setVisibility(View.VISIBLE);
                    SalesActivity.monthArroeImage.setVisibility(View.GONE);
                    SalesActivity.monthText.setVisibility(View.GONE);
                } else if (fromlist.equals("countryListsSeller")){
                    SellerAddSupplier.spinnerCountry.setVisibility(View.VISIBLE);
                    SellerAddSupplier.countryArrowImage.setVisibility(View.GONE);
                    SellerAddSupplier.countryText.setVisibility(View.GONE);
                } else if (fromlist.equals("countryListsEdit")){
                    SellerEditSupplier.spinnerCountry.setVisibility(View.VISIBLE);
                    SellerEditSupplier.countryArrowImage.setVisibility(View.GONE);
                    SellerEditSupplier.countryText.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListtracking")){
                    TrackingActivity.monthSpinner.setVisibility(View.VISIBLE);
                    TrackingActivity.monthArroeImage.setVisibility(View.GONE);
                    TrackingActivity.monthText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSpinnerClosed(String result) {

                Log.d("TestTag","Viewssss1: "+result+" "+position);
                // This mirrors onSpinnerOpened: the same key picks the same three views, but now
                // the text and arrow are shown and the spinner is set to GONE. An open followed by
                // a close therefore restores the collapsed look.
                if (fromlist.equals("cardList")){
                    AddPaymentField.cardTypeText.setVisibility(View.VISIBLE);
                    AddPaymentField.cardTypeArrowImage.setVisibility(View.VISIBLE);
                    AddPaymentField.spinnerCardType.setVisibility(View.GONE);
                } else if (fromlist.equals("countryLists")){
                    AddAddressField.countryText.setVisibility(View.VISIBLE);
                    AddAddressField.countryArrowImage.setVisibility(View.VISIBLE);
                    AddAddressField.spinnerCountry.setVisibility(View.GONE);
                } else if (fromlist.equals("monthList")){
                    OrderActivity.monthText.setVisibility(View.VISIBLE);
                    OrderActivity.monthArroeImage.setVisibility(View.VISIBLE);
                    OrderActivity.monthSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListTrans")){
                    SellerTransactionChart.monthText.setVisibility(View.VISIBLE);
                    SellerTransactionChart.monthArroeImage.setVisibility(View.VISIBLE);
                    SellerTransactionChart.monthSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListSales")){
                    SalesActivity.monthText.setVisibility(View.VISIBLE);
                    SalesActivity.monthArroeImage.setVisibility(View.VISIBLE);
                    SalesActivity.monthSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("countryListsSeller")){
                    SellerAddSupplier.countryText.setVisibility(View.VISIBLE);
                    SellerAddSupplier.countryArrowImage.setVisibility(View.VISIBLE);
                    SellerAddSupplier.spinnerCountry.setVisibility(View.GONE);
                } else if (fromlist.equals("countryListsEdit")){
                    SellerEditSupplier.countryText.setVisibility(View.VISIBLE);
                    SellerEditSupplier.countryArrowImage.setVisibility(View.VISIBLE);
                    SellerEditSupplier.spinnerCountry.setVisibility(View.GONE);
                } else if (fromlist.equals("monthListtracking")){
                    TrackingActivity.monthText.setVisibility(View.VISIBLE);
                    TrackingActivity.monthArroeImage.setVisibility(View.VISIBLE);
                    TrackingActivity.monthSpinner.setVisibility(View.GONE);
                }

            }
        };

        // Registration happens on every row build, once for each getView or getDropDownView call,
        // and always passes a listener bound to this adapter's fromlist.
        CustomSpinner.setSpinnerEventsListener(onSpinnerEventsListener);

        // The row text is the element's toString. An out-of-range position throws
        // IndexOutOfBoundsException, and a null element throws NullPointerException.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }

}
