/*
 * Feeds a RecyclerView with items for sale held in one list, drawing each as a card or, for the
 * last slot, as a progress row. The paging helpers change that list and send the matching insert,
 * remove or change notices. onBindViewHolder fills a card from its bean and wires the card's
 * clicks to a single OnViewStatsClickAddress listener. The isLoadingAdded flag and the list's last
 * slot together decide the view type: while the flag is set, the last entry is a blank placeholder
 * bean that is drawn as the loader and never bound.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopperItemForSaleBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class AdapterListItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // List of items for sale.
    private List<ShopperItemForSaleBean> myAddressPojoArrayList;
    // Is more data available to fetch from the web service.
    private boolean isLoadingAdded = false;

    // Item and loading view types.
    private static final int ITEM = 0;
    /**
     * These are the only two values getItemViewType returns; any other viewType would leave
     * onCreateViewHolder returning null.
     */
    private static final int LOADING = 1;

    // Listener for clicks on the item views.
    OnViewStatsClickAddress onViewStatsClickAddress;
    private Context context;
    // Total number of items on the server.
    String total1 = "";
    String from = "";
    Activity activity;

    // Translates the texts of the views.
    TranslatorClass translatorClass;

    // Constructor.
    public AdapterListItem(Context context) {
        // The context must be an Activity, because the cast below throws ClassCastException for
        // any other Context, and that Activity is what every translator call receives.
        this.context = context;
        // Starts with a fresh empty list, so getItemCount is 0 and the helpers can add items
        // before any setMovies call.
        this.myAddressPojoArrayList = new ArrayList<>();

        // Initialisation.
        activity = (Activity) context;
        translatorClass = new TranslatorClass();
        this.from = from;
    }

    // Sets the click listener.
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress) {
        // Stored and read on every click; with no listener set, the card, plus, picture and heart
        // clicks end in the caught NullPointerException and do nothing else.
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    public List<ShopperItemForSaleBean> getMovies() {
        // Returns the live list, not a copy, so changes made through it are not announced to the
        // RecyclerView.
        return myAddressPojoArrayList;
    }

    public void setMovies(List<ShopperItemForSaleBean> shopResults) {
        // Replaces the list without any notify call, so the caller must refresh the RecyclerView;
        // passing null makes getItemCount report 0.
        this.myAddressPojoArrayList = shopResults;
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

        // The type is recomputed from the position with the same rule as getItemViewType, so the
        // cast below matches the holder that onCreateViewHolder made.
        switch (getItemViewType(position)) {
            case ITEM:
                final shopVH myShopVH = (shopVH) holder;
                // The bean is captured as final, so every click handler below sends the values it
                // had at bind time; notifychange is what rebinds a row with a new bean.
                final ShopperItemForSaleBean pojo = myAddressPojoArrayList.get(position);
                myShopVH.tvShopName.setText(pojo.getItemShopName());
                myShopVH.codetext.setText(pojo.getItemCode());
                // Symbol and value are joined with no space; for example, "$" and "12" give "$12".
                myShopVH.valuetext.setText(pojo.getCurrency_symbol() + pojo.getItemValue());
                myShopVH.formattext.setText(pojo.getItemFormat());
                // The rating must be a numeric string such as "3.5"; anything else makes
                // parseFloat throw during binding.
                myShopVH.ratingBar.setRating(Float.parseFloat(pojo.getItemRating()));

                // These two label views are not filled from the bean; each one's current text is
                // handed to TranslatorClass together with the activity.
                translatorClass.adaptermethodTranslate(activity, myShopVH.codetextv, "", myShopVH.codetextv.getText().toString());
                translatorClass.adaptermethodTranslate(activity, myShopVH.valuetextv, "", myShopVH.valuetextv.getText().toString());

                // The image string must not be null here; an empty string takes the else branch.
                if (!pojo.getItemImage().equals("")) {

                    Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(30).oval(false).build();
                    Picasso.get().load(pojo.getItemImage()).transform(transformation).into(myShopVH.imgUpdateProfile);
                } else {
                    // Cancelling the pending load and clearing the drawable keep a recycled card
                    // from showing a picture that was requested for an earlier item.
                    Picasso.get().cancelRequest(myShopVH.imgUpdateProfile);
                    myShopVH.imgUpdateProfile.setImageDrawable(null);
                }

                // Only the exact string "false" shows the unliked hand; any other value, such as
                // "true", shows the liked one. The count text is the same in both branches.
                if (pojo.getLikes().equals("false")) {

                    myShopVH.tvCount.setText(pojo.getItemHandCount());
                    myShopVH.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikehand));
                } else {
                    myShopVH.tvCount.setText(pojo.getItemHandCount());
                    myShopVH.imgLikeCount.setImageDrawable(context.getResources().getDrawable(R.drawable.like));
                }
                // The heart follows the same rule: only "false" shows the empty heart.
                if (pojo.getItemHeart().equals("false")) {
                    myShopVH.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.unlikeheart));
                } else {
                    myShopVH.imgHeart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
                }

                // Show the tube icon if the product is a tube.
                if (pojo.getItemFormat() != null && pojo.getItemFormat().equals("Tube")) {
                    myShopVH.imgTubeicon.setVisibility(View.VISIBLE);
                } else {
                    myShopVH.imgTubeicon.setVisibility(View.GONE);
                }

                // On clicking the card, notify the listener.
                myShopVH.cardViewItemForSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position is read at the time of the click, so it stays right
                            // when rows above it are removed.
                            onViewStatsClickAddress.OnCardClick(myShopVH.getBindingAdapterPosition(), pojo.getItemShopName(), pojo.getItemCode(), pojo.getItemShopId(), pojo.getItemFormat());
                        } catch (NullPointerException n) {
                            n.printStackTrace();
                        }
                    }
                });

                // On clicking plus, edit the product
                myShopVH.imgPlus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The arguments follow OnEditClick's parameter order: position, then
                            // item id, shop name, code, value and shop id.
                            onViewStatsClickAddress.OnEditClick(myShopVH.getBindingAdapterPosition(), pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(),pojo.getItemValue(),pojo.getItemShopId());
                        } catch (NullPointerException n) {
                            n.printStackTrace();
                        }
                    }
                });

                // When clicking the product picture, notify the listener.
                myShopVH.clickUdateProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            onViewStatsClickAddress.OnUpdateClick(myShopVH.getBindingAdapterPosition(), pojo.getItemShopName(), pojo.getItemCode(),pojo.getItemValue() ,pojo.getItemImage());
                        } catch (NullPointerException n) {
                            n.printStackTrace();
                        }
                    }
                });

                // Mark an item as favorite.
                myShopVH.imgHeart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position passed here, as in every handler, can be
                            // RecyclerView.NO_POSITION (-1) if the row was removed and layout has
                            // not yet run.
                            onViewStatsClickAddress.OnHeartClick(myShopVH.getBindingAdapterPosition(), pojo.getItemId());
                            // firstClick is one field for the whole adapter, not one per row, so
                            // it flips on every heart click in any row.
                            firstClick =  !firstClick;
                            Log.e("firstClick", String.valueOf(firstClick));

                        } catch (NullPointerException n) {
                            n.printStackTrace();
                        }
                    }
                });

                // Clicking the hand icon notifies the listener.
                myShopVH.imgLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This handler has no NullPointerException catch, so the listener must be
                        // set before the hand icon is clicked.
                        onViewStatsClickAddress.OnHandStatsClickAddressListioner(myShopVH.getBindingAdapterPosition(), pojo.getItemId());
                    }
                });

                break;

            case LOADING:
                // Do nothing
                break;
        }
    }

    /**
     * Shared by all rows and changed only by the heart click handler.
     */
    boolean firstClick = false;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return myAddressPojoArrayList == null ? 0 : myAddressPojoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the loader, and only while isLoadingAdded is true; for
        // example, with 11 entries and the flag set, position 10 is LOADING and 0 to 9 are ITEM.
        return (position == myAddressPojoArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
       Helpers
       _________________________________________________________________________________________________
    */
    public void add(ShopperItemForSaleBean r) {
        myAddressPojoArrayList.add(r);
        // The notified index is the slot the bean now occupies, which equals the list's old size.
        notifyItemInserted(myAddressPojoArrayList.size() - 1);
    }

    public void addAll(List<ShopperItemForSaleBean> moveResults, String total) {
        for (ShopperItemForSaleBean result : moveResults) {
            add(result);
        }
        // Items go after whatever is currently last, so removeLoadingFooter should run first, or
        // else the footer ends up mid-list and the last real item is typed LOADING. total replaces
        // total1 only after every item has been added.
        total1 = total;
    }

    public void remove(ShopperItemForSaleBean r) {
        // indexOf relies on the bean's equals and only the first match is removed; a bean that is
        // not in the list is ignored.
        int position = myAddressPojoArrayList.indexOf(r);
        if (position > -1) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The position must be in range, or remove throws. notifyItemChanged then rebinds the row that
     * moved into this slot.
     */
    public void removeshop(int position) {

        myAddressPojoArrayList.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
    }

    public void clear() {
        // The flag is reset first so that no row is typed LOADING while entries are removed; each
        // pass removes the current first entry with its own notice, so clearing n entries sends n
        // notices.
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
        // LOADING and the empty bean's fields are never read by binding.
        isLoadingAdded = true;
        add(new ShopperItemForSaleBean());
    }

    public void notifychange(int pos, ShopperItemForSaleBean ShopperItemForSaleBean) {
        // pos must be in range or set throws; the rebind gives the row's click handlers the new
        // bean.
        myAddressPojoArrayList.set(pos, ShopperItemForSaleBean);
        notifyItemChanged(pos);
    }

    public void removeLoadingFooter() {
        // The list must hold at least one entry: with an empty list the position is -1 and getItem
        // throws. It removes whatever is last, so it should only follow addLoadingFooter.
        isLoadingAdded = false;

        int position = myAddressPojoArrayList.size() - 1;
        ShopperItemForSaleBean result = getItem(position);

        if (result != null) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ShopperItemForSaleBean getItem(int position) {
        return myAddressPojoArrayList.get(position);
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
     * Looks up the card's views once per inflated row, so later binds reuse them without searching
     * the view tree again.
     */
    protected class shopVH extends RecyclerView.ViewHolder {

        TextView tvEdit;
        TextView codetext;
        TextView valuetext;
        /**
         * codetextv and valuetextv are never filled from the bean; binding only passes their
         * existing layout text to the translator.
         */
        TextView codetextv;
        TextView valuetextv;
        TextView formattext;
        TextView tvShopName;
        ImageView imgPlus;
        ImageView imgHeart;
        ImageView imgTubeicon;
        ImageView imgUpdateProfile;
        ImageView clickUdateProfile;
        TextView tvCount;
        ImageView imgLikeCount;
        CardView cardViewItemForSale;
        RatingBar ratingBar;

        public shopVH(View itemView) {
            super(itemView);

            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvShopName = itemView.findViewById(R.id.tvShopName);
            imgPlus = itemView.findViewById(R.id.imgPlus);
            imgHeart = itemView.findViewById(R.id.imgHeart);
            imgUpdateProfile = itemView.findViewById(R.id.imgUpdateProfile);
            codetext= itemView.findViewById(R.id.codetext);
            valuetext= itemView.findViewById(R.id.valuetext);
            formattext = itemView.findViewById(R.id.formattext);
            codetextv= itemView.findViewById(R.id.codetextv);
            valuetextv= itemView.findViewById(R.id.valuetextv);
            tvCount = itemView.findViewById(R.id.tvCount);
            imgLikeCount = itemView.findViewById(R.id.imgLikeCount);
            imgTubeicon = itemView.findViewById(R.id.tubeicon);
            clickUdateProfile = itemView.findViewById(R.id.clickUdateProfile);
            cardViewItemForSale = itemView.findViewById(R.id.cardViewItemForSale);
        }
    }

    /*
       Click Listeners
       _________________________________________________________________________________________________
    */
    public interface OnViewStatsClickAddress {
        /**
         * Each callback receives the binding position at click time first, followed by values
         * taken from the bean captured at bind time.
         */
        void OnHeartClick(int position, String productId);

        void OnHandStatsClickAddressListioner(int position, String itemId);

        void OnUpdateClick(int position, String ItemShopName, String ItemCode,String Value , String picurl);

        void OnCardClick(int positon, String ItemShopName, String ItemCode, String ItemShopId ,String itemformat);

        void OnEditClick(int positoon, String ItemId, String ItemShopName, String ItemCode,String Value ,String shopId);
    }

    public interface OnItemClickListener {
        // Click on one of the items.
        void onItemClick(View view, ShopperItemForSaleBean obj, int pos);
        // Long click on one of the items.
        void onItemLongClick(View view, ShopperItemForSaleBean obj, int pos);
    }
}
