/*
 * Shows a list of shops in a RecyclerView with no paging or progress row, one ShopListBean per
 * row. filterList swaps in a new list and redraws every row. Each bind sets the name, a purchase
 * label (singular only for "1"), like and heart icons chosen from string flags, location,
 * distance, image and rating. Taps on the heart, the like icon and the card are forwarded to
 * OnViewStatsClickAddress with that row's shop fields, so the listener must be set before any tap.
 * The constructor needs an Activity context because it casts it.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopListBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class ShopAdapter  extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    /**
     * Positions index this list directly; it is the caller's list object, and filterList replaces
     * it.
     */
    private ArrayList<ShopListBean> myAddressPojoArrayList;
    Context  context;
    Activity activity;
    TranslatorClass translatorClass;
    OnViewStatsClickAddress onViewStatsClickAddress;
    boolean firstClick=false;
    /**
     * Keeps the passed list itself and casts the context to Activity, which throws
     * ClassCastException for any other context.
     */
    public ShopAdapter(ArrayList<ShopListBean> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
        activity=(Activity)context;
        translatorClass=new TranslatorClass();
    }

    /**
     * Replaces the list and redraws all rows with notifyDataSetChanged, since no per-item change
     * information is available.
     */
    public void filterList(ArrayList<ShopListBean> filterllist) {
        myAddressPojoArrayList = filterllist;
        notifyDataSetChanged();
    }


    /**
     * Every row uses the same layout, so the view type is ignored.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_adapter_shop, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ShopListBean pojo = myAddressPojoArrayList.get(position);

        holder.tvShopName.setText(pojo.getShopName());
        // Only the exact string "1" uses the singular purchase string; every other value uses the
        // plural.
        if (pojo.getShopPurchases().equals("1")){
            holder.tvPurchaseCount.setText(pojo.getShopPurchases() + " " +context.getResources().getString(R.string.purchase));
            translatorClass.adaptermethodTranslate(activity,holder.tvPurchaseCount,"",holder.tvPurchaseCount.getText().toString());
        }else{
            holder.tvPurchaseCount.setText(pojo.getShopPurchases() + " " +context.getResources().getString(R.string.purchases));
            translatorClass.adaptermethodTranslate(activity,holder.tvPurchaseCount,"",holder.tvPurchaseCount.getText().toString());
        }
        // Only the exact string "false" picks the unliked hand; any other value, including "true"
        // or "", shows the liked icon, and the count text is set the same way in both branches.
        if (pojo.getLikes().equals("false")){
            holder.tvCount.setText( pojo.getShopHandCount());
            holder.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikehand));
        }else{
            holder.tvCount.setText( pojo.getShopHandCount());
            holder.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.like));
        }

        // As with likes, only "false" shows the empty heart and any other value shows the filled
        // one.
        if (pojo.getFavourite().equals("false")){
            holder.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikeheart));
        }else{
            holder.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
        }

        // Each listener captures this bind's position and ShopListBean and calls the listener with
        // no null check.
        holder.imgHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewStatsClickAddress.OnHeartStatsClickAddressListioner(position,pojo.getShopId());

            }
        });


        holder.imgLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewStatsClickAddress.OnHandStatsClickAddressListioner(position,pojo.getShopHandCount(),pojo.getShopId());


            }
        });

        // The card tap passes the shop's fields as separate strings in the order declared by
        // OnCardClickListener.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onViewStatsClickAddress.OnCardClickListener(position,pojo.getShopId(),pojo.getShopRating(),pojo.getPhone(),pojo.getEmail(),pojo.getShopName(),pojo.getShopPurchases(),pojo.getShopLocation(),pojo.getShopKm(),pojo.getShopImage(),pojo.getShopHandCount(),pojo.getFavourite());

            }
        });
        holder.tvCountryName.setText(pojo.getShopLocation());
        holder.tvKm.setText(pojo.getShopKm());


            // A null or empty image path cancels any pending Picasso load on this recycled view
            // and shows the default profile drawable, so a previous shop's image is not left
            // behind.
            if (pojo.getShopImage()!=null&&!pojo.getShopImage().equals("")) {


                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();

                Picasso.get()
                        .load(pojo.getShopImage())
                        .transform(transformation)
                        .into(holder.imgShop);
            }else{
                Picasso.get().cancelRequest(holder.imgShop);
                holder.imgShop.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
            }

        // The rating must parse as a float, e.g. "3" gives three stars; a null or unparsable value
        // throws.
        holder.ratingBar.setRating(Float.parseFloat(pojo.getShopRating()));
  }

    @Override
    public int getItemCount() {
       // Has no null check, so the list passed in must not be null.
       return myAddressPojoArrayList.size();
    }
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress=onViewStatsClickAddress;
    }
    public interface OnViewStatsClickAddress {


        /**
         * Parameters arrive in the order the card listener passes them, from position and shop id
         * through to the favourite flag.
         */
        void OnCardClickListener(int pos,  String shopid, String rating, String phone,  String email, String shopName, String purchase, String location, String km, String image,String count,String fav);
         void OnHandStatsClickAddressListioner(int pos, String handCount, String shopid);
        void OnHeartStatsClickAddressListioner(int pos, String shopId);


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvShopName, tvPurchaseCount, tvCountryName, tvKm,tvCount;
        ImageView imgShop;
        ImageView imgHeart;
        ImageView imgLikeCount;
        RatingBar ratingBar;
        CardView cardview;
        /**
         * Looks up each child view once per inflated row so that binding reuses the references.
         */
        public ViewHolder(View view) {
            super(view);
            tvShopName = (TextView) view.findViewById(R.id.tvShopName);
            tvPurchaseCount = (TextView) view.findViewById(R.id.tvPurchaseCount);
            tvCountryName = (TextView) view.findViewById(R.id.tvCountryName);
            tvKm = (TextView) view.findViewById(R.id.tvKm);
            imgShop = view.findViewById(R.id.imgShop);
            tvCount = view.findViewById(R.id.tvCount);
            imgLikeCount = view.findViewById(R.id.imgLikeCount);
            imgHeart = view.findViewById(R.id.imgHeart);
            ratingBar = view.findViewById(R.id.ratingBar);
            cardview = view.findViewById(R.id.cardview);


        }
    }


}
