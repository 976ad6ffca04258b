/*
 * Displays users from HelpBean entries, with the full name, a follower-count string and a circular
 * profile image on each row. Depending on the type passed to the constructor, each row also gets a
 * follow or following button. A uid read from shared preferences lets the row with that id hide
 * the follow button. Row, button and shop-icon clicks go to a MyRecyclerItemClickListener set
 * after construction, each with the bound position and, for the button and icon, the user id or
 * shop id. updateList replaces the rows with a copy of a new list and redraws all of them.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.model.HelpBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.ViewHolder> {

    private ArrayList<HelpBean> mainModelArrayList;
    private Context context;
    private String searchText = "";
    private String type = "";
    /**
     * Static, so every FollowersAdapter instance shares it, and each construction reassigns it to
     * the same preferences file.
     */
    public static SharedPreferences preferences;
    String friendtype;
    String uid;
    public MyRecyclerItemClickListener mListener;

    public FollowersAdapter(String type, ArrayList<HelpBean> mainModelArrayList, Context context) {
        friendtype = "";
        uid = "";
        this.type = type;
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;

        // Mode 0 is Context.MODE_PRIVATE, and "uid" falls back to an empty string when no value is
        // saved.
        preferences = context.getSharedPreferences(Constants.PrefName, 0);
        uid = this.preferences.getString("uid", "");
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        this.mListener = myRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.followers_adpater, parent, false);

        return new ViewHolder(view);
    }

    public HelpBean getItem(int pos) {
        return this.mainModelArrayList.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String headerDes;
        TextView textView = holder.t1;
        headerDes = this.mainModelArrayList.get(position).getFirstName() + " " + ((HelpBean) this.mainModelArrayList.get(position)).getLastName();
        ((HelpBean) this.mainModelArrayList.get(position)).getEmail();
        // The button is shown and styled only for the "followersFriend" type; for any other type
        // its visibility stays as the layout or recycled holder left it.
        if (this.type.equals("followersFriend")) {
            holder.removeicon.setVisibility(View.VISIBLE);
            // The flag is compared with the text "true", so any other value, "false" included,
            // gives the follow style.
            if (((HelpBean) this.mainModelArrayList.get(position)).getUser_following().equals("true")) {
                holder.removeicon.setText(this.context.getResources().getString(R.string.following));
                holder.removeicon.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bordergreycurve));
                holder.removeicon.setTextColor(this.context.getResources().getColor(R.color.black));
            } else {
                holder.removeicon.setText(this.context.getResources().getString(R.string.follow));
                holder.removeicon.setBackground(ContextCompat.getDrawable(this.context, R.drawable.button_curve));
                holder.removeicon.setTextColor(this.context.getResources().getColor(R.color.white));
                // Only in the not-following branch, a row whose id equals the stored uid hides the
                // button.
                if(mainModelArrayList.get(position).getId().equals(uid)){
                    holder.removeicon.setVisibility(View.GONE);
                }
            }
        }
        textView.setText(headerDes);
        // The follower count is formatted into the followerscount string resource.
        holder.t2.setText(this.context.getResources().getString(R.string.followerscount, ((HelpBean) this.mainModelArrayList.get(position)).getFollower_count()));

        // An image is requested only when the URL is non-null, not the text "null" and not empty.
        // Otherwise no load is started for this row and the default picture is shown.
        if (this.mainModelArrayList.get(position).getImageUrl() != null && !this.mainModelArrayList.get(position).getImageUrl().equals("null") && !this.mainModelArrayList.get(position).getImageUrl().equals("")) {
            Picasso.get().load(mainModelArrayList.get(position).getImageUrl())
                    .into(holder.location_img, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("TestTag","load success");
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.d("TestTag","load failed"+e.getMessage());
                            holder.location_img.setImageResource(R.drawable.p_defaultprofile);
                        }
                    });
        } else {
            // Cancelling any pending load for this recycled view stops an image requested for an
            // earlier row from arriving after the default is set.
            Picasso.get().cancelRequest(holder.location_img);
            holder.location_img.setImageResource(R.drawable.p_defaultprofile);
        }

        holder.searchLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The row click is skipped when no listener is set.
                if (FollowersAdapter.this.mListener != null && position != -1) {
                    FollowersAdapter.this.mListener.onItemClicked(position, view, "search");
                }
            }
        });

        holder.removeicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button's current text is passed so the listener can tell whether the tap was
                // on follow or following.
                FollowersAdapter.this.mListener.onremoveclicked(position, ((HelpBean) FollowersAdapter.this.mainModelArrayList.get(position)).getId(), holder.removeicon.getText().toString());
            }
        });
        // The shop icon is made visible only for users with a non-empty shop id. Otherwise it
        // is hidden.
        if (!((HelpBean) this.mainModelArrayList.get(position)).getShopId().equals("")) {
            holder.shopicon.setVisibility(View.VISIBLE);
        } else {
            holder.shopicon.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden, and a hidden view receives no
        // taps.
        holder.shopicon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FollowersAdapter.this.mListener.onShopIconClicked(position, ((HelpBean) FollowersAdapter.this.mainModelArrayList.get(position)).getShopId());
            }
        });
    }

    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public int getItemCount() {
        return this.mainModelArrayList.size();
    }

    /**
     * Copies mainModels so the adapter no longer follows the caller's list, and keeps searchText
     * alongside.
     */
    public void updateList(ArrayList<HelpBean> mainModels, String searchText) {
        this.mainModelArrayList = new ArrayList<>();
        this.mainModelArrayList.addAll(mainModels);
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for a row tap tagged with the "search" source, for the shop icon with the row's
     * shop id, and for the follow button with the user id and button text.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View view, String source);

        void onShopIconClicked(int position, String shopId);

        void onremoveclicked(int position, String userId, String buttonText);
    }

    /**
     * Holds the views of a followers_adpater row; only the six looked up in the constructor are
     * assigned.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        public ImageView dot;
        CircleImageView faviourite_image;
        LinearLayout favoriteLayout;
        public ImageView imageView;
        CircleImageView location_img;
        LinearLayout searchLayout;
        public ImageView shopicon;
        public TextView textView;
        TextView t1;
        TextView t2;
        public TextView removeicon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.t1 = itemView.findViewById(R.id.headetext);
            this.t2 = itemView.findViewById(R.id.descriptiontext);
            this.removeicon = itemView.findViewById(R.id.removeicon);
            this.location_img = itemView.findViewById(R.id.headerimg);
            this.searchLayout = itemView.findViewById(R.id.profilelayout);
            this.shopicon = itemView.findViewById(R.id.shopicon);
        }
    }
}
