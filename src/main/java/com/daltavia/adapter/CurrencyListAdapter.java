/*
 * Shows a selectable list of currencies, one row per CurrencyListBean, with the currency name and
 * a code-and-symbol line formatted through a string resource. The adapter keeps a single
 * selectedPosition. A row click stores that position and refreshes all rows, so only the clicked
 * row gets the grey background and the others turn white. It then reports the position, code and
 * currency name to the OnViewClickCurrency set through setOnViewClickCurrency. filterList and
 * updateList both replace the backing list and redraw every row, the first by adopting the
 * caller's list and the second by copying it.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.CurrencyListBean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.ViewHolder> {

    private AdapterCallback mAdapterCallback;
    /**
     * -1 means no row is selected yet, so every row is drawn with the white background until the
     * first click.
     */
    int selectedPosition = -1;
    OnViewClickCurrency onViewClickCurrency;

    public void setOnViewClickCurrency(OnViewClickCurrency onViewClickCurrency) {
        this.onViewClickCurrency = onViewClickCurrency;
    }

    List<CurrencyListBean> currencyListBeans = null;

    Context context;

    public CurrencyListAdapter(List<CurrencyListBean> currencyListBeans, Context context) {
        this.currencyListBeans = currencyListBeans;
        this.context = context;

    }

    /**
     * Keeps a reference to the given list rather than a copy, so later changes the caller makes to
     * that list appear after the next refresh.
     */
    public void filterList(List<CurrencyListBean> filterllist) {
        currencyListBeans = filterllist;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CurrencyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_currency_list, parent, false);
        return new CurrencyListAdapter.ViewHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyListAdapter.ViewHolder holder, final int position) {

        String Currency = currencyListBeans.get(position).getCurrency();

        Log.d("TestTag", "currency : " + Currency);
        String Code = currencyListBeans.get(position).getCode();
        String Symbol = currencyListBeans.get(position).getSymbol();

        holder.tvcurrencyName.setText(Currency);

        holder.tvcurrencyCode.setText(context.getResources().getString(R.string.currencytextformat,Code,Symbol));

        // The highlight is recomputed on every bind because a recycled holder may still carry the
        // colour of a row it showed earlier.
        if (selectedPosition == position) {
            holder.currencyLay.setBackgroundColor(context.getResources().getColor(R.color.grey_10));
        } else {
            holder.currencyLay.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.currencyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // A full refresh is needed so the row highlighted before this click is rebound and
                // returns to white.
                notifyDataSetChanged();
                // When no listener has been set, the call throws NullPointerException, which is
                // caught and printed, so the selection still changes without a callback.
                try {
                    onViewClickCurrency.OnViewClickCurrency(selectedPosition, currencyListBeans.get(selectedPosition).getCode(),
                            currencyListBeans.get(selectedPosition).getCurrency());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return currencyListBeans.size();
    }


    /**
     * Copies mainModels into a fresh ArrayList, so the adapter no longer follows changes to the
     * caller's list; searchText is accepted but not kept here.
     */
    public void updateList(List<CurrencyListBean> mainModels, String searchText) {
        currencyListBeans = new ArrayList<>();
        currencyListBeans.addAll(mainModels);
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvcurrencyName, tvcurrencyCode;
        public LinearLayout currencyLay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvcurrencyName = itemView.findViewById(R.id.tvcurrencyname);
            tvcurrencyCode = itemView.findViewById(R.id.tvcurrencycode);
            currencyLay = itemView.findViewById(R.id.currencylay);

        }
    }

    public interface OnViewClickCurrency {
        void OnViewClickCurrency(int position, String code, String currency);
    }

}
