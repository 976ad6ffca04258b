/*
 * Builds the rows of a filter spinner and, as each row is built, registers a callback that swaps
 * the spinner and its placeholder label and arrow on one of several screens when the spinner opens
 * or closes. The from string picks the screen, and the code reaches that screen's widgets through
 * static fields on its activity class. Those widgets must already exist before the spinner fires
 * its open or close event. Any key that matches no branch falls through to the ShopperShopDetails
 * widgets.
 */
package com.daltavia.adapter.spinner;

import android.app.Activity;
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
import com.daltavia.common.CustomSpinnerFilter;
import com.daltavia.common.TranslatorClass;
import com.daltavia.dashboard.SettingsActivity;
import com.daltavia.messaging.notification.NotificationListActivity;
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
 * Adapter shared by the filter spinners on several screens; the key given at construction decides
 * which screen's widgets its callbacks change.
 */
public class CustomFilterAdapter extends ArrayAdapter<HelpBean> 
{
	private final LayoutInflater mInflater;
	private final Context mContext;
	/**
	 * The same list handed to the superclass; rows read their label from it by position.
	 */
	private final List<String> items;
	private final int mResource;
	/**
	 * Screen key compared with equals in both callbacks, so it must not be null once the spinner
	 * opens or closes.
	 */
	private final String fromlist;
	/**
	 * These two fields are overwritten on every row build and so point at the views of the most
	 * recently built row only.
	 */
	ImageView imageView;
	View viewLine;
	TranslatorClass translatorClass;

	Activity activity;

	@SuppressWarnings("unchecked")
	public CustomFilterAdapter(Context context, int resource, List objects,String from)
	{
		// Passes 0 as the text view id; both view methods are overridden below, so ArrayAdapter's
		// own label binding never runs.
		super(context, resource, 0, objects);

		mContext = context;
		mInflater = LayoutInflater.from(context);
		mResource = resource;
		items = objects;
		fromlist = from;
		// The context must be an Activity, or this cast throws ClassCastException when the adapter
		// is constructed.
		activity=(Activity)context;
		translatorClass = new TranslatorClass();
	}

