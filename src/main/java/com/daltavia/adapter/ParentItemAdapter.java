/*
 * Shows grouped order rows: each parent row has a title and a track label, and hosts a horizontal
 * child RecyclerView that runs a ChildItemAdapter over that parent's child items. All child lists
 * share one view pool. The from string, fixed at construction, selects the screen's behaviour: it
 * decides whether the track label can show and which activity the arrow opens. A tap on the label
 * reaches the listener only when the label text is "Track".
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.daltavia.dashboard.OrdeRefActivity;
import com.daltavia.model.ParentItemBean;
import com.daltavia.shop.SendOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ParentItemAdapter extends RecyclerView.Adapter<ParentItemAdapter.ParentViewHolder> {

    // An object of RecyclerView.RecycledViewPool
    // is created to share the Views
    // between the child and
    // the parent RecyclerViews

    private RecyclerView.RecycledViewPool
            viewPool
            = new RecyclerView
            .RecycledViewPool();
    /**
     * Must be set before a "Track" label is tapped, since the label's click handler calls it
     * directly.
     */
    public MyRecyclerItemClickListener mListener;
    private List<ParentItemBean> itemList;
    Context context;
    private SharedPreferences sharedPreferences;
    String usertype;
    /**
     * "liveOrder", "SellerSendItems" and "SellerSales" get special handling; any other value uses
     * the default order screen.
     */
    String from = "";
    public ParentItemAdapter(List<ParentItemBean> itemlist , Context context, String from)
    {
        this.itemList = itemlist;
        this.context =context;
        this.from = from;
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }


    @NonNull
    @Override
    public ParentItemAdapter.ParentViewHolder
    onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.order_parentitem,
                        viewGroup, false);

        return new ParentItemAdapter
                .ParentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ParentItemAdapter
                    .ParentViewHolder parentViewHolder,
            final int position)
    {



        // Create an instance of the ParentItem
        // class for the given position
        final ParentItemBean parentItem
                = itemList.get(position);

        // For the created instance,
        // get the title and set it
        // as the text for the TextView
        parentViewHolder.ParentItemTitle
                .setText(parentItem.getParentItemTitle());

        parentViewHolder.trackText
                .setText(parentItem.getTrack());

        // Example: on the default screen, a "Track" label gets the badge colour and the dot, and
        // any other label gets the normal font colour without the dot. On "liveOrder" and
        // "SellerSendItems", a non-Track row hides the label but keeps the dot visible.
        if(parentItem.getTrack().equals("Track")){
            parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.badge));
            parentViewHolder.trackDotImage.setVisibility(View.VISIBLE);
        }else{
            if(from.equals("liveOrder")){
                parentViewHolder.trackText.setVisibility(View.GONE);
                parentViewHolder.trackDotImage.setVisibility(View.VISIBLE);
            }else if(from.equals("SellerSendItems")){
                parentViewHolder.trackText.setVisibility(View.GONE);
                parentViewHolder.trackDotImage.setVisibility(View.VISIBLE);
            }else {
                parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
                parentViewHolder.trackDotImage.setVisibility(View.GONE);
            }
        }

        // The arrow opens an activity without extras, chosen by from rather than by the row:
        // "liveOrder" opens SendOrderDetailsActivity and "SellerSales" opens
        // SellerOrderRefActivity. Any other value except "SellerSendItems" opens OrdeRefActivity,
        // so every row on one screen opens the same activity.
        parentViewHolder.trackingImage
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if(from.equals("liveOrder")){
                            Intent intent=new Intent(context, SendOrderDetailsActivity.class);
                            context.startActivity(intent);
                        }else if(from.equals("SellerSendItems")){
                            // Sent items open no details screen
                        }else {
                            if (from.equals("SellerSales")){
                                Intent intent=new Intent(context, SellerOrderRefActivity.class);
                                context.startActivity(intent);
                            }else {
                                Intent intent = new Intent(context, OrdeRefActivity.class);
                                context.startActivity(intent);
                            }

                        }
                    }
                });

        parentViewHolder.trackText
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                            // Only rows whose label is "Track" report taps, with an empty flag,
                            // judged by the bean captured at this bind.
                            if(parentItem.getTrack().equals("Track")){
                                mListener.onItemClicked(position, view, "");
     }

                    }
                });


        // Create a layout manager
        // to assign a layout
        // to the RecyclerView.

        // Here we have assigned the layout
        // as LinearLayout with horizontal orientation
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                parentViewHolder
                        .ChildRecyclerView
                        .getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);

        // Since this is a nested layout, so to define how many
        // child items should be initially visible when the
        // child RecyclerView is rendered,
        // we can use
        // setInitialPrefetchItemCount
        // setter method of LinearLayoutManager
        // and pass the required number.
        // Here we have passed the
        // ChildItem
        // list size.
        layoutManager
                .setInitialPrefetchItemCount(parentItem.getChildItemList().size());

        // Create an instance of the child
        // item view adapter and set its
        // adapter, layout manager and RecyclerViewPool
        ChildItemAdapter childItemAdapter
                = new ChildItemAdapter(parentItem.getChildItemList(),context);
        // A new LayoutManager and ChildItemAdapter are built on every bind, so a recycled parent
        // row always shows the current bean's children.
        parentViewHolder
                .ChildRecyclerView
                .setLayoutManager(layoutManager);
        parentViewHolder
                .ChildRecyclerView
                .setAdapter(childItemAdapter);
        // Every parent row gets this adapter's single pool, so child views scrolled out in one row
        // can be reused in another.
        parentViewHolder
                .ChildRecyclerView
                .setRecycledViewPool(viewPool);




    }

    @Override
    public int getItemCount()
    {
        return itemList.size();
    }

    /**
     * Replaces the rows with a copy of mainModels and rebinds them all; the log reports the size
     * from before the swap.
     */
    public void updateList(List<ParentItemBean> mainModels, String searchText) {
        Log.d("TestTag"," input itemList: "+itemList.size());
        itemList = new ArrayList<>();
        itemList.addAll(mainModels);
        notifyDataSetChanged();
    }

    // This class is to initialize
    // the Views present in
    // the parent RecyclerView
    class ParentViewHolder
            extends RecyclerView.ViewHolder {

        private TextView ParentItemTitle;
        private TextView trackText;
        private ImageView trackingImage,trackDotImage;
        private RecyclerView ChildRecyclerView;

        ParentViewHolder(final View itemView)
        {
            super(itemView);

            ParentItemTitle
                    = itemView
                    .findViewById(
                            R.id.datetext);

            trackText
                    = itemView
                    .findViewById(
                            R.id.tracktext);

            trackingImage
                    = itemView
                    .findViewById(
                            R.id.trackarrowimg);
            trackDotImage
                    = itemView
                    .findViewById(
                            R.id.trackdotimg);

            ChildRecyclerView
                    = itemView
                    .findViewById(
                            R.id.child_recyclerview);

            // As an inner class, the holder reads the adapter's from when each row view is
            // created. On these two screens the label starts hidden, and bind never makes it
            // visible again.
            if(from.equals("liveOrder")){
                trackText.setVisibility(View.GONE);
            }else if(from.equals("SellerSendItems")){
                trackText.setVisibility(View.GONE);
            }

        }
    }
    public interface MyRecyclerItemClickListener {
        /**
         * removeFlag is always an empty string from this adapter.
         */
        void onItemClicked(int position, View child, String removeFlag);

    }
}
