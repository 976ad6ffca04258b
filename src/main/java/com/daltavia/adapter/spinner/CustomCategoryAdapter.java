/*
 * Supplies the rows of a category spinner that several screens share, and uses those rows to
 * toggle the surrounding screen's widgets when the spinner opens or closes. Both the closed view
 * and the drop-down rows come from one private method, which inflates a fresh row, shows the
 * divider line and arrow only on the first entry, and sets the item's text. The fromlist key given
 * at construction chooses which screen's static views the spinner listener touches, and an unknown
 * key makes the listener do nothing. Opening shows that screen's spinner or filter and hides its
 * arrow and label, and closing reverses this.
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

import com.daltavia.Help.HelpSupportSmsPage;
import com.daltavia.R;
import com.daltavia.SellerSales.SalesActivity;
import com.daltavia.SellerSendMoney.SellerAddSupplier;
import com.daltavia.SellerSendMoney.SellerEditSupplier;
import com.daltavia.common.CustomSpinnerCategory;
import com.daltavia.model.HelpBean;
import com.daltavia.wallet.SellerTransactionChart;

import java.util.List;

public class CustomCategoryAdapter extends ArrayAdapter<HelpBean> {
    private final Context mContext;
    private final List<String> items;
    private final int mResource;
    private final LayoutInflater mInflater;
    /**
     * viewLine and imageView are fields shared across calls, so they refer only to the row
     * inflated most recently.
     */
    View viewLine;
    ImageView imageView;
    private final String fromlist;


    /**
     * The raw list goes to ArrayAdapter with a text view id of 0 and is also kept as items, whose
     * entries are displayed through toString.
     */
    public CustomCategoryAdapter(Context context, int resource, List objects, String fromlist) {
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
        this.fromlist = fromlist;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call inflates a new row, so the listener below is also
        // rebuilt each time.
        final View view = mInflater.inflate(mResource, parent, false);


        TextView offTypeTv = (TextView) view.findViewById(R.id.text);
        viewLine = (View) view.findViewById(R.id.viewline);
        imageView = (ImageView) view.findViewById(R.id.clotharrowimage);

        // Only position 0 gets the divider and arrow. In the closed spinner that is the entry
        // shown while the first item is selected, and in the drop-down it marks the top row.
        if (position == 0) {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }


        // The listener captures position and fromlist. The position appears only in the log
        // output, while fromlist decides which screen's views change.
        CustomSpinnerCategory.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerCategory.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(String view1) {
                Log.d("TestTag", "Views: " + view1 + " " + position + " " + fromlist);
                // fromlist must not be null, since equals is called on it. Keys are matched
                // exactly, including case.
                if (fromlist.equals("selleraddsupplier")) {

                    SellerAddSupplier.categoryFilter.setVisibility(View.VISIBLE);
                    SellerAddSupplier.categoryarrowimage.setVisibility(View.GONE);
                    SellerAddSupplier.categorytext.setVisibility(View.GONE);
                } else if (fromlist.equals("sellereditsupplier")) {

                    SellerEditSupplier.categoryFilter.setVisibility(View.VISIBLE);
                    SellerEditSupplier.categoryarrowimage.setVisibility(View.GONE);
                    SellerEditSupplier.categorytext.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerTrans")) {
                    SellerTransactionChart.statementSpinner.setVisibility(View.VISIBLE);
                    SellerTransactionChart.statementarrowimages.setVisibility(View.GONE);
                    SellerTransactionChart.statementtexts.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerSales")) {
                    SalesActivity.statementSpinner.setVisibility(View.VISIBLE);
                    SalesActivity.statementarrowimages.setVisibility(View.GONE);
                    SalesActivity.statementtexts.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerPieSales")) {
                    SalesActivity.countrySpinner.setVisibility(View.VISIBLE);
                    SalesActivity.countryarrowimages.setVisibility(View.GONE);
                    SalesActivity.countrytexts.setVisibility(View.GONE);
                } else if (fromlist.equals("helpsupport")) {
                    HelpSupportSmsPage.categoryFilter.setVisibility(View.VISIBLE);
                    HelpSupportSmsPage.categoryarrowimage.setVisibility(View.GONE);
                    HelpSupportSmsPage.categorytext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSpinnerClosed(String view) {
                // Closing restores the label and arrow and hides the spinner or filter, the mirror
                // of onSpinnerOpened for the same key.
                Log.d("TestTag", "Viewssss1: " + view + " " + position);
                if (fromlist.equals("selleraddsupplier")) {
                    SellerAddSupplier.categorytext.setVisibility(View.VISIBLE);
                    SellerAddSupplier.categoryarrowimage.setVisibility(View.VISIBLE);
                    SellerAddSupplier.categoryFilter.setVisibility(View.GONE);
                } else if (fromlist.equals("sellereditsupplier")) {
                    SellerEditSupplier.categorytext.setVisibility(View.VISIBLE);
                    SellerEditSupplier.categoryarrowimage.setVisibility(View.VISIBLE);
                    SellerEditSupplier.categoryFilter.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerTrans")) {
                    SellerTransactionChart.statementtexts.setVisibility(View.VISIBLE);
                    SellerTransactionChart.statementarrowimages.setVisibility(View.VISIBLE);
                    SellerTransactionChart.statementSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerSales")) {
                    SalesActivity.statementtexts.setVisibility(View.VISIBLE);
                    SalesActivity.statementarrowimages.setVisibility(View.VISIBLE);
                    SalesActivity.statementSpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("sellerPieSales")) {
                    SalesActivity.countryarrowimages.setVisibility(View.VISIBLE);
                    SalesActivity.countrytexts.setVisibility(View.VISIBLE);
                    SalesActivity.countrySpinner.setVisibility(View.GONE);
                } else if (fromlist.equals("helpsupport")) {
                    HelpSupportSmsPage.categoryarrowimage.setVisibility(View.VISIBLE);
                    HelpSupportSmsPage.categorytext.setVisibility(View.VISIBLE);
                    HelpSupportSmsPage.categoryFilter.setVisibility(View.GONE);
                }
            }
        };
        // Registration goes through a static method of CustomSpinnerCategory, so it is not tied to
        // this row's view.
        CustomSpinnerCategory.setSpinnerEventsListener(onSpinnerEventsListener);

        // Shows the entry at this position through toString, whether it is drawn in the closed
        // spinner or in the drop-down.
        offTypeTv.setText(items.get(position).toString());
        return view;
    }
}
