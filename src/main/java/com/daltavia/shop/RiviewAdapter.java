/*
 * Binds each ReviewItems entry of the list given to the constructor to one inflated review row,
 * looked up by position in onBindViewHolder. Name, date, comment, rating, like count, like icon
 * and photo are all set from that entry on every bind, so a reused row shows the new review. The
 * like icon's click handler reads mListener only at tap time, so a listener set after binding
 * still receives the tap.
 */
package com.daltavia.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.databinding.ShopperreviewadapterBinding;
import com.daltavia.model.ReviewItems;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists a shop's reviews: reviewer name and photo, date, comment, rating and like count. A tap on
 * a review's like icon reports the row position and the review id to MyRecyclerItemClickListener.
 */
public class RiviewAdapter extends RecyclerView.Adapter<RiviewAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept as is, and rows read it by position on each bind.
     */
    private ArrayList<ReviewItems> mainModelArrayList;
    private Context context;
    /**
     * May stay null; a tap on a like icon then does nothing.
     */
    public RiviewAdapter.MyRecyclerItemClickListener mListener;

    public void setMyRecyclerItemClickListener(RiviewAdapter.MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }

    public interface MyRecyclerItemClickListener {
        /**
         * review_id is the id of the review whose like icon was tapped.
         */
        void onItemClicked(int position, String review_id);
    }

    public RiviewAdapter(ArrayList<ReviewItems> mainModelArrayList, Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ShopperreviewadapterBinding binding;

        public ViewHolder(ShopperreviewadapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to itself.
        return new ViewHolder(ShopperreviewadapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ReviewItems reviewItems = mainModelArrayList.get(position);

        holder.binding.Rname.setText(reviewItems.getFirst_name() + " " + reviewItems.getLast_name());
        holder.binding.Rdate.setText(reviewItems.getCreated_date());
        holder.binding.edtTextReviews.setText(reviewItems.getComments());
        // Ratings arrive as text and are parsed, so "4.5" shows four and a half stars; a null or
        // empty value skips setRating.
        if (reviewItems.getRatings() != null && reviewItems.getRatings().length() != 0) {
            holder.binding.ratingBars.setRating(Float.parseFloat(reviewItems.getRatings()));
        }
        holder.binding.tvCount1.setText(reviewItems.getLikescount());
        // "true" when the current user already liked this review.
        if ("true".equals(reviewItems.getLikes())) {
            holder.binding.imgLikeCount1.setImageResource(R.drawable.like);
        } else {
            holder.binding.imgLikeCount1.setImageResource(R.drawable.unlikehand);
        }

        // An empty URL skips the load; the default picture then replaces a recycled row's photo.
        String profilePic = reviewItems.getProfile_pic();
        if (profilePic != null && profilePic.length() != 0) {
            // Picasso loads the photo in the background; on success it has already set the image,
            // so only the error path needs the default picture.
            Picasso.get().load(profilePic).into(holder.binding.cuspic, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    holder.binding.cuspic.setImageResource(R.drawable.p_defaultprofile);
                }
            });
        } else {
            holder.binding.cuspic.setImageResource(R.drawable.p_defaultprofile);
        }

        // A new listener is set on each bind, capturing this bind's position and review, so a
        // reused row reports its current review id.
        holder.binding.imgLikeCount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClicked(position, reviewItems.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainModelArrayList.size();
    }
}
