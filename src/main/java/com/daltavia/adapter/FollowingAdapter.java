/*
 * Shows a list of user entries with a full name, a follower count, a profile picture, an optional
 * shop icon and a follow-state button. The button's label, background and text color come from the
 * friendtype string given to the constructor and, in some modes, from fields of each item. The uid
 * read from shared preferences at construction hides the button on the signed-in user's own row in
 * the followingFriend, dicoverFriend and fallback modes. Row, shop icon and button taps go to the
 * listener set with setMyRecyclerItemClickListener. updateList swaps in a copy of new data and
 * redraws every row.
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

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.ViewHolder> {



    /**
     * Receives row, shop icon and follow button taps; only the row tap checks it for null before
     * calling it.
     */
    public MyRecyclerItemClickListener mListener;
    private Context context;
    private ArrayList<HelpBean> mainModelArrayList;

    private String searchText = "";

    /**
     * Picks the button mode in onBindViewHolder by exact, case-sensitive match; any value other
     * than following, followingFriend, dicoverFriend or discover takes the final else branch.
     */
    String friendtype="";
    /**
     * Static, so every instance shares one reference, and each constructor call reassigns it.
     */
    public static SharedPreferences preferences;
    /**
     * Read once in the constructor and compared with each item's id to find the signed-in user's
     * own row; it is the empty string when no uid is stored.
     */
    String uid="";


    public FollowingAdapter( String friendtype,  ArrayList<HelpBean> mainModelArrayList,Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;
        this.friendtype=friendtype;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences(Constants.PrefName, 0);
        uid = preferences.getString("uid", "");

    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        this.mListener = myRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.following_adapter, parent, false);
        return new ViewHolder(view);
    }

    public HelpBean getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String headerDes = mainModelArrayList.get(position).getFirstName()+" "+mainModelArrayList.get(position).getLastName();
        String description = mainModelArrayList.get(position).getEmail();

        holder.t1.setText(headerDes);
        // Fills the followerscount format string with the item's follower count.
        holder.t2.setText(context.getResources().getString(R.string.followerscount,mainModelArrayList.get(position).getFollower_count()));
        // A recycled holder may still have the button hidden from an earlier row, so visibility is
        // reset before the mode decides whether to hide it again.
        holder.followtext.setVisibility(View.VISIBLE);
        // In this mode every row shows Following, whatever the item's own follow fields hold.
        if(friendtype.equals("following")){
            holder.followtext.setText(context.getResources().getString(R.string.following));
            holder.followtext.setBackground(ContextCompat.getDrawable(context,R.drawable.bordergreycurve));
            holder.followtext.setTextColor(context.getResources().getColor(R.color.black));
        }else if(friendtype.equals("followingFriend")){

            // Compares with the string "true", so a value such as "TRUE" or "1" shows Follow.
            if(mainModelArrayList.get(position).getUser_following().equals("true")){
                holder.followtext.setText(context.getResources().getString(R.string.following));
                holder.followtext.setBackground(ContextCompat.getDrawable(context,R.drawable.bordergreycurve));
                holder.followtext.setTextColor(context.getResources().getColor(R.color.black));

            }else{
                holder.followtext.setText(context.getResources().getString(R.string.follow));
                holder.followtext.setBackground(ContextCompat.getDrawable(context,R.drawable.button_curve));
                holder.followtext.setTextColor(context.getResources().getColor(R.color.white));


            }

            // Runs after the label is set, so on the user's own row the label is still set but the
            // button is gone.
            if (mainModelArrayList.get(position).getId().equals(uid)){
                holder.followtext.setVisibility(View.GONE);
            }

        } else  if(friendtype.equals("dicoverFriend")){

            holder.followtext.setText(context.getResources().getString(R.string.follow));
            holder.followtext.setBackground(ContextCompat.getDrawable(context,R.drawable.button_curve));
            holder.followtext.setTextColor(context.getResources().getColor(R.color.white));

            if (mainModelArrayList.get(position).getId().equals(uid)){
                holder.followtext.setVisibility(View.GONE);
            }

        } else if(friendtype.equals("discover")){

            // signinType codes: "0" shows Follow, "1" shows Requested, "2" shows Following. With
            // null or any other code, the button shows Follow.
            holder.followtext.setText(context.getResources().getString(R.string.follow));
            holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
            holder.followtext.setTextColor(context.getResources().getColor(R.color.white));
            if(mainModelArrayList.get(position).getSigninType()!=null) {
                if (mainModelArrayList.get(position).getSigninType().equals("0")) {
                    holder.followtext.setText(context.getResources().getString(R.string.follow));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.white));
                } else if (mainModelArrayList.get(position).getSigninType().equals("1")) {
                    holder.followtext.setText(context.getResources().getString(R.string.requested));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));
                } else if (mainModelArrayList.get(position).getSigninType().equals("2")) {
                    holder.followtext.setText(context.getResources().getString(R.string.following));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));
                }

            }

        }else{
            // Fallback for unrecognized modes, for example a friendtype of "followers" or "":
            // every row shows Follow except the user's own, which hides the button.
            holder.followtext.setText(context.getResources().getString(R.string.follow));
            holder.followtext.setBackground(ContextCompat.getDrawable(context,R.drawable.button_curve));
            holder.followtext.setTextColor(context.getResources().getColor(R.color.white));
            if (mainModelArrayList.get(position).getId().equals(uid)){
                holder.followtext.setVisibility(View.GONE);
            }

        }



        // The image loads only when the URL is not null, not the literal "null" and not empty.
        // Otherwise the view shows the default profile picture. A failed load also falls back to
        // the default profile picture.
        if(mainModelArrayList.get(position).getImageUrl()!=null &&
                !mainModelArrayList.get(position).getImageUrl().equals("null") && !mainModelArrayList.get(position).getImageUrl().equals("")) {

            // Picasso loads the picture asynchronously into the holder's image view, and the
            // callback runs later on the main thread.
            Picasso.get().load(mainModelArrayList.get(position).getImageUrl()).into(holder.location_img, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("TestTag", "load failed" + e.getMessage());
                    holder.location_img.setImageResource(R.drawable.p_defaultprofile);
                }
            });
        } else {
            // Cancelling a pending load for this view stops a picture requested for an earlier row
            // from replacing the default image once the view is recycled.
            Picasso.get().cancelRequest(holder.location_img);
            holder.location_img.setImageResource(R.drawable.p_defaultprofile);
        }


        // A new listener is set on every bind, so it uses the position passed to this bind call
        // rather than reading the holder's position at tap time.
        holder.searchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    int pos = position;
                    if(pos!=RecyclerView.NO_POSITION){
                        mListener.onItemClicked(pos,view,"search");
                    }
                }
            }
        });


        // Both branches set visibility because recycled holders keep the state of their previous
        // row; the icon shows only when the shop id is not empty.
        if(!mainModelArrayList.get(position).getShopId().equals("")){
            holder.shopicon.setVisibility(View.VISIBLE);
        } else {
            holder.shopicon.setVisibility(View.GONE);
        }

        // Passes the item's shop id, so the listener can open the shop without looking up the item
        // again.
        holder.shopicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onShopIconClicked(position, mainModelArrayList.get(position).getShopId());
            }
        });

        holder.followtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass the button's current label, so the listener can tell Follow
                // from Following or Requested by text; the label depends on the locale's string
                // resources.
                if(holder.followtext.getText().toString().equals(
                        context.getResources().getString(R.string.follow))){

                    mListener.onFollowclicked(position, mainModelArrayList.get(position).getId(),
                            holder.followtext.getText().toString());
                }else{
                    mListener.onFollowclicked(position, mainModelArrayList.get(position).getId(),
                            holder.followtext.getText().toString());

                }

            }
        });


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
     * Copies the given items into a fresh list, so later changes to the caller's list do not reach
     * the adapter until the next update. searchText is stored on every call.
     */
    public void updateList(ArrayList<HelpBean> mainModels, String searchText) {
        mainModelArrayList = new ArrayList<>();
        mainModelArrayList.addAll(mainModels);
        this.searchText = searchText;
        notifyDataSetChanged();
    }


    /**
     * Looks up its views once per inflated row, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView t1;
        TextView t2;
        CircleImageView location_img;
        LinearLayout searchLayout;
        public ImageView imageView, shopicon;
        public TextView textView;
        CardView cardView;
        CircleImageView faviourite_image;
        public TextView followtext;

        LinearLayout favoriteLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            t1 = (TextView) itemView.findViewById(R.id.headetext);
            t2 = (TextView) itemView.findViewById(R.id.descriptiontext);
            followtext=(TextView)itemView.findViewById(R.id.followtext);
            location_img = (CircleImageView) itemView.findViewById(R.id.headerimg);
            searchLayout = (LinearLayout) itemView.findViewById(R.id.profilelayout);
            shopicon = (ImageView) itemView.findViewById(R.id.shopicon);

        }


    }

    /**
     * onItemClicked always gets "search" as clickType from this adapter, onFollowclicked gets the
     * item's id and the button label, and onShopIconClicked gets the item's shop id.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View view, String clickType);

        void onFollowclicked(int position, String uid, String followtext);

        void onShopIconClicked(int position, String shopId);

    }

}
