/*
 * Shows paged ItemForSaleBean records in a RecyclerView with two row types: a full item card and a
 * progress row that acts as a loading footer. Callers append pages through addAll, which also
 * stores the total result count as a string, and bracket each load with addLoadingFooter and
 * removeLoadingFooter; getItemViewType treats the last list entry as the footer while
 * isLoadingAdded is true. Each item card forwards card, edit, update, delete and top taps to one
 * OnViewStatsClickAddress listener. The row at the last index of the full result set also shows a
 * count line, which, like the fixed labels, goes through TranslatorClass with the hosting
 * Activity.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ItemForSaleBean;
import com.daltavia.model.ShopListBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class SellerItemDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type ids returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * Backing list, shared by reference through setMovies and getMovies; while the footer is
     * shown, its last entry is an empty placeholder bean.
     */
    private ArrayList<ItemForSaleBean> myAddressPojoArrayList = new ArrayList<>();
    /**
     * True from addLoadingFooter until removeLoadingFooter or clear; while set, the last position
     * is a LOADING row.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    /**
     * Total result count as given with the latest page; binding parses it with Integer.parseInt,
     * so addAll has to have stored a numeric string before any item row is bound.
     */
    String total1 = "";
    Activity activity;
    TranslatorClass translatorClass;

    public SellerItemDetailsAdapter(Context context)

    {
        this.context = context;
        // The cast needs context to be an Activity, otherwise the constructor throws
        // ClassCastException.
        activity = (Activity) context;
        translatorClass = new TranslatorClass();
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, ShopListBean myAddressPojo, int pos);

        void onItemLongClick(View view, ShopListBean myAddressPojo, int pos);
    }


    OnViewStatsClickAddress onViewStatsClickAddress;
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress1) {
        onViewStatsClickAddress = onViewStatsClickAddress1;
    }

    public interface OnViewStatsClickAddress
    {
        void OnEditClick(int pos, ItemForSaleBean pojo);
        void OnTopClick(int pos);

        void OnUpdateClick(int pos, ItemForSaleBean pojo);

        void onDeleteClick(int pos, ItemForSaleBean pojo);

        void OnCardClick(int pos, ItemForSaleBean pojo);

    }


    /**
     * Returns the live backing list, not a copy, so changes made through it send no notify calls.
     */
    public List<ItemForSaleBean> getMovies() {
        return myAddressPojoArrayList;
    }

    /**
     * Replaces the list reference without any notify call.
     */
    public void setMovies(ArrayList<ItemForSaleBean> movies) {
        this.myAddressPojoArrayList = movies;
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
        View v1 = inflater.inflate(R.layout.item_for_sale_adapter, parent, false);
        viewHolder = new shopVH(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position)
    {
        switch (getItemViewType(position))
        {
            case ITEM:
                // The cast holds because the ITEM view type is only ever created as a shopVH in
                // getViewHolder.
                final shopVH holder = (shopVH) holder1;
                final ItemForSaleBean pojo = myAddressPojoArrayList.get(position);

                holder.tvShopName.setText(pojo.getItemShopName());
                holder.codetext.setText(pojo.getItemCode());
                // Symbol and value are joined with no space, e.g. "$" and "40" give "$40".
                holder.valuetext.setText(pojo.getSymbol() + pojo.getItemValue());
                holder.formattext.setText(pojo.getItemFormat());

                // getItemImage() must not be null. An empty string skips loading and clears
                // the image the view already has.
                if (!pojo.getItemImage().equals("")) {
                    // Corners are rounded by 30 dp; oval(false) keeps the image a rounded
                    // rectangle.
                    int roundRadius = 30;
                    Transformation transformation = new RoundedTransformationBuilder()
                            .cornerRadiusDp(roundRadius)
                            .oval(false)
                            .build();
                    Picasso.get()
                            .load(pojo.getItemImage())
                            .transform(transformation)
                            .into(holder.imgUpdateProfile);
                } else {
                    Picasso.get().cancelRequest(holder.imgUpdateProfile);
                    holder.imgUpdateProfile.setImageDrawable(null);
                }

                // The null check comes first, so a missing flag hides the icon just like any value
                // other than "1".
                if (pojo.getIsTube() != null && pojo.getIsTube().equals("1"))
                {
                    holder.imgtubeicon.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.imgtubeicon.setVisibility(View.GONE);
                }

                // Listeners are set again on every bind and read holder.getAdapterPosition() at
                // click time, so they report the row's current position even after inserts or
                // removals above it, while pojo is the bean captured at bind. If no listener was
                // registered, the NullPointerException is caught and printed and the tap has no
                // effect.
                holder.cardViewItemForSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            onViewStatsClickAddress.OnCardClick(holder.getAdapterPosition(), pojo);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            onViewStatsClickAddress.OnEditClick(holder.getAdapterPosition(), pojo);
                        } catch (NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                    }
                });

                holder.clickUdateProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try {
                            onViewStatsClickAddress.OnUpdateClick(holder.getAdapterPosition(), pojo);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        try
                        {
                            onViewStatsClickAddress.onDeleteClick(holder.getAdapterPosition(), pojo);
                        } catch (NullPointerException e)
                        {
                            e.printStackTrace();
                        }
                    }
                });

                // Only the row whose index is one less than the total shows the count line: with a
                // total of "25", row 24 shows it and every other row hides countlay, which a
                // recycled holder needs. The text uses the current list size, so 25 loaded of "25"
                // reads as the displaying_shop string, then "25 of 25", then the itemsfound
                // string.
                if (position == Integer.parseInt(total1) - 1)
                {
                    holder.countlay.setVisibility(View.VISIBLE);
                    holder.tvDisplayingShop.setText(context.getResources().getString(R.string.displaying_shop) + " " + myAddressPojoArrayList.size() + " of " + total1 +" "+ context.getResources().getString(R.string.itemsfound));
                    translatorClass.adaptermethodTranslate(activity, holder.tvDisplayingShop, "",
                            holder.tvDisplayingShop.getText().toString());
                    // The top link is shown only when the total is 3 or more, e.g. "2" hides it.
                    if(Integer.parseInt(total1) >= 3) {
                        holder.toptext.setVisibility(View.VISIBLE);
                        Log.d("TestTag","position : "+position);
                    }else {
                        holder.toptext.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.countlay.setVisibility(View.GONE);
                }

                // This listener passes the position captured at bind time and has no try/catch
                // around the call.
                holder.toptext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewStatsClickAddress.OnTopClick(position);
                    }
                });

                break;

            // The progress row has nothing to bind.
            case LOADING:

                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return myAddressPojoArrayList == null ? 0 : myAddressPojoArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 entries and the footer flag set, positions 0 to 8 are ITEM and 9 is
        // LOADING; with the flag clear, all 10 are ITEM.
        return (position == myAddressPojoArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }



    /**
     * Appends and notifies only the new last position, so rows already shown are not rebound.
     */
    public void add(ItemForSaleBean r) {
        myAddressPojoArrayList.add(r);
        notifyItemInserted(myAddressPojoArrayList.size() - 1);
    }

    /**
     * Each result is added one at a time, giving one insert notification per item; the total
     * string is stored after the loop and replaces the earlier one.
     */
    public void addAll(List<ItemForSaleBean> moveResults, String total) {
        for (ItemForSaleBean result : moveResults) {
            add(result);
        }
        total1 = total;
    }

    /**
     * Finds the first equal entry through indexOf; if there is none, nothing changes.
     */
    public void remove(ItemForSaleBean r) {
        int position = myAddressPojoArrayList.indexOf(r);
        if (position > -1) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the footer flag first, then removes entry 0 until the list is empty, sending one
     * removal notification per entry; the stored total keeps its value.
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
     * The footer is a blank ItemForSaleBean appended to the list, and with isLoadingAdded set,
     * getItemViewType maps that last position to LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ItemForSaleBean());
    }

    /**
     * Replaces the entry at index and rebinds only that row; index has to lie within the list.
     */
    public void notifychange(int index, ItemForSaleBean newData) {
        myAddressPojoArrayList.set(index, newData);
        notifyItemChanged(index);
    }

    /**
     * Clears the flag and removes whatever entry is last, expecting it to be the placeholder from
     * addLoadingFooter.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = myAddressPojoArrayList.size() - 1;
        ItemForSaleBean result = getItem(position);
        if (result != null) {
            myAddressPojoArrayList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ItemForSaleBean getItem(int position) {
        return myAddressPojoArrayList.get(position);
    }

    /**
     * Holder for the progress row; it has no fields.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner, non-static class, so it reads the adapter's context, activity and translatorClass.
     */
    protected class shopVH extends RecyclerView.ViewHolder {
        TextView tvShopName, codetext, valuetext, formattext, codetextv,valuetextv,tvEdit,tvDisplayingShop, toptext;
        ImageView imgUpdateProfile, clickUdateProfile, imgtubeicon, imgDelete;
        CardView cardViewItemForSale;
        RelativeLayout countlay;

        public shopVH(View itemView) {
            super(itemView);
            tvEdit = (TextView) itemView.findViewById(R.id.tvEdit);
            tvShopName = (TextView) itemView.findViewById(R.id.tvShopName);
            imgUpdateProfile = (ImageView) itemView.findViewById(R.id.imgUpdateProfile);

            codetext = (TextView) itemView.findViewById(R.id.codetext);
            valuetext = (TextView) itemView.findViewById(R.id.valuetext);
            formattext = (TextView) itemView.findViewById(R.id.formattext);
            clickUdateProfile = (ImageView) itemView.findViewById(R.id.clickUdateProfile);
            cardViewItemForSale = (CardView) itemView.findViewById(R.id.cardViewItemForSale);
            imgtubeicon = (ImageView) itemView.findViewById(R.id.tubeicon);
            codetextv = (TextView) itemView.findViewById(R.id.codetextv);
            valuetextv = (TextView) itemView.findViewById(R.id.valuetextv);
            imgDelete = (ImageView) itemView.findViewById(R.id.trashImg);
            countlay = (RelativeLayout) itemView.findViewById(R.id.countlay);
            tvDisplayingShop = (TextView) itemView.findViewById(R.id.tvDisplayingShop);
            toptext = (TextView) itemView.findViewById(R.id.toptext);
            // The fixed labels do not depend on the item, so they are set and translated once when
            // the holder is created, not on each bind.
            codetextv.setText(context.getResources().getString(R.string.code));
            valuetextv.setText(context.getResources().getString(R.string.value));
            tvEdit.setText(context.getResources().getString(R.string.edit));
            translatorClass.adaptermethodTranslate(activity, codetextv, "",
                    codetextv.getText().toString());
            translatorClass.adaptermethodTranslate(activity, valuetextv, "",
                    valuetextv.getText().toString());
            translatorClass.adaptermethodTranslate(activity, tvEdit, "",
                    tvEdit.getText().toString());
        }
    }

}
