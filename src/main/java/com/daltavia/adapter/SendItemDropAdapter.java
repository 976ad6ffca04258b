/*
 * Shows a list of carrier drop-off locations, binding each CarrierBean's name, address parts,
 * distance and contact details into a card. filterList lets the host replace the shown list, for
 * example with a search result, and redraws every row. The phone and email text and their icons
 * are hidden when that data is missing.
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

import com.daltavia.R;
import com.daltavia.model.CarrierBean;
import com.daltavia.shop.SendItemDropListActivity;

import java.util.ArrayList;
import java.util.List;

public class SendItemDropAdapter extends  RecyclerView.Adapter<SendItemDropAdapter.ViewHolder>
{

    /**
     * Replaced as a whole by filterList; getItemCount reads it directly, so it must not be null.
     */
    List<CarrierBean> customerDataModelList;
    Context context;
    private AdapterCallback mAdapterCallback;
    /**
     * The list reference is kept as given, so later changes the caller makes to it show up after a
     * notify.
     */
    public SendItemDropAdapter(ArrayList<CarrierBean> customerDataModelList, SendItemDropListActivity context)
    {
        this.customerDataModelList = customerDataModelList;
        this.context = context;


    }
    /**
     * Redraws every row rather than one position, since a filtered list can differ from the old
     * one anywhere.
     */
    public void filterList(List<CarrierBean> filterllist) {
        // below line is to set the filtered
        // list as the adapter's list.
        customerDataModelList = filterllist;
        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_drop_off,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder,final int position)
    {
        holder.cardViewItemForSale.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
        // The phone counts as missing when it is null, blank or shorter than 3 characters: "12"
        // hides the call icon and clears the text, while "123" shows both. Clearing the text
        // matters because holders are recycled and would otherwise keep the previous row's number.
        if (customerDataModelList.get(position).getPhone_number() == null || customerDataModelList.get(position).getPhone_number().trim().length() == 0 || customerDataModelList.get(position).getPhone_number().length() < 3) {
            holder.imgCall.setVisibility(View.GONE);
            holder.tvphoneno.setText("");
        } else {
            holder.imgCall.setVisibility(View.VISIBLE);
            holder.tvphoneno.setText(customerDataModelList.get(position).getPhone_number());
        }
        // A null or blank email hides the mail icon and clears tvemail.
        if (customerDataModelList.get(position).getEmail() == null || customerDataModelList.get(position).getEmail().trim().length() == 0) {
            holder.imageMail.setVisibility(View.GONE);
            holder.tvemail.setText("");
        } else {
            holder.imageMail.setVisibility(View.VISIBLE);
            holder.tvemail.setText(customerDataModelList.get(position).getEmail());
        }

        // Address fields are set on every bind with no checks, so whatever each getter returns
        // replaces the recycled holder's previous text.
        holder.tv_carrier.setText(customerDataModelList.get(position).getName());
        holder.tvStreetLines.setText(customerDataModelList.get(position).getStreetLines());
        holder.tvCity.setText(customerDataModelList.get(position).getCity());
        holder.tvStateOrProvinceCode.setText(customerDataModelList.get(position).getStateOrProvinceCode());
        holder.PostalCode.setText(customerDataModelList.get(position).getPostalCode());
        holder.tvcountry.setText(customerDataModelList.get(position).getCountryCode());
        holder.tv_carrier.setText(customerDataModelList.get(position).getName());
        holder.tvdistance.setText(customerDataModelList.get(position).getDistance());
    }
    @Override
    public int getItemCount() {

        // Counts the current list, which after filterList is the filtered one.
        return customerDataModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        CardView cardViewItemForSale;
        TextView tv_carrier,tvStreetLines,tvCity,tvStateOrProvinceCode,PostalCode,tvcountry,tvphoneno,tvemail,tvdistance;
        ImageView imageView,imageMail,imgCall;
        /**
         * Finds each card view once per holder so binding does not repeat the lookups.
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
            cardViewItemForSale = (CardView)itemView.findViewById(R.id.cardViewItemForSale);
            tv_carrier = (TextView)itemView.findViewById(R.id.tv_carrier);
            tvStreetLines = (TextView)itemView.findViewById(R.id.tvStreetLines);
            tvCity = (TextView)itemView.findViewById(R.id.tvCity);
            tvStateOrProvinceCode = (TextView)itemView.findViewById(R.id.tvStateOrProvinceCode);
            PostalCode = (TextView)itemView.findViewById(R.id.PostalCode);
            tvcountry = (TextView)itemView.findViewById(R.id.tvcountry);
            tvphoneno = (TextView)itemView.findViewById(R.id.tvphoneno);
            tvemail = (TextView)itemView.findViewById(R.id.tvemail);
            tvdistance = (TextView)itemView.findViewById(R.id.tvdistance);
            imageView = (ImageView) itemView.findViewById(R.id.imgUpdateProfile);
            imageMail = (ImageView) itemView.findViewById(R.id.imageMail);
            imgCall = (ImageView) itemView.findViewById(R.id.imgCall);
        }
    }


}
