/*
 * Fills a RecyclerView with one row per SalesMapBean, showing a country name, an amount followed
 * by its currency symbol, and a country icon tinted with the bean's color. Rows are bound straight
 * from the list passed to the constructor.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.SalesMapBean;

import java.util.ArrayList;

public class SalesMapAdapter extends RecyclerView.Adapter<SalesMapAdapter.ViewHolder>
{
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvCountryName, tvCountryAmount;
        ImageView imageView;
        public ViewHolder(View view)
        {
            super(view);
            tvCountryName = (TextView) view.findViewById(R.id.tvCountryName);
            tvCountryAmount = (TextView) view.findViewById(R.id.tvamount);
            imageView = (ImageView) view.findViewById(R.id.countryicon);

        }
    }

    Context context;
    String from;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<SalesMapBean> salesMapBeanArrayList;

    public SalesMapAdapter(ArrayList<SalesMapBean> salesMapBeanArrayList, Context context, String from)
    {
        this.salesMapBeanArrayList = salesMapBeanArrayList;
        this.context =context;
        this.from = from;

    }

    @Override
    public SalesMapAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.adaptermapsales, parent, false);
        SalesMapAdapter.ViewHolder viewHolder = new SalesMapAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SalesMapAdapter.ViewHolder holder, int position)
    {
        SalesMapBean salesMapBean = salesMapBeanArrayList.get(position);

        holder.tvCountryName.setText(salesMapBean.getCountryname());

        // No separator is added between the two parts: an amount of "120" and a symbol of "$" show
        // as "120$".
        holder.tvCountryAmount.setText(salesMapBean.getAmount() + salesMapBean.getCurrencysym());


        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, so getColor has to return one of those forms;
        // the filter recolors the icon drawable.
        holder.imageView.setColorFilter(Color.parseColor(salesMapBean.getColor()));

        Log.d("TestTag","coco : "+salesMapBean.getColor());
    }

    @Override
    public int getItemCount()
    {
        return salesMapBeanArrayList.size();
    }

    /**
     * Callback type that carries a row position.
     */
    public interface OnViewStatsClick
    {
        void OnViewStatsClickListioner(int pos);
    }

    OnViewStatsClick onViewStatsClick;
    public void setOnViewStatsClick(OnViewStatsClick onViewStatsClick1)
    {
        onViewStatsClick = onViewStatsClick1;
    }
}
