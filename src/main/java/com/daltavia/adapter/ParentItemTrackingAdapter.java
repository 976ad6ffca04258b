package com.daltavia.adapter;

import android.content.Context;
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
import com.daltavia.model.ParentItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the same row layout as ParentItemAdapter without a source mode. The track label is always
 * hidden, so taps arrive through the arrow image.
 */
public class ParentItemTrackingAdapter extends RecyclerView.Adapter<ParentItemTrackingAdapter.ParentViewHolder> {

    // An object of RecyclerView.RecycledViewPool
    // is created to share the Views
    // between the child and
    // the parent RecyclerViews

    private RecyclerView.RecycledViewPool
            viewPool
            = new RecyclerView
            .RecycledViewPool();
    public MyRecyclerItemClickListener mListener;
    private List<ParentItemBean> itemList;
    Context context;
    /**
     * Keeps the caller's list object until updateList swaps in a copy.
     */
    public ParentItemTrackingAdapter(List<ParentItemBean> itemlist , Context context)
    {
        this.itemList = itemlist;
        this.context =context;
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }


    @NonNull
    @Override
    public ParentItemTrackingAdapter.ParentViewHolder
    onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {

        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.order_parentitem,
                        viewGroup, false);

        return new ParentItemTrackingAdapter
                .ParentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ParentItemTrackingAdapter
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

        // getTrack() must be non-null, since it is compared with equals below.
        parentViewHolder.trackText
                .setText(parentItem.getTrack());

        // The dot still follows the exact text "Track" even though the label itself is hidden.
        if(parentItem.getTrack().equals("Track")){
            parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.badge));
            parentViewHolder.trackDotImage.setVisibility(View.VISIBLE);
        }else{
            parentViewHolder.trackText.setTextColor(context.getResources().getColor(R.color.fontColor));
            parentViewHolder.trackDotImage.setVisibility(View.GONE);
        }

        parentViewHolder.trackingImage
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                           // Forwards every arrow tap whatever the track value, and mListener must
                           // be set first.
                           mListener.onItemClicked(position, view, "");
                    }
                });

        parentViewHolder.trackText
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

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
        // The layout manager and child adapter are rebuilt on every bind, so a recycled row never
        // keeps the previous row's children.
        parentViewHolder
                .ChildRecyclerView
                .setLayoutManager(layoutManager);
        parentViewHolder
                .ChildRecyclerView
                .setAdapter(childItemAdapter);
        // One pool serves every row's child list, letting child views move between rows.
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
     * Copies the given list so later changes to the caller's list go unseen. The log shows the
     * size before the swap.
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

            // Hidden at creation and never shown by bind, so the label's colour and click listener
            // set in bind have no visible effect.
            trackText.setVisibility(View.GONE);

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
        }
    }
    /**
     * removeFlag is always an empty string here.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View child, String removeFlag);

    }
}
