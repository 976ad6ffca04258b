/*
 * Binds shop photos into the adapter_shopper_shopphoto layout. An entry with a null image shows
 * the default profile drawable and an add-photo label and hides the update icon. An entry with an
 * image loads it with rounded corners through Picasso and shows the update icon instead. Taps on
 * the photo report the position and the entry's image value to the OnViewStatsClickAddress set
 * through setOnViewStatsClickAddress, and without one the tap is caught and ignored.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.model.ShopPhotoPojo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class ShopperShopPhotoAdapter extends RecyclerView.Adapter<ShopperShopPhotoAdapter.ViewHolder> {

    Context context;
    private ArrayList<ShopPhotoPojo> myAddressPojoArrayList;
    OnViewStatsClickAddress onViewStatsClickAddress;
    /**
     * The list is kept by reference. The context is used only for loading drawables, so it is not
     * cast to Activity.
     */
    public ShopperShopPhotoAdapter(ArrayList<ShopPhotoPojo> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(com.daltavia.R.layout.adapter_shopper_shopphoto, parent, false);
        ShopperShopPhotoAdapter.ViewHolder viewHolder=new ShopperShopPhotoAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final ShopPhotoPojo pojo = myAddressPojoArrayList.get(position);
        // Only null counts as an empty slot, so an empty string goes to the load branch.
        // Cancelling first stops a load started for an earlier item on a recycled holder from
        // replacing the default drawable.
        if(pojo.getImgShop()==null){
            Picasso.get().cancelRequest(holder.imgShop);
            holder.imgShop.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
            holder.tvAddPhoto.setVisibility(View.VISIBLE);
            holder.clickUdateProfile.setVisibility(View.GONE);
            // setPadding takes pixels, not dp, so the inset is 2px here and 12px for a loaded
            // photo. Both branches set it so a recycled holder does not keep the other branch's
            // padding.
            holder.imgShop.setPadding(2,2,2,2);
        }else{
            // Visibility is set in both branches because a recycled holder may still show the
            // other state.
            holder.tvAddPhoto.setVisibility(View.GONE);
            holder.clickUdateProfile.setVisibility(View.VISIBLE);
            holder.imgShop.setPadding(12,12,12,12);

            // If an exception is thrown while the load is set up, any pending load for the view
            // is cancelled and the default drawable is shown.
            try {
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();
                Picasso.get().load(pojo.getImgShop())
                        .transform(transformation).into(holder.imgShop);
            }catch (Exception e){
                Picasso.get().cancelRequest(holder.imgShop);
                holder.imgShop.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
            }
        }

        // The listener is bound in both branches, so a tap on an empty slot passes null as the
        // image value. A NullPointerException from a missing listener is caught and printed.
        holder.imgShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    onViewStatsClickAddress.OnViewStatsClickAddressListioner(position, pojo .getImgShop());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();

    }

    /**
     * Only one listener is kept, and it is read at tap time, so it may be set after binding.
     */
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    public interface OnViewStatsClickAddress{
        /**
         * The String argument carries the entry's getImgShop value, or null for an empty slot.
         */
        void OnViewStatsClickAddressListioner(int position, String ConfirmItemApiId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        ImageView imgShop,clickUdateProfile;
        TextView tvAddPhoto;
        public ViewHolder(@NonNull View view) {
            super(view);

            imgShop = view.findViewById(R.id .imgShop);
            clickUdateProfile = view.findViewById(R.id .clickUdateProfile);
            tvAddPhoto = view.findViewById(R.id .tvAddPhoto);
        }
    }
}
