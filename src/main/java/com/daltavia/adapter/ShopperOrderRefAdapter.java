/*
 * Shows the items of an order in the orderref_adpater layout: code, name, currency-prefixed value,
 * format, a read-only rating and a rounded image that falls back to a default profile drawable.
 * Tapping the arrow opens ItemDetailsActivity with the item's image URL, description, id and shop
 * id. Tapping the share or update icon forwards the position and item data to the
 * MyRecyclerItemClickListener set through setMyRecyclerItemClickListener. When the hosting
 * context's class name contains SendOrderDetailsActivity, the arrow and share icons are hidden.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.dashboard.ItemDetailsActivity;
import com.daltavia.model.SellerViewOrderBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * custom adapter for the items of a shopper order
 */

public class ShopperOrderRefAdapter extends RecyclerView.Adapter<ShopperOrderRefAdapter.ViewHolder> {

    private Context context;
    /**
     * This field is called without a null check on share and update taps, so it must be set before
     * either icon is tapped.
     */
    public ShopperOrderRefAdapter.MyRecyclerItemClickListener mListener;
    private ArrayList<SellerViewOrderBean.items> mainModelArrayList;

    TranslatorClass translatorClass;
    Activity activity;
    public void setMyRecyclerItemClickListener(ShopperOrderRefAdapter.MyRecyclerItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ShopperOrderRefAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderref_adpater, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The context must be an Activity because it is cast here. It is also used to start
     * ItemDetailsActivity and to test the host's class name.
     */
    public ShopperOrderRefAdapter(ArrayList<SellerViewOrderBean.items> mainModelArrayList,Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context=context;
        activity=(Activity)context;
        translatorClass=new TranslatorClass();

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Values are copied into effectively final locals so the anonymous listeners below can
        // capture them for this row.
        String itemName= mainModelArrayList.get(position).getItem_name();
        String code= mainModelArrayList.get(position).getCode();
        String value= mainModelArrayList.get(position).getValue();
        String format= mainModelArrayList.get(position).getFormat();
        String rating= mainModelArrayList.get(position).getRatings();
        String symbol= mainModelArrayList.get(position).getSymbol();
        String descrip= mainModelArrayList.get(position).getDescription();
        String itemimage= mainModelArrayList.get(position).getImage_url();
        String itemid= mainModelArrayList.get(position).getItem_id();
        String shopId= mainModelArrayList.get(position).getShopId();

        // Reset to visible on every bind because holders are recycled. The host check at the end
        // may hide it again.
        holder.shareimg.setVisibility(View.VISIBLE);
        holder.itemCodeText.setText(code);
        // The symbol goes directly before the value, so "€" and "8.50" show as "€8.50".
        holder.itemValueText.setText(symbol+value);
        holder.itemFormatText.setText(format);
        holder.itemNameText.setText(itemName);
        translatorClass.adaptermethodTranslate(activity,holder.codetextv,"",holder.codetextv.getText().toString());
        translatorClass.adaptermethodTranslate(activity,holder.valuetextv,"",holder.valuetextv.getText().toString());


        // Rounds the corners of a rectangle to 30dp and gives the builder the FIT_XY scale type.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(30)
                .oval(false)
                .scaleType(ImageView.ScaleType.FIT_XY)
                .build();

        Picasso.get().load(itemimage)
                .transform(transformation).into(holder.imgUpdateProfile, new Callback() {
            @Override
            public void onSuccess() {

            }

            // If the load fails, the default profile drawable is shown in its place. On success
            // Picasso has already set the image, so onSuccess does nothing more.
            @Override
            public void onError(Exception e) {
                holder.imgUpdateProfile.setImageResource(R.drawable.p_defaultprofile);
            }
        });

        // The rating must be a numeric string, otherwise parseFloat throws. setIsIndicator(true)
        // makes the bar display-only, so a user cannot change it.
        holder.ratingBar.setRating(Float.parseFloat(rating));
        holder.ratingBar.setIsIndicator(true);

        holder.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extras are stored under these exact keys, so the receiving screen must read
                // the same names. "from" is always "shopperrefadapter" here.
                Intent i = new Intent(context, ItemDetailsActivity.class);
                i.putExtra("imageurl",itemimage);
                i.putExtra("description",descrip);
                i.putExtra("itemid",itemid);
                i.putExtra("shopId",shopId);
                i.putExtra("from","shopperrefadapter");
                context.startActivity(i);
            }
        });

        holder.shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClicked(position, view,itemid);

            }
        });

        holder.clickUdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemPlusClicked(position, view,itemName,itemimage);

            }
        });

        // getName returns the fully qualified class name, so the substring test matches any class
        // whose name contains it. The context is fixed per adapter, so every row of one adapter
        // gets the same result.
        if(context.getClass().getName().contains("SendOrderDetailsActivity")){

            holder.arrowImage.setVisibility(View.GONE);
            holder.shareimg.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the element at pos in the current list. An out-of-range pos throws
     * IndexOutOfBoundsException.
     */
    public SellerViewOrderBean.items getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, and its size is read on each call.
        return mainModelArrayList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout searchLayout,favoriteLayout;
        TextView itemCodeText;
        TextView  itemNameText;
        TextView itemValueText;
        TextView itemFormatText,codetextv,valuetextv;
        public ImageView clickUdateProfile,arrowImage,imgUpdateProfile,shareimg;
        RatingBar ratingBar;
        public ViewHolder(View itemView) {
            super(itemView);

            this.itemCodeText=(TextView)itemView.findViewById(R.id.codetext);
            this.itemNameText=(TextView)itemView.findViewById(R.id.itemname);
            this.itemValueText=(TextView)itemView.findViewById(R.id.valuetext);
            this.itemFormatText=(TextView)itemView.findViewById(R.id.formattext);
            this.codetextv=(TextView)itemView.findViewById(R.id.codetextv);
            this.valuetextv=(TextView)itemView.findViewById(R.id.valuetextv);
            this.clickUdateProfile=itemView.findViewById(R.id.clickUdateProfile);
            this.arrowImage=itemView.findViewById(R.id.trackarrowimg);
            this.imgUpdateProfile=itemView.findViewById(R.id.imgUpdateProfile);
            this.shareimg=itemView.findViewById(R.id.shareimg);
            this.ratingBar=(RatingBar) itemView.findViewById(R.id.ratingBar);

        }
    }

    /**
     * interface for maintain item click and plus icon
     */

    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View view, String itemid);
        void onItemPlusClicked(int position, View view, String itemName, String itemImage);
    }
}
