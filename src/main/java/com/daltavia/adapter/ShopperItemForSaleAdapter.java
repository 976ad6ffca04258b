/*
 * Binds a list of shopper items for sale into cards of the shopper_item_for_sale_adapter layout,
 * showing shop name, code, currency-prefixed value, format, rating, a rounded image, a hand count
 * with a like icon and a heart icon. The list given to the constructor, or later to filterList, is
 * read on every bind and its size is the item count. Taps on the card, plus icon, update icon,
 * heart and hand icon forward the bound position and item fields to the single
 * OnViewStatsClickAddress set through setOnViewStatsClickAddress. That listener is read at tap
 * time, so it can be set after binding. Until it is set, four of the taps do nothing and a tap on
 * the hand icon throws.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopperItemForSaleBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class ShopperItemForSaleAdapter extends RecyclerView.Adapter<ShopperItemForSaleAdapter.ViewHolder> {

    Context context;
    private ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList;
    OnViewStatsClickAddress onViewStatsClickAddress;
    /**
     * Flipped by every heart tap on any row and only logged, so it is one value for the whole
     * adapter rather than one per item.
     */
    boolean firstClick=false;
    TranslatorClass translatorClass;
    Activity activity;
    /**
     * The context must be an Activity because it is cast here for the translator calls, so an
     * application context throws ClassCastException. The list is kept by reference, so later
     * changes to it appear only after a notify call.
     */
    public ShopperItemForSaleAdapter(ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
        activity=(Activity)context;
        translatorClass=new TranslatorClass();
    }

    /**
     * Swaps in the given list as the data source by reference, not as a copy, and rebinds every
     * row. An empty list leaves the RecyclerView empty.
     */
    public void filterList(ArrayList<ShopperItemForSaleBean> filterllist) {
        myAddressPojoArrayList = filterllist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(com.daltavia.R.layout.shopper_item_for_sale_adapter, parent, false);
        ShopperItemForSaleAdapter.ViewHolder viewHolder=new ShopperItemForSaleAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled, so each view below is set in every branch to clear values left by
        // the previously bound item.
        final ShopperItemForSaleBean pojo = myAddressPojoArrayList.get(position);
        holder .tvShopName.setText(pojo .getItemShopName());
        holder .codetext.setText(pojo.getItemCode());
        // The symbol goes directly before the value, so "$" and "12" show as "$12".
        holder .valuetext.setText(pojo.getCurrency_symbol()+pojo.getItemValue());
        holder .formattext.setText(pojo.getItemFormat());
        // The rating must be a numeric string: "3.5" fills three and a half stars, while null
        // throws NullPointerException and "" throws NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(pojo.getItemRating()));
        // Passes the current text of the two label views, along with the host activity, to
        // TranslatorClass. The item's own data is not passed.
        translatorClass.adaptermethodTranslate(activity,holder.codetextv,"",holder.codetextv.getText().toString());
        translatorClass.adaptermethodTranslate(activity,holder.valuetextv,"",holder.valuetextv.getText().toString());

        // The image string must not be null because equals is called on it. An empty string means
        // the item has no image.
        if(! pojo.getItemImage().equals("")) {

            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(30)
                    .oval(false)
                    .build();
            // Picasso loads asynchronously and rounds the corners to 30dp without making the image
            // oval.
            Picasso.get().load(pojo.getItemImage())
                    .transform(transformation)
                    .into(holder.imgUpdateProfile);
        } else {
            // Cancelling matters on a recycled holder, because a load started for an earlier item
            // could otherwise finish later and put that item's image on this row.
            Picasso.get().cancelRequest(holder.imgUpdateProfile);
            holder.imgUpdateProfile.setImageDrawable(null);
        }

        // Only the exact string "false" shows the unliked hand, and any other value, for example
        // "true" or "False", shows the liked one. The count text is the same in both branches.
        if(pojo.getLikes().equals("false")){
            holder.tvCount.setText(pojo .getItemHandCount());
            holder.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikehand));
        }else{
            holder.tvCount.setText(pojo .getItemHandCount());
            holder.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.like));
        }
        // As with likes, only the exact string "false" shows the empty heart, and every other
        // value shows the filled one.
        if(pojo.getItemHeart().equals("false")){
            holder.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikeheart));
        }else{
            holder.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
        }

        // The null check comes first, so a missing format simply hides the tube icon. The match is
        // case-sensitive, so "tube" also hides it.
        if(pojo.getItemFormat()!=null && pojo.getItemFormat().equals("Tube")){
            holder.imgTubeicon.setVisibility(View.VISIBLE);
        } else {
            holder.imgTubeicon.setVisibility(View.GONE);
        }

        // The listeners capture position and pojo from this bind, so a tap reports the item as it
        // was when bound. If no listener is set, the NullPointerException from the call is caught
        // and printed and the tap has no effect.
        holder.cardViewItemForSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onViewStatsClickAddress.OnCardClick(position,pojo.getItemShopName(),pojo.getItemCode(),pojo.getItemShopId(),pojo.getItemFormat());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onViewStatsClickAddress.OnEditClick(position, pojo .getItemId(),pojo .getItemShopName(),pojo .getItemCode(),pojo .getItemValue(),pojo .getItemShopId());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.clickUdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onViewStatsClickAddress.OnUpdateClick(position, pojo .getItemShopName(),pojo .getItemCode(),pojo .getItemValue(),pojo .getItemImage());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.imgHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The toggle below runs only if the listener call returns normally.
                    onViewStatsClickAddress.OnHeartClick(position, pojo .getItemId());
                    firstClick=!firstClick;
                    Log.e("firstClick",String.valueOf(firstClick));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        holder.imgLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This call has no try block, so a listener must be set before the hand icon is
                // tapped, or the tap throws NullPointerException.
                onViewStatsClickAddress.OnHandStatsClickAddressListioner(position, pojo.getItemId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null. Its current size, after any filterList call, sets how many
        // rows are bound.
        return myAddressPojoArrayList.size();

    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    /**
     * Callbacks for the five tappable views. Each receives the bound adapter position plus the
     * item fields passed by the matching click handler in onBindViewHolder.
     */
    public interface OnViewStatsClickAddress{
        void OnHandStatsClickAddressListioner(int position, String ConfirmItemApiId);
        void OnHeartClick(int position, String hearItem);
        void OnEditClick(int position, String id,String ItemshopName,String ItemCode,String ItemValue,String ItemShopId);
        void OnUpdateClick(int position,String shopName,String code,String value,String itemImage);
        void OnCardClick(int position, String shopName, String code,String shopId,String itemFormat);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        RatingBar ratingBar;
        TextView tvShopName,codetext,valuetext,formattext,codetextv,valuetextv,tvEdit,tvCount;
        ImageView imgPlus,imgHeart,imgUpdateProfile,imgLikeCount,imgTubeicon,clickUdateProfile;
        CardView cardViewItemForSale;

        public ViewHolder(@NonNull View view) {
            super(view);

            // findViewById returns null for an id that is not in the layout rather than throwing,
            // so a missing view shows up as a null field at bind time.
            try{
                codetextv = view.findViewById(R.id .codetextv);
                valuetextv = view.findViewById(R.id .valuetextv);
                ratingBar = view.findViewById(R.id .ratingBar);
                tvShopName = view.findViewById(R.id .tvShopName);
                codetext = view.findViewById(R.id .codetext);
                valuetext = view.findViewById(R.id .valuetext);
                formattext = view.findViewById(R.id .formattext);
                tvCount = view.findViewById(R.id .tvCount);
                imgUpdateProfile = view.findViewById(R.id .imgUpdateProfile);
                imgPlus = view.findViewById(R.id .imgPlus);
                imgHeart = view.findViewById(R.id .imgHeart);
                imgLikeCount = view.findViewById(R.id .imgLikeCount);
                clickUdateProfile = view.findViewById(R.id .clickUdateProfile);
                cardViewItemForSale = view.findViewById(R.id .cardViewItemForSale);
                imgTubeicon = view.findViewById(R.id .tubeicon);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
