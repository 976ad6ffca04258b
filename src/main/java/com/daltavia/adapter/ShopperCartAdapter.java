/*
 * Binds ShopperItemForSaleBean entries to shopping-cart rows showing shop name, code, price with
 * currency symbol, quantity, rating and stock, plus an item image that Picasso loads with rounded
 * corners. Row taps go to one OnViewStatsClickAddress listener: the image sends the shop name,
 * code and image string, the quantity area asks for a quantity edit, and the minus icon lowers the
 * quantity stored in the list entry and reports it. Whether the quantity counter shows depends on
 * both the item's istube flag and the class of the hosting activity. For that reason the
 * constructor's Context must be an Activity. filterList swaps in a new list and rebinds every row.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopperItemForSaleBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class ShopperCartAdapter extends RecyclerView.Adapter<ShopperCartAdapter.ViewHolder> {
    Context context;
    private ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList;
    /**
     * The constructor's Context cast to Activity; a non-Activity context makes construction fail
     * with a ClassCastException. It is handed to the translator on each bind.
     */
    Activity activity;
    TranslatorClass translatorClass;

    public ShopperCartAdapter(ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
        activity = (Activity) this.context;
        translatorClass = new TranslatorClass();
    }
    /**
     * Keeps the given list object itself rather than copying it, so the rows read from filterllist
     * from now on; notifyDataSetChanged redraws every row because no per-item change is known.
     */
    public void filterList(ArrayList<ShopperItemForSaleBean> filterllist) {
        myAddressPojoArrayList = filterllist;
        notifyDataSetChanged();
    }
    @Override
    public ShopperCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_adapter, parent, false);
        ShopperCartAdapter.ViewHolder viewHolder = new ShopperCartAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ShopperCartAdapter.ViewHolder holder, final int position) {
        final ShopperItemForSaleBean pojo = myAddressPojoArrayList.get(position);

        holder.tvName.setText(pojo.getItemShopName());
        holder.codetext.setText( pojo.getItemCode());
        holder.valuetext.setText( pojo.getCurrency_symbol() + pojo.getItemCost());
        holder.itemQty.setText(pojo.getItemqty());
        // The rating string must parse as a float; a null or non-numeric value throws here and
        // stops the bind.
        holder.ratingBar.setRating( Float.parseFloat( pojo.getItemRating()));
        // in_stock is a format string, and the available quantity fills its placeholder.
        holder.tvstockitems.setText(context.getResources().getString(R.string.in_stock,pojo.getAvailableQty()));
        holder.quantity.setText( pojo.getItemqty());

        // Each label's own current text, as the layout or an earlier bind left it, is passed to
        // the translator together with the activity.
        translatorClass.adaptermethodTranslate(activity,holder.codetextv,"",holder.codetextv.getText().toString());
        translatorClass.adaptermethodTranslate(activity,holder.valuetextv,"",holder.valuetextv.getText().toString());


        // A null flag leaves the tube icon as the recycled row last had it; otherwise 0 hides the
        // icon and any other number shows it.
        if (pojo.getIstube() != null) {
            if (Integer.parseInt( pojo.getIstube()) == 0) {
                holder.imgtubeicon.setVisibility(View.GONE);
            } else {
                holder.imgtubeicon.setVisibility(View.VISIBLE);
            }
        }
        // The counter is hidden only when the hosting activity is
        // com.daltavia.shop.ShoppingCartTube and the item's flag is 0. Example: flag "0" in that
        // activity hides the counter, while the same item in any other activity, or a flag of "1",
        // shows it.
        if (context.getClass().getName().equals("com.daltavia.shop.ShoppingCartTube") && pojo.getIstube() != null && Integer.parseInt( pojo.getIstube()) == 0) {
            holder.counterroot.setVisibility(View.GONE);
        } else {
            holder.counterroot.setVisibility(View.VISIBLE);
        }

        // An exception thrown while building the transformation or starting the load is logged,
        // and the row's picture is cleared.
        try {
            // 30dp corners with oval off give a rounded rectangle rather than a circle.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(30)
                    .oval(false)
                    .build();
            Picasso.get().load( pojo.getItemImage())
                    .transform(transformation)
                    .into(holder.clickUdateProfile);
        } catch (Exception e) {
            Log.d("TestTag", " e: " + e);
            Picasso.get().cancelRequest(holder.clickUdateProfile);
            holder.clickUdateProfile.setImageDrawable(null);
        }

        holder.clickUdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments fill the interface's slots in order: the shop name in both the
                // first and second string slots, then the item code, then the image string.
                onViewStatsClickAddress.OnCardClick(position,pojo.getItemShopName(),pojo.getItemShopName(),pojo.getItemCode(),pojo.getItemImage());
            }
        });

        holder.quanlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                try {
                    // If no listener is set, the NullPointerException is caught and printed, so
                    // the tap does nothing else.
                    onViewStatsClickAddress.OnEditClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(),pojo.getItemCost() , pojo.getItemqty());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                try {
                    // The count comes from the counter's displayed text, not from the list entry.
                    // Example: "3" becomes 2, so the counter shows "2", the entry stores "2", and
                    // OnUpdateClick receives "2", because pojo is that same entry as long as the
                    // list has not been replaced since the bind.
                    int c = Integer.parseInt(holder.itemQty.getText().toString());
                    c = c - 1;
                    if (c != 0) {
                        holder.itemQty.setText(String.valueOf(c));
                        myAddressPojoArrayList.get(position).setItemqty(String.valueOf(c));
                        onViewStatsClickAddress.OnUpdateClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(),pojo.getItemCost() , pojo.getItemqty());

                    } else {
                        // At zero the counter text is left as it was, and only the entry and the
                        // callback get the new value. Example: "1" stores and reports a quantity
                        // of "0".
                        myAddressPojoArrayList.get(position).setItemqty(String.valueOf(c));
                        onViewStatsClickAddress.OnUpdateClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(),pojo.getItemCost() , pojo.getItemqty());

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();

    }


    public interface OnViewStatsClickAddress {

        public void OnHeartClick(int position, String cartID);
        public void OnEditClick(int position, String cartID,String title,String url,String cost,String qty);
        public void OnUpdateClick(int position, String cartID,String title,String url,String cost,String qty);
        public void OnCardClick(int position, String cartID,String title,String url,String cost);

    }

    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress) {
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    /**
     * Read at tap time, so it can be set after rows are bound.
     */
    OnViewStatsClickAddress onViewStatsClickAddress;
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView  itemQty,tvName,codetext,valuetext,formattext,codetextv,valuetextv, tvstockitems;
        RatingBar ratingBar;
        ImageView imgPlus,imgMinus,clickUdateProfile,imgtubeicon;
        RelativeLayout counterroot;
        LinearLayout quanlay;
        TextView quantity;

        public ViewHolder(View view) {
            super(view);
            // All lookups share one try block: an exception such as a failed cast is printed and
            // leaves that field and every later one in the block null.
            try {
                itemQty = (TextView) view.findViewById(R.id.itemcounter);
                tvName = (TextView) view.findViewById(R.id.tvShopName);
                imgPlus = (ImageView) view.findViewById(R.id.imgPlus);
                imgMinus = (ImageView) view.findViewById(R.id.imgShopcartminus);

                codetext = (TextView) view.findViewById(R.id.codetext);
                valuetext = (TextView) view.findViewById(R.id.valuetext);
                formattext = (TextView) view.findViewById(R.id.formattext);

                codetextv = (TextView) view.findViewById(R.id.codetextv);
                valuetextv = (TextView) view.findViewById(R.id.valuetextv);
                ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
                tvstockitems = (TextView) view.findViewById(R.id.tvstockitems);
                counterroot = (RelativeLayout) view.findViewById(R.id.counterRoot);
                imgtubeicon = (ImageView) view.findViewById(R.id.tubeicon);
                clickUdateProfile = (ImageView) view.findViewById(R.id.imgUpdateProfile);
                quanlay = (LinearLayout) view.findViewById(R.id.quanlay);
                quantity = (TextView) view.findViewById(R.id.quantity);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
