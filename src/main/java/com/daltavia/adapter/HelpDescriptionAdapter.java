/*
 * Shows help entries, each with a heading, a description and an icon taken from a drawable
 * resource id. Taps on a row reach the registered MyRecyclerItemClickListener with the row's
 * current adapter position and the click type "search". updateList replaces the data with a copy
 * of the given list and redraws every row.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.HelpBean;

import java.util.ArrayList;

public class HelpDescriptionAdapter extends RecyclerView.Adapter<HelpDescriptionAdapter.ViewHolder> {

    /**
     * Optional; taps are dropped while it is null.
     */
    public MyRecyclerItemClickListener mListener;
    private Context context;
    private ArrayList<HelpBean> mainModelArrayList;

    private String searchText = "";

    public HelpDescriptionAdapter(ArrayList<HelpBean> mainModelArrayList, Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;

    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        this.mListener = myRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_description_adpater, parent, false);
        return new ViewHolder(view);
    }

    public HelpBean getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    /**
     * Sets all three views on every bind, so a recycled holder shows no leftover content from its
     * previous row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String headerDes = mainModelArrayList.get(position).getHeadDes();
        String description = mainModelArrayList.get(position).getDescription();

        holder.t1.setText(headerDes);
        holder.t2.setText(description);
        // getDrawable holds a drawable resource id, not a Drawable object, so it goes straight to
        // setImageResource.
        holder.location_img.setImageResource(mainModelArrayList.get(position).getDrawable());



    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return mainModelArrayList.size();
    }

    /**
     * Copies into a new list, so later changes to the caller's list do not reach the adapter.
     * searchText is stored on every call.
     */
    public void updateList(ArrayList<HelpBean> mainModels, String searchText) {
        mainModelArrayList = new ArrayList<>();
        mainModelArrayList.addAll(mainModels);
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView t1;
        TextView t2;
        ImageView location_img;
        LinearLayout searchLayout;
        public ImageView imageView,dot;
        public TextView textView;
        CardView cardView;
        ImageView faviourite_image;

        LinearLayout favoriteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.headetext);
            t2 = (TextView) itemView.findViewById(R.id.descriptiontext);

            location_img = (ImageView) itemView.findViewById(R.id.headerimg);
            searchLayout = (LinearLayout) itemView.findViewById(R.id.profilelayout);
            // Set once per holder; the position is read at tap time with getAdapterPosition, so it
            // stays correct after items move without a rebind.
            searchLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if(mListener!=null){
                        int position = getAdapterPosition();
                        // NO_POSITION means the holder has no current adapter position, for
                        // example while it is being removed, so the tap is ignored.
                        if(position!=RecyclerView.NO_POSITION){
                            mListener.onItemClicked(position,view,"search");
                        }
                    }
                }
            });

        }


    }

    /**
     * This adapter always passes "search" as clickType.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View view, String clickType);
    }

}
