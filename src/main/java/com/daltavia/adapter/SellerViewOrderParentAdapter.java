/*
 * Binds a paged list of seller order rows to a RecyclerView. Each row shows an order date, a
 * status label and a horizontal child list of order images driven by SellerViewOrderChildAdapter.
 * Callers append pages through addAll, which also stores the total count as a string; that count
 * decides whether the last row shows the top link. Loading is wrapped with addLoadingFooter and
 * removeLoadingFooter, which add and drop a placeholder bean in the last slot. The from string
 * given at construction picks which activity the arrow opens and whether the status label is
 * hidden, and taps on the status label and top link go to the registered
 * MyRecyclerItemClickListener.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.SellerSales.SellerOrderRefActivity;
import com.daltavia.common.TranslatorClass;
import com.daltavia.dashboard.ShopperOrderRefActivity;
import com.daltavia.dashboard.TrackingRefActivity;
import com.daltavia.model.SellerViewOrderBean;
import com.daltavia.shop.SendOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerViewOrderParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * One pool shared by every row's child RecyclerView, so image item views scrolled out of one
     * row can be reused by another instead of each row inflating its own.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private List<SellerViewOrderBean> itemList = new ArrayList<>();
    /**
     * True while the last list entry is the placeholder added by addLoadingFooter; getItemViewType
     * reads it to report that slot as LOADING.
     */
    private boolean isLoadingAdded = false;
    public SellerViewOrderParentAdapter.MyRecyclerItemClickListener mListener;
    /**
     * Total order count kept as a string, set by addAll and parsed in onBindViewHolder; it stays
     * empty until addAll runs.
     */
    String total1 = "";
    /**
     * Screen key chosen by the caller; the arrow click and ParentViewHolder compare it with fixed
     * strings such as "Order", "Tracking" and "Sales".
     */
    String from = "";
    TranslatorClass translatorClass;
    Activity activity;

    /**
     * Returns the backing list itself, not a copy, so edits made through it skip the notify calls.
     */
    public List<SellerViewOrderBean> getMovies() {
        return itemList;
    }

    /**
     * Swaps the backing list without any notify call, so a refresh has to follow.
     */
    public void setItemList(List<SellerViewOrderBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * The context is cast to Activity for the translator call in ParentViewHolder, so it has to be
     * an Activity or the cast throws ClassCastException; the list starts empty and is filled
     * through add or addAll.
     */
    public SellerViewOrderParentAdapter(ArrayList<SellerViewOrderBean> locationModelList, Context context,String from)
    {
        this.context = context;
        this.from = from;
        activity = (Activity)context;
        translatorClass = new TranslatorClass();
    }
    public void setMyRecyclerItemClickListener(SellerViewOrderParentAdapter.MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM or LOADING leaves the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new SellerViewOrderParentAdapter.LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View view = inflater.inflate(R.layout.order_parentitem, parent, false);
        viewHolder = new SellerViewOrderParentAdapter.ParentViewHolder(view);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // LOADING rows need no binding because the progress layout is static.
        if (getItemViewType(position) == ITEM) {
            SellerViewOrderParentAdapter.ParentViewHolder parentViewHolder = (SellerViewOrderParentAdapter.ParentViewHolder) holder;
            final SellerViewOrderBean parentItem = itemList.get(position);
            ArrayList<SellerViewOrderBean.orderimage> childItem = itemList.get(position).getOrderimage();
            parentViewHolder.ParentItemTitle.setText(parentItem.getOrderdate());
            parentViewHolder.trackText.setText(parentItem.getStatus_name());
            // Status id "4" colours the label with the badge colour and shows the dot, while ids
            // "1", "2", "3" and "5" use the font colour and hide it; any other id leaves whatever
            // colour and dot state the recycled holder last had.
            if (parentItem.getStatus_id().equals("4")) {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.badge));
                parentViewHolder.trackDotImage.setVisibility(View.VISIBLE);
            }
            if (parentItem.getStatus_id().equals("1")) {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
                parentViewHolder.trackDotImage.setVisibility(View.GONE);
            }
            if (parentItem.getStatus_id().equals("2")) {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
                parentViewHolder.trackDotImage.setVisibility(View.GONE);
            }
            if (parentItem.getStatus_id().equals("3")) {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
                parentViewHolder.trackDotImage.setVisibility(View.GONE);
            }
            if (parentItem.getStatus_id().equals("5")) {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
                parentViewHolder.trackDotImage.setVisibility(View.GONE);
            }

            // The arrow opens a detail screen chosen by from, passing the order reference and id;
            // "Order", "SellerSendItems" and "Sales" use the extra key orderrefno, while
            // "Tracking" and "SellerliveOrder" both open TrackingRefActivity with orderref. Any
            // other from value makes the tap do nothing.
            parentViewHolder.trackingImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(from.equals("Order")){
                        Intent i = new Intent(context, ShopperOrderRefActivity.class);
                        i.putExtra("orderrefno", parentItem.getOrder_reference());
                        i.putExtra("orderid", parentItem.getOrder_id());
                        context.startActivity(i);
                    } else if(from.equals("Tracking")){
                        Intent i = new Intent(context, TrackingRefActivity.class);
                        i.putExtra("orderref", parentItem.getOrder_reference());
                        i.putExtra("orderid", parentItem.getOrder_id());
                        context.startActivity(i);
                    }
                    else if(from.equals("SellerliveOrder")){
                        Intent i = new Intent(context, TrackingRefActivity.class);
                        i.putExtra("orderref", parentItem.getOrder_reference());
                        i.putExtra("orderid", parentItem.getOrder_id());
                        context.startActivity(i);
                    }  else if(from.equals("SellerSendItems")){
                        Intent i = new Intent(context, SendOrderDetailsActivity.class);
                        i.putExtra("orderrefno", parentItem.getOrder_reference());
                        i.putExtra("orderid", parentItem.getOrder_id());
                        context.startActivity(i);
                    } else if(from.equals("Sales")){
                        Intent i = new Intent(context, SellerOrderRefActivity.class);
                        i.putExtra("orderrefno",parentItem.getOrder_reference());
                         i.putExtra("orderid",parentItem.getOrder_id());
                        context.startActivity(i);
                    }
                }
            });

            // Only rows with status id "4" forward the label tap to the listener, with an empty
            // from argument.
            parentViewHolder.trackText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (parentItem.getStatus_id().equals("4")) {
                        mListener.onItemClicked(position, v, "");
                    }
                }
            });
            // Shows the top link only on the row at index total1 minus one, and only when total1
            // is at least 3: with total1 "5" the row at position 4 shows it, with total1 "2" the
            // row at position 1 stays hidden. Every other row sets it GONE so recycled holders do
            // not keep it.
            if (position == Integer.parseInt(total1)-1){
                parentViewHolder.toptext.setVisibility(View.VISIBLE);
                if (Integer.parseInt(total1) >=3){
                    parentViewHolder.toptext.setVisibility(View.VISIBLE);
                    Log.d("TestTag","position : "+position);
                }else{
                    parentViewHolder.toptext.setVisibility(View.GONE);
                }
            }else{
                parentViewHolder.toptext.setVisibility(View.GONE);
            }
            parentViewHolder.toptext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.OnTopClick(position);
                }
            });

            // A new horizontal layout manager and child adapter are built on each bind, and the
            // prefetch count equals the row's image count so all its images can be prefetched as
            // the row nears the screen.
            LinearLayoutManager layoutManager = new LinearLayoutManager(parentViewHolder.ChildRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL,false);
            layoutManager.setInitialPrefetchItemCount(parentItem.getOrderimage().size());

            // Create an object of SellerViewOrderChildAdapter
            SellerViewOrderChildAdapter childItemAdapter = new SellerViewOrderChildAdapter(childItem, context);

            // Set the layout manager
            // Set the adapter
            parentViewHolder.ChildRecyclerView.setLayoutManager(layoutManager);
            parentViewHolder.ChildRecyclerView.setAdapter(childItemAdapter);
            parentViewHolder.ChildRecyclerView.setRecycledViewPool(viewPool);
        }
    }


    @Override
    public int getItemCount() {
        return (itemList == null) ? 0 : itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot counts as LOADING only while the footer flag is set; with 3 entries and
        // the flag on, position 2 is LOADING and positions 0 and 1 are ITEM.
        return (position == itemList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends and notifies an insert at the new last index, so while a footer is present a new
     * bean lands after the placeholder.
     */
    public void add(SellerViewOrderBean r) {
        itemList.add(r);
        notifyItemInserted(itemList.size() - 1);
    }

    /**
     * Adds the beans one at a time, firing one insert notification per item, then records size as
     * the total used for the top link.
     */
    public void addAll(List<SellerViewOrderBean> moveResults, String size) {
        Log.d("TestTag","adadadad : "+moveResults.size());
        for (SellerViewOrderBean result : moveResults) {
            add(result);
        }
        total1 = size;
    }

    /**
     * Removes the first equal bean found by indexOf; a bean that is not in the list is ignored.
     */
    public void remove(SellerViewOrderBean r) {
        int position = itemList.indexOf(r);
        if (position > -1) {
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the footer flag first, then removes from the front until the list is empty, notifying
     * each removal separately.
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


    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new SellerViewOrderBean());
    }
    /**
     * Replaces the bean at position in place and redraws only that row; position has to lie within
     * the list.
     */
    public void notifychange(int position,SellerViewOrderBean locationModel){
        itemList.set(position,locationModel);
        notifyItemChanged(position);
    }
    /**
     * Drops the last entry, which is taken to be the placeholder, and clears the flag; removal is
     * skipped only when that slot holds null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = itemList.size() - 1;
        SellerViewOrderBean result = getItem(position);

        if (result != null) {
            itemList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public SellerViewOrderBean getItem(int position) {
        return itemList.get(position);
    }


    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }
    /**
     * Host callbacks: onItemClicked fires for status-label taps on status "4" rows and OnTopClick
     * for taps on the top link, both with the position captured at bind time.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(final int pos, View v, String from);
        void OnTopClick(int position);
    }
    class ParentViewHolder extends RecyclerView.ViewHolder {

        private TextView ParentItemTitle,trackText,toptext,datetextv;
        private RecyclerView ChildRecyclerView;
        private ImageView trackingImage,trackDotImage;
        /**
         * Looks up the row views once per holder, hides the status label when from is "liveOrder"
         * or "SellerSendItems", and sets the date caption from the string resource before handing
         * it to TranslatorClass with the adapter's activity.
         */
        ParentViewHolder(@NonNull View itemView){
            super(itemView);
            ParentItemTitle = itemView.findViewById(R.id.datetext);
            trackText = itemView.findViewById(R.id.tracktext);
            trackingImage = itemView.findViewById(R.id.trackarrowimg);
            trackDotImage = itemView.findViewById(R.id.trackdotimg);
            toptext = itemView.findViewById(R.id.toptext);
            datetextv = itemView.findViewById(R.id.datetextv);
            ChildRecyclerView =  itemView.findViewById(R.id.child_recyclerview);
            if(from.equals("liveOrder")){
                trackText.setVisibility(View.GONE);
            } else if(from.equals("SellerSendItems")){
                    trackText.setVisibility(View.GONE);
                }
            datetextv.setText(context.getResources().getString(R.string.date));
            translatorClass.adaptermethodTranslate(activity,datetextv,"",datetextv.getText().toString());
        }
    }
}
