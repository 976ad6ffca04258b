/*
 * Lists the order images of a SellerViewOrderBean entry in a RecyclerView, one card per
 * orderimage. Each bind shows the card and loads the image URL through Picasso with rounded
 * corners. It falls back to the p_defaultprofile drawable when the URL is null or empty or when
 * the load fails.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.model.SellerViewOrderBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class SellerViewOrderChildAdapter extends RecyclerView.Adapter<SellerViewOrderChildAdapter.ChildViewHolder>
{
    Context context;
    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<SellerViewOrderBean.orderimage> ChildItemList;

    /**
     * Package-private, so it can only be built from within com.daltavia.adapter.
     */
    SellerViewOrderChildAdapter(ArrayList<SellerViewOrderBean.orderimage> childItemList,Context context) {
        this.ChildItemList = childItemList;
        this.context = context;

    }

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

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.order_childeitem, viewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChildViewHolder childViewHolder, final int i)
    {
        SellerViewOrderBean.orderimage childItem = ChildItemList.get(i);
        // Set to visible on every bind, so a recycled card is shown whatever its visibility was
        // before.
        childViewHolder.childItemCard.setVisibility(View.VISIBLE);

        int roundRadius = 30; // rounded corner radius
        // Built anew on each bind, with 30 dp corners; oval(false) keeps the shape a rounded
        // rectangle.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(roundRadius)
                .oval(false)
                .build();

        // A null URL and an empty URL both go to the else branch, so both show the default
        // drawable.
        if (childItem.getShop_item_image() != null && !childItem.getShop_item_image().equals(""))
        {
            Picasso.get().load(childItem.getShop_item_image())
                    .transform(transformation)
                    .into(childViewHolder.imageView, new Callback()
                    {
                        @Override
                        public void onSuccess()
                        {

                        }

                        @Override
                        public void onError(Exception e)
                        {
                            // When the download fails, e.g. through a bad URL or no network, the
                            // default drawable is shown in place of the missing image.
                            childViewHolder.imageView.setImageResource(R.drawable.p_defaultprofile);
                        }
                    });
        }
        else
            {
            // Cancelling stops an earlier load started for this recycled view from landing after
            // the default image is set.
            Picasso.get().cancelRequest(childViewHolder.imageView);
            childViewHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
        }

        childViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

            }
        });
    }

    @Override
    public int getItemCount() {
        return ChildItemList.size();
    }
}
