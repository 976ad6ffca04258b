/*
 * Builds the rows of a sort spinner and, on every row build, registers a listener with
 * CustomSpinnerSort that flips one screen between its spinner and its static label-and-arrow
 * placeholder. The from string is matched against a fixed set of keys to choose the screen, and
 * the target widgets are read from static fields on each activity class. Opening shows the spinner
 * and hides the placeholder, and closing reverses it. A key that matches no branch changes
 * nothing, though it is still logged.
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
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.common.CustomSpinnerSort;
import com.daltavia.model.HelpBean;
import com.daltavia.profile.ProfilePageActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.daltavia.shop.CustomerListView;
import com.daltavia.shop.SellerAddItem;
import com.daltavia.shop.SellerItemsForSales;
import com.daltavia.shop.ShopListView;
import com.daltavia.shop.ShopperShopDetails;
import com.daltavia.wallet.SellerTransactionChart;

import java.util.List;

/**
 * Sort-spinner counterpart of the filter adapter; its keys ("suppliersort", "Shoplistsort",
 * "shopitemlist", "profileWeight") differ from the filter ones for the same screens.
 */
public class CustomSortAdapter extends ArrayAdapter<HelpBean>
{
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Same backing list as given to super; the row label is read from it by index.
     */
    private final List<String> items;
    private final int mResource;
    /**
     * Screen key; equals is called on it in both callbacks, so it must be non-null when the
     * spinner opens or closes.
     */
    private final String fromlist;
    /**
     * Reassigned on each row build, so they refer only to the last row's arrow and divider.
     */
    ImageView imageView;
    View viewLine;

    @SuppressWarnings("unchecked")
    public CustomSortAdapter(Context context, int resource, List objects,String from)
    {
        // Text view id 0 is never used, because both view getters are overridden to build rows
        // here.
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
        // No Activity cast is made here, so any Context that can supply a LayoutInflater is
        // accepted.
        fromlist = from;
    }

