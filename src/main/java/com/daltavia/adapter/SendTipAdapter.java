/*
 * Shows a paged list of shops that can be tipped, one row per TipBean, with an optional progress
 * row at the end. Pages come in through addAll, which stores the overall count as text in total1;
 * binding shows toptext only on the row at count minus one, and only when the count is at least 3.
 * addLoadingFooter and removeLoadingFooter add and remove an empty placeholder that
 * getItemViewType treats as LOADING while isLoadingAdded is set. Send-tip and toptext taps go to
 * OnViewStatsClickAddress with the row's position and, for tips, the shop id and name. Labels are
 * passed through TranslatorClass once their text is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopListBean;
import com.daltavia.model.TipBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class SendTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * True while the last entry is the placeholder from addLoadingFooter; clear and
     * removeLoadingFooter reset it.
     */
    private boolean isLoadingAdded = false;
    /**
     * Overall count from the last addAll as text; every item bind parses it, so it must hold a
     * decimal integer before items are bound.
     */
    String total1="";
    OnViewStatsClickAddress onViewStatsClickAddress;
    private Context context;
    private ArrayList<TipBean> myAddressPojoArrayList =new ArrayList<>();
    Activity activity;
    TranslatorClass translatorClass;
    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException; the
     * activity is used for translation in binding and in shopVH.
     */
    public SendTipAdapter(Context context) {
        this.context = context;
        activity=(Activity)context;
        translatorClass=new TranslatorClass();
    }

    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress=onViewStatsClickAddress;
    }

    /**
     * Returns the live backing list, so edits through it reach no adapter notification.
     */
    public List<TipBean> getMovies() {
        return myAddressPojoArrayList;
    }

    /**
     * Swaps the list reference with no notify call; rows on screen change only after the adapter
     * is notified.
     */
    public void setMovies(ArrayList<TipBean> myAddressPojoArrayList) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
    }


    /**
     * ITEM inflates activity_adapter_sendtip into a shopVH and LOADING inflates item_progress into
     * a LoadingVH.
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
        View itemView = inflater.inflate(R.layout.activity_adapter_sendtip, parent, false);
        RecyclerView.ViewHolder viewHolder = new shopVH(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {

            case ITEM:

                final shopVH shopVH = (shopVH) holder;
                // Positions index the backing list directly, matching getItemViewType.
                final TipBean pojo = myAddressPojoArrayList.get(position);

                shopVH.tvShopName.setText(pojo.getShop_name());
                // Only the exact string "1" takes the singular purchase string; "0", "2" or any
                // other value takes the plural.
                if (pojo.getPurchases().equals("1")){
                    shopVH.tvPurchaseCount.setText(pojo.getPurchases() + " " +context.getResources().getString(R.string.purchase));
                    translatorClass.adaptermethodTranslate(activity,shopVH.tvPurchaseCount,"",shopVH.tvPurchaseCount.getText().toString());

                }else{
                    shopVH.tvPurchaseCount.setText(pojo.getPurchases() + " " +context.getResources().getString(R.string.purchases));
                    translatorClass.adaptermethodTranslate(activity,shopVH.tvPurchaseCount,"",shopVH.tvPurchaseCount.getText().toString());

                }
                // A null country clears the text view.
                if (pojo.getCountryName() != null) {
                    shopVH.tvCountryName.setText(pojo.getCountryName());
                } else {
                    shopVH.tvCountryName.setText("");
                }
                // Kilometer value is shown with a "Km" suffix, e.g. 3.5 becomes "3.5Km".
                shopVH.tvKm.setText(pojo.getKilometer() + "Km");

                // A non-empty image path loads through Picasso with 30dp rounded corners; an empty
                // one cancels any pending load on this recycled view and clears it, so a previous
                // shop's picture cannot appear.
                if (!pojo.getImage().equals("")) {

                    Transformation transformation = new RoundedTransformationBuilder()
                            .cornerRadiusDp(30)
                            .oval(false)
                            .build();
                    Picasso.get()
                            .load(pojo.getImage())
                            .transform(transformation)
                            .into(shopVH.imgShop);
                } else {
                    Picasso.get().cancelRequest(shopVH.imgShop);
                    shopVH.imgShop.setImageDrawable(null);
                }
                // Ratings must parse as a float, e.g. "4.5" gives four and a half stars; an
                // unparsable string throws NumberFormatException.
                shopVH.ratingBar.setRating(Float.parseFloat(pojo.getRatings()));

                // The listener captures this bind's position and TipBean; the catch turns a tap
                // made before a listener is set into a printed stack trace.
                shopVH.tvSendTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            onViewStatsClickAddress.OnMapStatsClickAddressListioner(position, pojo.getShop_id(),pojo.getShop_name());

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Net effect: toptext is visible only when position equals count minus one and the
                // count is at least 3; with total1 "5" row 4 shows it, with total1 "2" row 1 sets
                // it visible and then hides it.
                if (position == Integer.parseInt(total1)-1){
                    shopVH.toptext.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(total1) >= 3) {
                        shopVH.toptext.setVisibility(View.VISIBLE);
                        Log.d("TestTag", "position : " + position);

                    } else {
                        shopVH.toptext.setVisibility(View.GONE);
                    }

                }else{
                    // Recycled holders keep their last visibility, so every other row hides
                    // toptext explicitly.
                    shopVH.toptext.setVisibility(View.GONE);
                }

                // Set on every bind; with no null check, a tap needs setOnViewStatsClickAddress to
                // have been called.
                shopVH.toptext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewStatsClickAddress.OnTopClick(position);
                    }
                });

                break;
            // The progress row has nothing to bind.
            case LOADING:
//                Do nothing
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return myAddressPojoArrayList == null ? 0 : myAddressPojoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 6 entries and the flag set, position 5 is LOADING; with the flag clear all
        // positions are ITEM.
        return (position == myAddressPojoArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
     Helpers - bind View Methods
    ______________________________________________________________________________________________
     */

    protected class shopVH extends RecyclerView.ViewHolder {
        TextView tvShopName;
        TextView tvPurchaseCount;
        TextView tvCountryName;
        TextView tvKm;
        ImageView imgShop;
        RatingBar ratingBar;
        TextView tvSendTip;
        TextView toptext;

        /**
         * Being an inner class, the holder reads the adapter's context, activity and
         * translatorClass; the send-tip label is set and translated once per inflated row, because
         * it does not depend on row data.
         */
        public shopVH(View view) {
            super(view);
            tvSendTip=view.findViewById(R.id.tvSendTip);
            tvShopName=view.findViewById(R.id.tvShopName);
            tvPurchaseCount=view.findViewById(R.id.tvPurchaseCount);
            tvCountryName=view.findViewById(R.id.tvCountryName);
            tvKm=view.findViewById(R.id.tvKm);
            imgShop=view.findViewById(R.id.imgShop);
            ratingBar=view.findViewById(R.id.ratingBar);
            toptext=view.findViewById(R.id.toptext);
            tvSendTip.setText(context.getResources().getString(R.string.send_tip));
            translatorClass.adaptermethodTranslate(activity,tvSendTip,"",tvSendTip.getText().toString());


        }
    }


    /*
               Helpers
    _________________________________________________________________________________________
                 */

    public void add(TipBean mc) {
        // Appends and announces one insert at the new last index.
        myAddressPojoArrayList.add(mc);
        notifyItemInserted(myAddressPojoArrayList.size() - 1);
    }

    /**
     * Adds entries one at a time, each notified on its own, then replaces total1 even when the
     * list is empty.
     */
    public void addAll(List<TipBean> moveResults,String total) {
        for (TipBean result : moveResults) {
            add(result);
        }
        total1 = total;
    }

    /**
     * indexOf uses TipBean's equals, removes only the first match and ignores an absent item.
     */
    public void remove(TipBean city) {
        int position = myAddressPojoArrayList.indexOf(city);
        if (position > -1) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one entry at a time with a notification each; total1 keeps its value.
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
     * The empty TipBean becomes the last entry, reported as LOADING while the flag is true.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new TipBean());
    }

    /**
     * Replaces the entry at pos and refreshes that row alone; pos must already exist.
     */
    public void notifychange(int pos, TipBean shopListBean) {
        myAddressPojoArrayList.set(pos,shopListBean);
        notifyItemChanged(pos);

    }

    /**
     * Removes the last entry without checking that it is the placeholder; on an empty list
     * getItem(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = myAddressPojoArrayList.size() - 1;
        TipBean result = getItem(position);

        if (result != null) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Throws IndexOutOfBoundsException outside the list range.
     */
    public TipBean getItem(int position) {
        return myAddressPojoArrayList.get(position);
    }

    /**
     * ViewHolder for the loading footer
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
    /**
     * The first method receives the tapped row's position, shop id and shop name; OnTopClick
     * receives the position of the toptext row.
     */
    public interface OnViewStatsClickAddress {
        void OnMapStatsClickAddressListioner(int pos, String shopid, String shopname);
        void OnTopClick(int position);

    }

    public interface OnItemClickListener {

        void onItemClick(View view, ShopListBean obj, int pos);
        void onItemLongClick(View view, ShopListBean obj, int pos);
    }
}
