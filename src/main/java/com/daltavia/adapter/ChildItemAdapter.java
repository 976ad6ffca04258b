/*
 * Binds ChildItemBean entries into small order cards. The first two positions show a title and an
 * image, and each later position shows only a count badge with the number of entries beyond two.
 * Tapping a row's image starts OrdeRefActivity with no extras. The constructor is package-private,
 * so only classes in this package can create the adapter.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.dashboard.OrdeRefActivity;
import com.daltavia.model.ChildItemBean;

import java.util.List;

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder> {

    private List<ChildItemBean> ChildItemList;
    Context context;
    int count=0;

    /**
     * Keeps the caller's list by reference; getItemCount reads its size on every call.
     */
    ChildItemAdapter(List<ChildItemBean> childItemList, Context context) {
        this.ChildItemList = childItemList;
        this.context = context;
        count=0;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.order_childeitem,
                        viewGroup, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder childViewHolder, int position) {

        ChildItemBean ci = ChildItemList.get(position);
        Log.v("TestTag","pp: "+position);
        // Positions 0 and 1 show the full card: visible container, title and drawable resource.
        if(position<=1)
        {
            Log.v("TestTag","pp1: "+position);
            childViewHolder.childItemCard.setVisibility(View.VISIBLE);
            childViewHolder.ChildItemTitle.setText(ci.getChildItemTitle());
            childViewHolder.imageView.setImageResource(ci.getDrawable());
        }
        else
        {
            Log.v("TestTag","pp2: "+position);
            // Reached only for positions 2 and up, so this check always passes. With five
            // children, positions 2, 3 and 4 each show "+3", because the badge uses the list size
            // and not the position.
            if(position>=1)
            {
                Log.v("TestTag","pp3: "+position);
                // Shows the number of remaining items beyond the first two.
                childViewHolder.countText.setText("+"+(ChildItemList.size()-2));
            }
        }
        // The click is set on the image only, not on the whole card, and no item data is passed to
        // the started activity.
        childViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent i = new Intent(context, OrdeRefActivity.class);
               context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return ChildItemList.size();
    }

    /**
     * Looks up the title, image, count text and card container once per inflated row.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        TextView ChildItemTitle,countText;
        ImageView imageView;
        CardView childItemCard;

        ChildViewHolder(View itemView) {
            super(itemView);
            ChildItemTitle = itemView.findViewById(R.id.child_item_title);
            imageView = itemView.findViewById(R.id.img_child_item);
            countText = itemView.findViewById(R.id.counttext);
            childItemCard = itemView.findViewById(R.id.childitemcard);
        }
    }
}