    /**
     * The drop-down and the closed spinner use one shared builder.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent)
    {
        // Inflates fresh every time and does not recycle convertView.
        final View view = mInflater.inflate(mResource, parent, false);

        TextView offTypeTv = view.findViewById(R.id.text);
        viewLine= view.findViewById(R.id.viewline);
        imageView = view.findViewById(R.id.clotharrowimage);

        // Row 0 keeps the divider and arrow. Because the closed spinner is drawn through getView
        // with the selected index, choosing any other entry hides them in the closed state too.
        if (position == 0)
        {
            viewLine.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }
        else
        {
            viewLine.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
        // Each build creates a new listener that captures position only for its log output.
        CustomSpinnerSort.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerSort.OnSpinnerEventsListener()
        {
            @Override
            public void onSpinnerOpened(String fromSpinner)
            {
                // Logged before the key is checked, so unmatched keys also produce a line.
                Log.d("TestTag", "Views: " + fromSpinner + " " + position + " " + fromlist);
                // Example: key "CustomerDetails" shows CustomerDetailsActivity.spinnerWeight and
                // hides the weight arrow and text.
                if(fromlist.equals("sellerTrans"))
                {
                    SellerTransactionChart.spinnerSort.setVisibility(View.VISIBLE);
                    SellerTransactionChart.sortarrow.setVisibility(View.GONE);
                    SellerTransactionChart.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("addItem"))
                {
                    SellerAddItem.spinnercussize.setVisibility(View.VISIBLE);
                    SellerAddItem.cusSpinnerArrowImage.setVisibility(View.GONE);
                    SellerAddItem.spinnerCusText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("suppliersort"))
                {
                    SendMoneySeller.spinnerSort.setVisibility(View.VISIBLE);
                    SendMoneySeller.sortarrow.setVisibility(View.GONE);
                    SendMoneySeller.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("Shoplistsort"))
                {
                    ShopListView.spinnerSort.setVisibility(View.VISIBLE);
                    ShopListView.sortarrow.setVisibility(View.GONE);
                    ShopListView.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("shopitemlist"))
                {
                    ShopperShopDetails.spinnerSort.setVisibility(View.VISIBLE);
                    ShopperShopDetails.sortarrow.setVisibility(View.GONE);
                    ShopperShopDetails.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("customerlist"))
                {
                    CustomerListView.spinnerSort.setVisibility(View.VISIBLE);
                    CustomerListView.sortarrow.setVisibility(View.GONE);
                    CustomerListView.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("itemforsale"))
                {
                    SellerItemsForSales.spinnerSort.setVisibility(View.VISIBLE);
                    SellerItemsForSales.sortarrow.setVisibility(View.GONE);
                    SellerItemsForSales.sortText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("CustomerDetails"))
                {
                    CustomerDetailsActivity.spinnerWeight.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.weightArrowImage.setVisibility(View.GONE);
                    CustomerDetailsActivity.weightText.setVisibility(View.GONE);
                }
                else if(fromlist.equals("profileWeight"))
                {
                    ProfilePageActivity.spinnerWeight.setVisibility(View.VISIBLE);
                    ProfilePageActivity.weightArrowImage.setVisibility(View.GONE);
                    // With no final else, a key outside these nine leaves every screen unchanged
                    // on open.
                    ProfilePageActivity.weightText.setVisibility(View.GONE);
                }

            }

            @Override
            public void onSpinnerClosed(String fromSpinner)
            {
                // Reverses the opening branch for the same key: label and arrow reappear and the
                // spinner is set to GONE.
                Log.d("TestTag", "Viewssss1: " + fromSpinner + " " + position);
                if(fromlist.equals("sellerTrans"))
                {
                    SellerTransactionChart.sortText.setVisibility(View.VISIBLE);
                    SellerTransactionChart.sortarrow.setVisibility(View.VISIBLE);
                    SellerTransactionChart.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("addItem"))
                {
                    SellerAddItem.spinnerCusText.setVisibility(View.VISIBLE);
                    SellerAddItem.cusSpinnerArrowImage.setVisibility(View.VISIBLE);
                    SellerAddItem.spinnercussize.setVisibility(View.GONE);
                }
                else if(fromlist.equals("suppliersort"))
                {
                    SendMoneySeller.sortText.setVisibility(View.VISIBLE);
                    SendMoneySeller.sortarrow.setVisibility(View.VISIBLE);
                    SendMoneySeller.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("Shoplistsort"))
                {
                    ShopListView.sortText.setVisibility(View.VISIBLE);
                    ShopListView.sortarrow.setVisibility(View.VISIBLE);
                    ShopListView.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("shopitemlist"))
                {
                    ShopperShopDetails.sortText.setVisibility(View.VISIBLE);
                    ShopperShopDetails.sortarrow.setVisibility(View.VISIBLE);
                    ShopperShopDetails.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("customerlist"))
                {
                    CustomerListView.sortText.setVisibility(View.VISIBLE);
                    CustomerListView.sortarrow.setVisibility(View.VISIBLE);
                    CustomerListView.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("itemforsale"))
                {
                    SellerItemsForSales.sortText.setVisibility(View.VISIBLE);
                    SellerItemsForSales.sortarrow.setVisibility(View.VISIBLE);
                    SellerItemsForSales.spinnerSort.setVisibility(View.GONE);
                }
                else if(fromlist.equals("CustomerDetails"))
                {
                    CustomerDetailsActivity.weightText.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.weightArrowImage.setVisibility(View.VISIBLE);
                    CustomerDetailsActivity.spinnerWeight.setVisibility(View.GONE);
                }
                else if(fromlist.equals("profileWeight"))
                {
                    ProfilePageActivity.weightText.setVisibility(View.VISIBLE);
                    ProfilePageActivity.weightArrowImage.setVisibility(View.VISIBLE);
                    // No else here either, so an unknown key is ignored on close as it is on open.
                    ProfilePageActivity.spinnerWeight.setVisibility(View.GONE);
                }
            }
        };
        // Static registration on CustomSpinnerSort; the listener is not tied to one spinner
        // instance and is registered again on every row build.
        CustomSpinnerSort.setSpinnerEventsListener(onSpinnerEventsListener);


        // Shows the toString of the list entry at this position; the index must be within the
        // list.
        offTypeTv.setText(items.get(position).toString());

        return view;
    }

}
