/*
 * Feeds a RecyclerView with shops from one list, drawing each as a card with name, purchases, like
 * count, favourite heart, picture, rating, location and distance, or a progress row in the last
 * slot while a page loads. Paging works through addAll, which appends a page and stores the server
 * total as a string, and through a footer flag that types a blank placeholder in the last slot as
 * LOADING. That stored total and the constructor's from tag decide whether the card at the total's
 * last index shows a "displaying N of total" footer and a top link. Card clicks go to one
 * OnViewStatsClickAddress listener, and the heart and hand callbacks also receive the live list.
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
import android.widget.RelativeLayout;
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
import java.util.List;

public class AdapterListShop extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // List of all shops.
    private List<ShopListBean> shopResults;

    // Item and loading view types.
    private static final int ITEM = 0;
    /**
     * These are the only two values getItemViewType returns; any other viewType would leave
     * onCreateViewHolder returning null.
     */
    private static final int LOADING = 1;

    // Listener for clicks on the shop views.
    OnViewStatsClickAddress onViewStatsClickAddress;

    // Is more data available to fetch from the web service.
    private boolean isLoadingAdded = false;

    private Context context;

    // Origin of the class instantiation.
    String from = "";

    // Total number of shops on the server.
    String total1 = "";

    Activity activity;

    // Translates the texts of the views.
    TranslatorClass translatorClass;

    /**
     * context must be an Activity, because the cast below throws ClassCastException otherwise.
     * from is compared with "favouriteshops" when the last card is bound, to keep the count footer
     * hidden.
     */
    public AdapterListShop(Context context,String from) {
        this.context = context;
        this.shopResults = new ArrayList<>();

        // Initialisation.
        activity = (Activity) context;
        translatorClass = new TranslatorClass();
        this.from = from;
    }

    // Sets the click listener.
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress) {
        // Must be set before any card is clicked, since none of the click handlers here catch a
        // null listener.
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    public List<ShopListBean> getMovies() {
        // Returns the live list, so changes made through it bypass the notify calls.
        return shopResults;
    }

    public void setMovies(List<ShopListBean> shopResults) {
        // Swaps the list with no notify call, so the caller must refresh; a null list makes
        // getItemCount report 0.
        this.shopResults = shopResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View v1 = inflater.inflate(R.layout.activity_adapter_shop, parent, false);
        viewHolder = new shopVH(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the position, so the cast below matches the holder that
        // onCreateViewHolder made.
        switch (getItemViewType(position)) {
            case ITEM:

                final shopVH myShopVH = (shopVH) holder;
                // The bean is final and captured by the handlers below, so clicks send the values
                // from the last bind of this row.
                final ShopListBean pojo = shopResults.get(position);

                // Name of the shop.
                myShopVH.tvShopName.setText(pojo.getShopName());

                // Purchases completed by all customers.
                if (pojo.getShopPurchases().equals("1")) {
                    // Only the exact string "1" takes the singular word: "1" gives "1 purchase",
                    // while "0" or "5" gives the plural. The purchases value must not be null.
                    myShopVH.tvPurchaseCount.setText(pojo.getShopPurchases() + " " + context.getResources().getString(R.string.purchase));
                    // The text that was just set is handed back to TranslatorClass with the
                    // activity; both branches do the same.
                    translatorClass.adaptermethodTranslate(activity, myShopVH.tvPurchaseCount, "", myShopVH.tvPurchaseCount.getText().toString());
                } else {
                    myShopVH.tvPurchaseCount.setText(pojo.getShopPurchases() + " " + context.getResources().getString(R.string.purchases));
                    translatorClass.adaptermethodTranslate(activity, myShopVH.tvPurchaseCount, "", myShopVH.tvPurchaseCount.getText().toString());
                }

                // Like state and like count of the shop.
                if (pojo.getLikes().equals("false")) {

                    // Only "false" shows the unliked hand; any other value shows the liked one,
                    // with the same count text either way.
                    myShopVH.tvCount.setText(pojo.getShopHandCount());
                    myShopVH.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikehand));
                } else {
                    myShopVH.tvCount.setText(pojo.getShopHandCount());
                    myShopVH.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.like));
                }

                // If a shop is marked as favorite.
                if (pojo.getFavourite().equals("false")) {
                    // Only "false" from getFavourite shows the empty heart.
                    myShopVH.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikeheart));
                } else {
                    myShopVH.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
                }

                // Clicking the heart icon notifies the listener.
                myShopVH.imgHeart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener receives the live backing list, not a copy, together with
                        // the row's position at the time of the click.
                        onViewStatsClickAddress.OnHeartStatsClickAddressListioner(myShopVH.getBindingAdapterPosition(), pojo.getShopId(),shopResults);
                    }
                });

                // Clicking the hand icon notifies the listener.
                myShopVH.imgLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the hand count shown on the card together with the shop id and the
                        // live list.
                        onViewStatsClickAddress.OnHandStatsClickAddressListioner(myShopVH.getBindingAdapterPosition(), pojo.getShopHandCount(), pojo.getShopId(), shopResults);
                    }
                });

                // View the shop details.
                myShopVH.cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the row position and then eleven bean values, in the order of
                        // OnCardClickListener's parameters.
                        onViewStatsClickAddress.OnCardClickListener(myShopVH.getBindingAdapterPosition(), pojo.getShopId(), pojo.getShopRating(), pojo.getPhone(), pojo.getEmail(), pojo.getShopName(), pojo.getShopPurchases(), pojo.getShopLocation(), pojo.getShopKm(), pojo.getShopImage(), pojo.getShopHandCount(), pojo.getFavourite());
                    }
                });

                // Clicking the top text notifies the listener.
                myShopVH.toptext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends only the position at click time; the top text becomes visible only
                        // on the last card, and only when the total is at least 3.
                        onViewStatsClickAddress.OnTopClick(myShopVH.getBindingAdapterPosition());
                    }
                });

                // The location of the shop.
                myShopVH.tvCountryName.setText(pojo.getShopLocation());

                // The distance of the shop.
                myShopVH.tvKm.setText(pojo.getShopKm());

                // The picture of the shop, or the default picture if there is none.
                if (pojo.getShopImage() != null && !pojo.getShopImage().equals("")) {
                    // Reached only for a non-null, non-empty image string; the picture is drawn
                    // with 30dp rounded corners rather than as an oval.
                    Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(30).oval(false).build();

                    Picasso.get().load(pojo.getShopImage()).transform(transformation).into(myShopVH.imgShop);

                } else {
                    // The default picture is set explicitly and any pending load cancelled, so a
                    // recycled row never keeps the previous shop's image.
                    Picasso.get().cancelRequest(myShopVH.imgShop);
                    myShopVH.imgShop.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));

                }

                // The rating of the shop.
                myShopVH.ratingBar.setRating(Float.parseFloat(pojo.getShopRating()));

                // Hidden first so that a recycled holder which last showed the footer loses it.
                // total1 must already hold a numeric string from addAll, because the initial empty
                // string makes parseInt below throw when the first shop card binds.
                myShopVH.countlay.setVisibility(View.GONE);

                // If you are at the last shop on the list, show how many shops from the total are shown.
                if (position == Integer.parseInt(total1) - 1) {

                    // For favorite shops, don't show the count.
                    if (from.equals("favouriteshops")) {
                        // Favourite lists keep the footer hidden, but its text and the top text's
                        // visibility are still set below.
                        myShopVH.countlay.setVisibility(View.GONE);
                    }
                    // Otherwise, show it.
                    else {
                        myShopVH.countlay.setVisibility(View.VISIBLE);
                    }

                    // Example: with total1 "25" and 25 entries loaded, the card at position 24
                    // shows the displaying text, then "25 of 25", then the shops word. If only 10
                    // of 25 are loaded, no card matches. size() counts every entry, including a
                    // loading footer if one is present.
                    myShopVH.tvDisplayingShop.setText(context.getResources().getString(R.string.displaying_shop) + " " + shopResults.size() + " of " + total1 + " " + context.getResources().getString(R.string.shops));
                    // The combined text is handed to TranslatorClass, as with the purchase count.
                    translatorClass.adaptermethodTranslate(activity, myShopVH.tvDisplayingShop, "", myShopVH.tvDisplayingShop.getText().toString());

                    // If there are three or more shops, show the top text.
                    if (Integer.parseInt(total1) >= 3) {
                        // With total1 "2" the top text stays hidden; with "3" or more it shows on
                        // that last card.
                        myShopVH.toptext.setVisibility(View.VISIBLE);
                        Log.d("TestTag","position : " + position);
                    } else {
                        myShopVH.toptext.setVisibility(View.GONE);
                    }

                } else {
                    myShopVH.countlay.setVisibility(View.GONE);
                }
                break;

            case LOADING:
                // Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shopResults == null ? 0 : shopResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the loader, and only while the flag is set; for example, with
        // 21 entries and isLoadingAdded true, position 20 is LOADING.
        return (position == shopResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
   Helpers
   _________________________________________________________________________________________________
*/
    public void add(ShopListBean r) {
        shopResults.add(r);
        // The notified index is the slot the bean now occupies, which equals the list's old size.
        notifyItemInserted(shopResults.size() - 1);
    }

    public void addAll(List<ShopListBean> moveResults, String total) {
        for (ShopListBean result : moveResults) {
            add(result);
        }
        // New shops go after whatever is last, so removeLoadingFooter should run first. The total
        // string is stored as given and is later parsed in onBindViewHolder.
        total1 = total;
    }

    public void remove(ShopListBean r) {
        // indexOf relies on the bean's equals and only the first match is removed; an absent bean
        // is ignored.
        int position = shopResults.indexOf(r);
        if (position > -1) {
            shopResults.remove(position);
            notifyItemRemoved(position);

        }
    }

    /**
     * The position must be in range, or remove throws. notifyItemChanged then rebinds the row that
     * moved into this slot.
     */
    public void removeshop(int position) {

        shopResults.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
    }

    public void clear() {
        // The flag is reset first so that no row is typed LOADING during removal; each pass
        // removes the current first entry with its own notice.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));

        }

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void addLoadingFooter() {
        // The flag is set before the placeholder is added, so the inserted last slot is typed
        // LOADING and the empty bean is never bound.
        isLoadingAdded = true;
        add(new ShopListBean());
    }

    public void notifychange(int pos, ShopListBean update_count) {
        // pos must be in range or set throws; rebinding gives the row's click handlers the new
        // bean.
        shopResults.set(pos, update_count);
        notifyItemChanged(pos);
    }

    public void removeLoadingFooter() {
        // The list must hold at least one entry, because with an empty list the position is -1 and
        // getItem throws. Whatever is last gets removed, so this should only follow
        // addLoadingFooter.
        isLoadingAdded = false;

        int position = shopResults.size() - 1;
        ShopListBean result = getItem(position);

        if (result != null) {
            shopResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ShopListBean getItem(int position) {
        return shopResults.get(position);
    }

    /*
   View Holders
   _________________________________________________________________________________________________
*/
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);

        }
    }


    /**
     * Main list's content ViewHolder
     */

    protected class shopVH extends RecyclerView.ViewHolder {
        /**
         * Looks up the card's views once per inflated row, so later binds reuse them.
         */
        TextView tvShopName;
        TextView tvPurchaseCount;
        TextView tvCountryName;
        TextView tvKm;
        ImageView imgShop;
        TextView tvCount;
        ImageView imgLikeCount;
        ImageView imgHeart;
        RatingBar ratingBar;
        CardView cardview;
        /**
         * Toggled on each bind; it is visible only on the card whose position equals the server
         * total minus one, and never for the "favouriteshops" origin.
         */
        RelativeLayout countlay;
        TextView tvDisplayingShop;
        TextView toptext;

        public shopVH(View itemView) {
            super(itemView);

            tvShopName = itemView.findViewById(R.id.tvShopName);
            tvPurchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            tvKm = itemView.findViewById(R.id.tvKm);
            imgShop = itemView.findViewById(R.id.imgShop);
            tvCount = itemView.findViewById(R.id.tvCount);
            imgLikeCount = itemView.findViewById(R.id.imgLikeCount);
            imgHeart = itemView.findViewById(R.id.imgHeart);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            cardview = itemView.findViewById(R.id.cardview);
            countlay = itemView.findViewById(R.id.countlay);
            tvDisplayingShop = itemView.findViewById(R.id.tvDisplayingShop);
            toptext = itemView.findViewById(R.id.toptext);
        }
    }

    /**
     * Click listener for the shop views.
     */
    public interface OnViewStatsClickAddress {
        /**
         * The heart and hand callbacks get the live shopResults list, so any change the listener
         * makes to it needs a notify call such as notifychange to appear on screen.
         */
        void OnHeartStatsClickAddressListioner(int position, String shopId,List<ShopListBean> shopResults);
        void OnHandStatsClickAddressListioner(int position, String noOfHands, String shopId, List<ShopListBean> shopResults);
        void OnCardClickListener(int position, String shopId,String getShopRating,String getShopphone ,String getShopEmail ,String getShopName,String getShopPurchases,String getShopLocation,String getShopKm,String url,String getShopHandCount,String getFavrt);
        void OnTopClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ShopListBean obj, int pos);
        void onItemLongClick(View view, ShopListBean obj, int pos);
    }
}
