/*
 * Binds a list of ShopPhotoPojo items to rows that each show one shop image. The image is loaded
 * with Picasso from the item's image string, or replaced by the addshopimg drawable when that
 * string is null, empty or fails to load. The owning screen passes the list and a Context to the
 * constructor and registers an OnViewStatsClickAddress callback through its setter. Tapping a
 * row's image reports the row position and the image string to that callback.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.ShopPhotoPojo;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ShopPhotoAdapter extends RecyclerView.Adapter<ShopPhotoAdapter.ViewHolder>{
    Context context;
    /**
     * Row data, one entry per row; getItemCount and onBindViewHolder both index into it by
     * position.
     */
    private ArrayList<ShopPhotoPojo> myAddressPojoArrayList;


    public ShopPhotoAdapter(ArrayList<ShopPhotoPojo> myAddressPojoArrayList,Context context) {
        this.myAddressPojoArrayList=myAddressPojoArrayList;
        this.context=context;
    }
    @Override
    public ShopPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_adapter_shopphoto, parent, false);
        ShopPhotoAdapter.ViewHolder viewHolder = new ShopPhotoAdapter.ViewHolder(listItem);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ShopPhotoAdapter.ViewHolder holder, final int position) {
        final ShopPhotoPojo pojo = myAddressPojoArrayList.get(position);

        // A non-null, non-empty string starts an asynchronous load, and anything else takes the
        // else branch; both branches hide tvAddPhoto.
        if (pojo.getImgShop() != null && !pojo.getImgShop().equals("")){
            holder.tvAddPhoto.setVisibility(View.GONE);
            Picasso.get().load(pojo.getImgShop())
                    .into(holder.imgShop, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("TestTag", "load success");
                        }

                        @Override
                        public void onError(Exception ex) {
                            Log.d("TestTag", "load failed" + ex.getMessage());
                            // A failed load, such as a bad path or a network error, falls back to
                            // the same placeholder that the empty case uses.
                            holder.imgShop.setImageResource(R.drawable.addshopimg);
                        }
                    });
        }
        else
        {
            // Cancelling first stops a load still pending from an earlier bind of this recycled
            // holder from replacing the placeholder later.
            Picasso.get().cancelRequest(holder.imgShop);
            holder.imgShop.setImageDrawable(context.getResources().getDrawable(R.drawable.addshopimg));
            holder.tvAddPhoto.setVisibility(View.GONE);
        }

        holder.imgShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The position sent is the one captured at this bind. If no listener has been
                    // set, the call throws a NullPointerException, which is caught and printed, so
                    // the tap has no other effect.
                    onViewStatsClickAddress.OnViewStatsClickAddressListioner(position, pojo.getImgShop());
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

            }
        });


    }


    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();

    }

    ShopPhotoAdapter.OnViewStatsClickAddress onViewStatsClickAddress;

    public interface OnViewStatsClickAddress {
        public void OnViewStatsClickAddressListioner( int position,
                                                      String shopImage);
    }
    public void setOnViewStatsClickAddress(ShopPhotoAdapter.OnViewStatsClickAddress onViewStatsClickAddress) {
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgShop,clickUdateProfile;
        TextView tvAddPhoto;
        public ViewHolder(View itemView) {
            super(itemView);

            imgShop = (ImageView) itemView.findViewById(R.id.imgShop);
            clickUdateProfile = (ImageView) itemView.findViewById(R.id.clickUdateProfile);
            tvAddPhoto = (TextView) itemView.findViewById(R.id.tvAddPhoto);
        }
    }
}
