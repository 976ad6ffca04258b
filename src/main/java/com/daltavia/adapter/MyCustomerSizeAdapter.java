/*
 * Shows a list of size records, one row each, with the set, the size number and a "view" link. A
 * tap on the link passes the row position to the OnViewStatsClick listener registered with
 * setOnViewStatsClick. The adapter keeps the caller's list reference, and getItemCount follows
 * that list's current size.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.MySizePojo;

import java.util.ArrayList;

public class MyCustomerSizeAdapter extends RecyclerView.Adapter<MyCustomerSizeAdapter.ViewHolder> {

    OnViewStatsClick onViewStatsClick;
    private ArrayList<MySizePojo> mySizePojoArrayList;
    Context context;

    public MyCustomerSizeAdapter(ArrayList<MySizePojo> mySizePojoArrayList, Context context) {
        this.mySizePojoArrayList = mySizePojoArrayList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mysize_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MySizePojo bookingPojo = mySizePojoArrayList.get(position);
        holder.tvSet.setText(bookingPojo.getTvSet());
        holder.tvSizeNo.setText(bookingPojo.getTvSizeNo());

        // Set from resources on every bind, so a recycled row always shows the same link text.
        holder.tvEditMySize.setText(context.getResources().getString(R.string.view));

        holder.tvEditMySize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A NullPointerException is swallowed only when no listener is set: its trace is
                // printed and the tap does nothing. When a listener is set, the exception came
                // from inside it and is thrown again.
                try{
                    // Passes the position fixed when this row was bound, not the holder's position
                    // at tap time.
                    onViewStatsClick.OnViewStatsClickListioner(position);
                }catch(NullPointerException e){
                    if (onViewStatsClick != null) {
                        throw e;
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mySizePojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View view) {
            super(view);
            tvSet = (TextView) view.findViewById(R.id.tvSet);
            tvSizeNo = (TextView) view.findViewById(R.id.tvSizeNo);
            tvEditMySize = (TextView) view.findViewById(R.id.tvEditMySize);
        }

        TextView tvSet, tvSizeNo, tvEditMySize;
    }

    public interface OnViewStatsClick{
        void OnViewStatsClickListioner(int postion);
    }
    /**
     * Until this is called, taps on the link are ignored apart from the printed trace.
     */
    public void setOnViewStatsClick(OnViewStatsClick listener){
        onViewStatsClick = listener;
    }

}