	/**
	 * The open list and the collapsed spinner share one builder, so every row looks the same in
	 * both places.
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
		// A new row is inflated on every call and convertView is ignored, so each row has its own
		// divider, arrow and text.
		final View view = mInflater.inflate(mResource, parent, false);

		TextView offTypeTv = view.findViewById(R.id.text);
		viewLine= view.findViewById(R.id.viewline);
		imageView = view.findViewById(R.id.clotharrowimage);

		// Only the first entry shows the divider line and arrow. The spinner also draws its closed
		// state through getView with the selected position, so after picking item 2 the closed
		// spinner hides both.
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
		// The anonymous listener captures this row's position, which is used only in the log
		// lines.
		CustomSpinnerFilter.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinnerFilter.OnSpinnerEventsListener()
		{
			@Override
			public void onSpinnerOpened(String isSpinnerFilterOpened)
			{
				// Example: with key "shoplist", opening shows ShopListView.spinnerFilter and hides
				// its arrow and text, so the real spinner takes the placeholder's spot.
				if(fromlist.equals("sellerTrans"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					SellerTransactionChart.spinnerFilter.setVisibility(View.VISIBLE);
					SellerTransactionChart.filterarrowimage.setVisibility(View.GONE);
					SellerTransactionChart.filtertext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("addItem"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					SellerAddItem.spinnerSize.setVisibility(View.VISIBLE);
					SellerAddItem.spinnerArrowImage.setVisibility(View.GONE);
					SellerAddItem.sizetext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("shoplist"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					ShopListView.spinnerFilter.setVisibility(View.VISIBLE);
					ShopListView.filterarrowimage.setVisibility(View.GONE);
					ShopListView.filtertext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("supplist"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					SendMoneySeller.spinnerFilter.setVisibility(View.VISIBLE);
					SendMoneySeller.filterarrowimage.setVisibility(View.GONE);
					SendMoneySeller.filtertext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("customerlist"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					CustomerListView.spinnerFilter.setVisibility(View.VISIBLE);
					CustomerListView.filterarrowimage.setVisibility(View.GONE);
					CustomerListView.filtertext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("itemforsale"))
				{
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					SellerItemsForSales.spinnerFilter.setVisibility(View.VISIBLE);
					SellerItemsForSales.filterarrowimage.setVisibility(View.GONE);
					SellerItemsForSales.filtertext.setVisibility(View.GONE);
				}
				else if(fromlist.equals("settings"))
				{
					// The settings, CustomerDetails, profileHeight and notification branches write
					// no log line.
					SettingsActivity.spinnerlang.setVisibility(View.VISIBLE);
					SettingsActivity.tvlang.setVisibility(View.GONE);
					SettingsActivity.langdrop.setVisibility(View.GONE);
				}
				else if(fromlist.equals("CustomerDetails"))
				{
					CustomerDetailsActivity.spinnerHeight.setVisibility(View.VISIBLE);
					CustomerDetailsActivity.heigtText.setVisibility(View.GONE);
					CustomerDetailsActivity.heightArrowImage.setVisibility(View.GONE);
				}
				else if(fromlist.equals("profileHeight"))
				{
					ProfilePageActivity.spinnerHeight.setVisibility(View.VISIBLE);
					ProfilePageActivity.heigtText.setVisibility(View.GONE);
					ProfilePageActivity.heightArrowImage.setVisibility(View.GONE);
				}
				else if(fromlist.equals("notification"))
				{
					NotificationListActivity.spinnerFiltert.setVisibility(View.VISIBLE);
					NotificationListActivity.filterText.setVisibility(View.GONE);
					NotificationListActivity.filterImage.setVisibility(View.GONE);
				}
				else
				{
					// Reached by any unmatched key, including a misspelt one, so a new screen
					// needs its own branch or it will toggle ShopperShopDetails widgets.
					Log.d("TestTag", "Views: " + isSpinnerFilterOpened + " " + position + " " + fromlist);

					ShopperShopDetails.spinnerFilter.setVisibility(View.VISIBLE);
					ShopperShopDetails.filterarrowimage.setVisibility(View.GONE);
					ShopperShopDetails.filtertext.setVisibility(View.GONE);
				}


			}

			@Override
			public void onSpinnerClosed(String isSpinnerFilterClosed)
			{
				// Each branch undoes its opening counterpart: placeholder text and arrow come back
				// and the spinner is set to GONE.
				Log.d("TestTag", "Viewssss1: " + isSpinnerFilterClosed + " " + position);
				if(fromlist.equals("sellerTrans"))
				{
					SellerTransactionChart.filtertext.setVisibility(View.VISIBLE);
					SellerTransactionChart.filterarrowimage.setVisibility(View.VISIBLE);
					SellerTransactionChart.spinnerFilter.setVisibility(View.GONE);
				}
				else if(fromlist.equals("addItem"))
				{
					SellerAddItem.sizetext.setVisibility(View.VISIBLE);
					SellerAddItem.spinnerArrowImage.setVisibility(View.VISIBLE);
					SellerAddItem.spinnerSize.setVisibility(View.GONE);
				}
				else if(fromlist.equals("shoplist"))
				{
					ShopListView.filtertext.setVisibility(View.VISIBLE);
					ShopListView.filterarrowimage.setVisibility(View.VISIBLE);
					ShopListView.spinnerFilter.setVisibility(View.GONE);
				}
				else if(fromlist.equals("supplist"))
				{
					SendMoneySeller.filtertext.setVisibility(View.VISIBLE);
					SendMoneySeller.filterarrowimage.setVisibility(View.VISIBLE);
					SendMoneySeller.spinnerFilter.setVisibility(View.GONE);
				}
				else if(fromlist.equals("customerlist"))
				{
					CustomerListView.filtertext.setVisibility(View.VISIBLE);
					CustomerListView.filterarrowimage.setVisibility(View.VISIBLE);
					CustomerListView.spinnerFilter.setVisibility(View.GONE);
				}
				else if(fromlist.equals("itemforsale"))
				{
					SellerItemsForSales.filtertext.setVisibility(View.VISIBLE);
					SellerItemsForSales.filterarrowimage.setVisibility(View.VISIBLE);
					SellerItemsForSales.spinnerFilter.setVisibility(View.GONE);
				}
				else if(fromlist.equals("settings"))
				{
					SettingsActivity.tvlang.setVisibility(View.VISIBLE);
					SettingsActivity.langdrop.setVisibility(View.VISIBLE);
					SettingsActivity.spinnerlang.setVisibility(View.GONE);
				}
				else if(fromlist.equals("profileHeight"))
				{
					ProfilePageActivity.heigtText.setVisibility(View.VISIBLE);
					ProfilePageActivity.heightArrowImage.setVisibility(View.VISIBLE);
					ProfilePageActivity.spinnerHeight.setVisibility(View.GONE);
				}
				else if(fromlist.equals("CustomerDetails"))
				{
					CustomerDetailsActivity.heigtText.setVisibility(View.VISIBLE);
					CustomerDetailsActivity.heightArrowImage.setVisibility(View.VISIBLE);
					CustomerDetailsActivity.spinnerHeight.setVisibility(View.GONE);
				}
				else if(fromlist.equals("notification"))
				{
					NotificationListActivity.filterText.setVisibility(View.VISIBLE);
					NotificationListActivity.filterImage.setVisibility(View.VISIBLE);
					NotificationListActivity.spinnerFiltert.setVisibility(View.GONE);
				}
				else
				{
					// Same fall-through as in onSpinnerOpened, so opening and closing always
					// affect the same screen for a given key.
					ShopperShopDetails.filtertext.setVisibility(View.VISIBLE);
					ShopperShopDetails.filterarrowimage.setVisibility(View.VISIBLE);
					ShopperShopDetails.spinnerFilter.setVisibility(View.GONE);
				}

			}
		};
		// Registered through a static setter on CustomSpinnerFilter, so the listener is kept at
		// class level, not on one spinner, and every row build registers it again.
		CustomSpinnerFilter.setSpinnerEventsListener(onSpinnerEventsListener);


		// The label is the toString of the entry at position, so position must lie within the
		// list.
		offTypeTv.setText(items.get(position).toString());

		return view;
	}

}
