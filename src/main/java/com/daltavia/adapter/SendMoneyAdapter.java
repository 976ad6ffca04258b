/*
 * Shows a paged list of suppliers in a RecyclerView, with one card per SellerSendMoneyPojo and an
 * optional progress row at the end. Callers append each page through addAll, which also stores the
 * overall result count as text in total1. Binding compares each position with that count: the row
 * at count minus one shows the countlay summary, and also toptext when the count is at least 3.
 * addLoadingFooter appends an empty placeholder and sets isLoadingAdded so that getItemViewType
 * reports the last position as LOADING; removeLoadingFooter takes it off again. Card and toptext
 * taps go to the OnViewStatsClickAddress listener, which must be set before taps arrive.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.SellerSendMoneyPojo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class SendMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on when holders are created and
     * bound.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last list entry is the placeholder added by addLoadingFooter; clear and
     * removeLoadingFooter reset it.
     */
    private boolean isLoadingAdded = false;
    OnViewStatsClickAddress onViewStatsClickAddress;

    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private Context context;
    /**
     * Backing list whose indices are the adapter positions; setItemList replaces the reference.
     */
    private List<SellerSendMoneyPojo> itemList=new ArrayList<>();
    /**
     * Overall result count as text from the last addAll; every item bind parses it with
     * Integer.parseInt, so it must hold a decimal integer before items are bound.
     */
    String total1="";
    public MyRecyclerItemClickListener mListener;
    Activity activity;
    TranslatorClass translatorClass;

    String from="";

    /**
     * Returns the live backing list, so changes made through it reach no adapter notification.
     */
    public List<SellerSendMoneyPojo> getMovies() {
        return itemList;
    }

    /**
     * Only swaps the reference, with no notify call, so rows on screen stay unchanged until the
     * adapter is notified.
     */
    public void setItemList(List<SellerSendMoneyPojo> itemList) {
        this.itemList = itemList;
    }

    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress=onViewStatsClickAddress;
    }
    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here;
     * the activity is later passed to TranslatorClass on each bind.
     */
    public SendMoneyAdapter(Context context) {
        this.context = context;
        from ="";
     activity=(Activity) context;
        translatorClass=new TranslatorClass();
    }
    public void setMyRecyclerItemClickListener(
            MyRecyclerItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * ITEM inflates adapter_send_money into a ParentViewHolder and LOADING inflates item_progress
     * into a LoadingVH.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View itemView = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(itemView);
                break;
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.adapter_send_money, parent, false);
        RecyclerView.ViewHolder viewHolder = new ParentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from position, so a row's branch follows isLoadingAdded as it is
        // at bind time.
        switch (getItemViewType(position)) {

            case ITEM:
                final ParentViewHolder shopVH = (ParentViewHolder) holder;
                final SellerSendMoneyPojo response = itemList.get(position);

                shopVH.tvSupplierrName.setText(response.getSupplierName());
                shopVH.tvPurchaseCount.setText(response.getSupplierPurchase()+" "+context.getResources().getString(R.string.purchases));
                // The translator is given the text already in the view, so it works on the
                // composed label, e.g. a purchase count of 12 gives "12 " followed by the
                // purchases string.
                translatorClass.adaptermethodTranslate(activity,shopVH.tvPurchaseCount,"",shopVH.tvPurchaseCount.getText().toString());
                shopVH.tvCity.setText(response.getSupplierTown());

                shopVH.tvCountryName.setText(response.getSupplierCountry());

                // Picasso throws on an empty path. The catch clears the row's image instead.
                try {

                    Transformation transformation = new RoundedTransformationBuilder()
                            .cornerRadiusDp(30)
                            .oval(false)
                            .build();

                    Picasso.get()
                            .load(response.getSupplierImage())
                            .transform(transformation)
                            .into(shopVH.imgUpdateProfile);

                } catch (Exception e) {
                    e.printStackTrace();
                    Picasso.get().cancelRequest(shopVH.imgUpdateProfile);
                    shopVH.imgUpdateProfile.setImageDrawable(null);
                }

                shopVH.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The catch means a tap made before a listener is set only prints a stack
                        // trace.
                        try {

                            onViewStatsClickAddress.OnCardClick(position,response);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // With total1 "25", only position 24 (the 25th and last result) shows countlay;
                // with total1 "2", position 1 shows countlay but hides toptext because 2 is below
                // 3.
                if (position == Integer.parseInt(total1) - 1) {
                    shopVH.countlay.setVisibility(View.VISIBLE);

                    // itemList.size() is the number of entries loaded so far, shown against the
                    // overall count.
                    shopVH.tvDisplayingShop.setText(context.getResources().getString(R.string.displaying_shop) + " " + itemList.size()+" of " + total1+" "+context.getResources().getString(R.string.sup_found));
                    translatorClass.adaptermethodTranslate(activity,shopVH.tvDisplayingShop,"",shopVH.tvDisplayingShop.getText().toString());

                    if (Integer.parseInt(total1) >= 3) {
                        shopVH.toptext.setVisibility(View.VISIBLE);
                        Log.d("TestTag", "position : " + position);
                    } else {
                        shopVH.toptext.setVisibility(View.GONE);
                    }


                } else {
                    // Holders are recycled, so hiding here stops a holder that showed countlay at
                    // the last position from keeping it when rebound elsewhere.
                    shopVH.countlay.setVisibility(View.GONE);
                }

                // Set on every bind whatever toptext's visibility; with no null check here, a tap
                // needs setOnViewStatsClickAddress to have been called.
                shopVH.toptext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewStatsClickAddress.OnTopClick(position);
                    }
                });

                break;
            // The progress row carries no data, so nothing is bound.
            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list set through setItemList counts as empty instead of throwing.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 entries and the flag set, position 9 is LOADING and 0 to 8 are ITEM; with the
        // flag clear every position is ITEM.
        return (position == itemList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     Helpers - bind View Methods
    ______________________________________________________________________________________________
     */
    static
    class ParentViewHolder extends RecyclerView.ViewHolder {

        ImageView imgUpdateProfile;
        CardView cardView;
        TextView tvSupplierrName,tvPurchaseCount,tvCity,tvCountryName;
        RelativeLayout countlay;
        TextView tvDisplayingShop,toptext;

        /**
         * Looks up each child view once per inflated row so that binding reuses the references.
         */
        ParentViewHolder(View itemView) {
            super(itemView);
            imgUpdateProfile = itemView.findViewById(R.id.imgUpdateProfile);
            cardView = itemView.findViewById(R.id.cardView);
            tvSupplierrName = itemView.findViewById(R.id.tvSupplierrName);
            tvPurchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            tvCity = itemView.findViewById(R.id.tvCity);
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            countlay = itemView.findViewById(R.id.countlay);
            tvDisplayingShop = itemView.findViewById(R.id.tvDisplayingShop);
            toptext = itemView.findViewById(R.id.toptext);
        }
    }


    /*
               Helpers
    _________________________________________________________________________________________
                 */

    public void add(SellerSendMoneyPojo mc) {
        Log.d("TestTag", "adadadad 1: " + mc);
        // Appends and announces a single insert at the new last index, so only that row is laid
        // out again.
        itemList.add(mc);
        notifyItemInserted(itemList.size() - 1);
    }

    /**
     * Inserts one entry at a time, each with its own notification; the given total replaces total1
     * even when moveResults is empty, and a null moveResults throws at the size call.
     */
    public void addAll(List<SellerSendMoneyPojo> moveResults,String total) {
        Log.d("TestTag", "adadadad : " + moveResults.size());
        for (SellerSendMoneyPojo result : moveResults) {
            add(result);
        }
        total1 = total;
    }

    /**
     * Position comes from indexOf, so SellerSendMoneyPojo's equals decides the match, only the
     * first match is removed, and an absent item changes nothing.
     */
    public void remove(SellerSendMoneyPojo city) {
        int position = itemList.indexOf(city);
        if (position > -1) {
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one entry at a time, each firing notifyItemRemoved(0); total1 is left
     * as it was.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The empty placeholder becomes the last entry, which getItemViewType treats as LOADING while
     * the flag is true.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new SellerSendMoneyPojo());
    }

    /**
     * Replaces the entry at pos and refreshes only that row; pos must already exist in the list.
     */
    public void notifychange(int pos, SellerSendMoneyPojo shopListBean) {
        itemList.set(pos,shopListBean);
        notifyItemChanged(pos);

    }

    /**
     * Removes the last entry without checking that it is the placeholder, so it belongs right
     * after addLoadingFooter with no add in between; on an empty list getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = itemList.size() - 1;
        SellerSendMoneyPojo result = getItem(position);

        if (result != null) {
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public SellerSendMoneyPojo getItem(int position) {

        return itemList.get(position);
    }

    /**
     * ViewHolder for the loading footer
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        /**
         * Holds no views because the progress layout needs no binding.
         */
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * OnCardClick gets the bound position and item; OnTopClick gets the position of the row whose
     * toptext was tapped.
     */
    public interface OnViewStatsClickAddress {

        void OnCardClick(int position, SellerSendMoneyPojo supplier);
        void OnTopClick(int position);
    }
    public interface MyRecyclerItemClickListener {
        public void onItemClicked(int position, View view, String type);
        public void OnTopClick(int position);
    }

}
