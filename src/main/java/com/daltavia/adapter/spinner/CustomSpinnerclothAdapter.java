/*
 * Builds rows for a spinner that serves the year lists of four screens and the clothing-number
 * views of CustomerDetailsActivity or ProfilePageActivity. It switches those screens between a
 * collapsed label and the open spinner. Both getView and getDropDownView route to createItemView,
 * which inflates a new row, shows the divider and arrow only at position 0, and sets the row text
 * from the list. Every build gives CustomSpinnerCloth's static setter a fresh listener. Keyed by
 * fromlist, that listener hides the target screen's text and arrow on open and shows its spinner,
 * then reverses this on close.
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
import com.daltavia.common.CustomSpinnerCloth;
import com.daltavia.dashboard.OrderActivity;
import com.daltavia.dashboard.TrackingActivity;
import com.daltavia.model.HelpBean;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.daltavia.wallet.SellerTransactionChart;

import java.util.List;

public class CustomSpinnerclothAdapter extends ArrayAdapter<HelpBean> {
    private final int mResource;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<String> items;
    /**
     * Overwritten with each row's views on every createItemView call, so after layout this and
     * imageView hold the last row built.
     */
    View viewLine;
    ImageView imageView;
    private final String fromlist;

    /**
     * fromlist must be non-null because the listener calls equals on it. It selects which screen's
     * static views are toggled.
     */
    public CustomSpinnerclothAdapter(Context context, int resource, List objects,String fromlist) {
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
     * convertView is not reused. Each call inflates a fresh row from mResource with attachToRoot
     * false, and the returned view is added by the spinner.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent){
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // The divider and arrow appear only on the first row. For example, position 1 sets both to
        // GONE, so they are removed from the layout.
        if (position == 0){
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        // The listener uses position only in its log lines, so its effect depends only on fromlist
        // and is the same whichever row built it.
        CustomSpinnerCloth.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerCloth.OnSpinnerEventsListener() {

            @Override
            public void onSpinnerOpened(String result) {
                Log.d("TestTag","Viewscc: "+result+" "+position+" "+fromlist);
                // Matching is exact and case-sensitive. For example, "yearsListSales" sets
                // SalesActivity's yearText and yearArrowImage to GONE and its yearSpinner to
                // VISIBLE.
                if (fromlist.equals("yearsList")){
                    OrderActivity.yearText.setVisibility(View.GONE);
                    OrderActivity.yearArrowImage.setVisibility(View.GONE);
                    OrderActivity.yearSpinner.setVisibility(View.VISIBLE);
                } else if (fromlist.equals("yearsListtracking")){
                    TrackingActivity.yearText.setVisibility(View.GONE);
                    TrackingActivity.yearArrowImage.setVisibility(View.GONE);
                    TrackingActivity.yearSpinner.setVisibility(View.VISIBLE);
                } else if (fromlist.equals("yearsListTrans")){
                    SellerTransactionChart.yearText.setVisibility(View.GONE);
                    SellerTransactionChart.yearArrowImage.setVisibility(View.GONE);
                    SellerTransactionChart.yearSpinner.setVisibility(View.VISIBLE);
                } else if (fromlist.equals("yearsListSales")){
                    SalesActivity.yearText.setVisibility(View.GONE);
                    SalesActivity.yearArrowImage.setVisibility(View.GONE);
                    SalesActivity.yearSpinner.setVisibility(View.VISIBLE);
                } else if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.clothNumberText.setVisibility(View.GONE);
                    CustomerDetailsActivity.clothNumberArrow.setVisibility(View.GONE);
                    CustomerDetailsActivity.spinnerClothingNumber.setVisibility(View.VISIBLE);
                } else {
                    ProfilePageActivity.clothNumberText.setVisibility(View.GONE);
                    ProfilePageActivity.clothNumberArrow.setVisibility(View.GONE);
                    ProfilePageActivity.spinnerClothingNumber.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSpinnerClosed(String result) {

                Log.d("TestTag","Viewssssccc1: "+result+" "+position);
                // Uses the same key-to-screen mapping as onSpinnerOpened, including the
                // ProfilePageActivity fallback. It shows the text and arrow and sets the spinner
                // to GONE, so an open and then a close returns the screen to its collapsed state.
                if (fromlist.equals("yearsList")){
                    OrderActivity.yearText.setVisibility(View.VISIBLE);
                    OrderActivity.yearArrowImage.setVisibility(View.VISIBLE);
                    OrderActivity.yearSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("yearsListtracking")){
                    TrackingActivity.yearText.setVisibility(View.VISIBLE);
                    TrackingActivity.yearArrowImage.setVisibility(View.VISIBLE);
                    TrackingActivity.yearSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("yearsListTrans")){
                    SellerTransactionChart.yearText.setVisibility(View.VISIBLE);
                    SellerTransactionChart.yearArrowImage.setVisibility(View.VISIBLE);
                    SellerTransactionChart.yearSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("yearsListSales")){
                    SalesActivity.yearText.setVisibility(View.VISIBLE);
                    SalesActivity.yearArrowImage.setVisibility(View.VISIBLE);
                    SalesActivity.yearSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("CustomerDetails")){
                    CustomerDetailsActivity.clothNumberText.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.clothNumberArrow.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerClothingNumber.setVisibility(View.GONE);
                } else {
                    ProfilePageActivity.clothNumberText.setVisibility(View.VISIBLE);
                    ProfilePageActivity.clothNumberArrow.setVisibility(View.VISIBLE);
                    ProfilePageActivity.spinnerClothingNumber.setVisibility(View.GONE);
                }

            }
        };

        // Called once per row build, so a new listener bound to this adapter's fromlist is passed
        // on each getView and getDropDownView call.
        CustomSpinnerCloth.setSpinnerEventsListener(onSpinnerEventsListener);

        // The text comes from the element's toString. A position past the end throws
        // IndexOutOfBoundsException, and a null element throws NullPointerException.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }

}
