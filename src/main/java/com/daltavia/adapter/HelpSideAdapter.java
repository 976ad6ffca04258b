/*
 * Lists category names, one per CategoryBean. Tapping a name calls the OnViewStatsClickAddress
 * listener set with setOnViewStatsClickAddress, passing the row position and the category's id.
 * When no listener is set, the resulting NullPointerException is caught and its stack trace
 * printed, so the tap does nothing visible.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.CategoryBean;

import java.util.ArrayList;

public class HelpSideAdapter extends RecyclerView.Adapter<HelpSideAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvCategory;

        public ViewHolder(View view) {
            super(view);
            tvCategory = (TextView)view.findViewById(R.id.tvCategory);
        }
    }

    private ArrayList<CategoryBean> myAddressPojoArrayList;
    Context context;

    OnViewStatsClickAddress onViewStatsClickAddress;

    public HelpSideAdapter(ArrayList<CategoryBean> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
    }

    @Override
    public HelpSideAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,final int viewType) {


        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_help_sidepopup_child, parent, false);
        HelpSideAdapter.ViewHolder viewHolder = new HelpSideAdapter.ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HelpSideAdapter.ViewHolder holder, final int position) {

        // Held in a final local so the click listener below can use this row's bean.
        final CategoryBean pojo = myAddressPojoArrayList.get(position);


        holder.tvCategory.setText(pojo.getCategoryName());
        // A new listener is set on every bind, so it keeps the position and bean of the most
        // recent bind of this holder.
        holder.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch also swallows any NullPointerException thrown inside the listener's
                // own code, not only the one from a missing listener.
                try{

                    onViewStatsClickAddress.OnMapStatsClickAddressListioner(position,pojo.getId());

                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();
    }

    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress){
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    /**
     * Receives the tapped row's position and its category id.
     */
    public interface OnViewStatsClickAddress{
        public void OnMapStatsClickAddressListioner(int position,String id);
    }
}
