/*
 * Binds SellerIncomeBean rows into income cards that show the balance, the currency code and a
 * logo chosen by the row's type. Tapping the withdraw text starts WithdrawPayment with that row's
 * type, balance and currency as extras. Tapping the card itself calls the callback set through
 * setOnViewStatsClick, but only for PayPal rows.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.SellerIncomeBean;
import com.daltavia.payment.WithdrawPayment;

import java.util.ArrayList;

public class AdapterSellerIncome extends RecyclerView.Adapter<AdapterSellerIncome.ViewHolder> {
    Context context;
    /**
     * Null until setOnViewStatsClick is called; taps that reach it before then are absorbed by the
     * surrounding catch.
     */
    OnViewStatsClick onViewStatsClick;
    private ArrayList<SellerIncomeBean> sellerIncomeBeanArrayList;
    public AdapterSellerIncome(ArrayList<SellerIncomeBean> sellerIncomeBeanArrayList, Context context) {
        this.sellerIncomeBeanArrayList = sellerIncomeBeanArrayList;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_income, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SellerIncomeBean sellerIncomeBean=sellerIncomeBeanArrayList.get(position);
        // The balance is shown exactly as the bean returns it; no number formatting is done here.
        holder.tvbalamount.setText(sellerIncomeBean.getBalanceamt());
        // Only the exact lowercase values "paypal" and "stripe" are matched; any other type sets
        // no logo and does not change the balance layout's visibility.
        if(sellerIncomeBean.getTypeimg().equals("paypal")){
            holder.transimg.setImageDrawable(context.getResources().getDrawable(R.drawable.paypal));
            // INVISIBLE hides the balance block for PayPal rows but keeps its space, so the card's
            // height and layout stay the same as a Stripe row's.
            holder.balancelay.setVisibility(View.INVISIBLE);
        }
        // A separate if rather than else-if. The two equality checks cannot both be true, so at
        // most one branch runs.
        if(sellerIncomeBean.getTypeimg().equals("stripe")){
            holder.transimg.setImageDrawable(context.getResources().getDrawable(R.drawable.stripe));
            holder.balancelay.setVisibility(View.VISIBLE);
        }
         holder.tvcurrencycode.setText(sellerIncomeBean.getCurrencycode());
        holder.tvwithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The extras are read from the bean at tap time, so WithdrawPayment gets the
                    // values of the bean captured at bind time under the keys typeimg, balanceamt
                    // and currencycode.
                    Intent intent=new Intent(context, WithdrawPayment.class);
                    intent.putExtra("typeimg",sellerIncomeBean.getTypeimg());
                    intent.putExtra("balanceamt",sellerIncomeBean.getBalanceamt());
                    intent.putExtra("currencycode",sellerIncomeBean.getCurrencycode());
                    context.startActivity(intent);
                }catch (NullPointerException ne){ne.printStackTrace();}
            }
        });
        // Card taps are forwarded only for PayPal rows; Stripe and other rows ignore them.
        holder.card_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sellerIncomeBean.getTypeimg().equals("paypal")) {
                    try {
                        // Any exception here, including a listener that was never set, is
                        // discarded without logging.
                        onViewStatsClick.OnViewStatsClickListioner(position);
                    }catch (Exception ne){}
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return sellerIncomeBeanArrayList.size();
    }

     public void setOnViewStatsClick(OnViewStatsClick onViewStatsClick) {
        this.onViewStatsClick = onViewStatsClick;
    }
    public interface OnViewStatsClick {
        /**
         * Receives only the row position; the listener must look up the bean itself.
         */
        public void OnViewStatsClickListioner(int position);
    }
   /**
    * Caches the row's views once per inflated layout. tvbalance is looked up here but is not set
    * in onBindViewHolder.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvbalance,tvbalamount,tvcurrencycode,tvwithdraw;
        ImageView transimg;
        LinearLayout balancelay;
        CardView card_view1;
        public ViewHolder(View view) {
            super(view);
            tvbalance=(TextView)view.findViewById(R.id.tvbalance);
            tvbalamount=(TextView)view.findViewById(R.id.tvbalamount);
            tvcurrencycode=(TextView)view.findViewById(R.id.tvcurrencycode);
            tvwithdraw=(TextView)view.findViewById(R.id.tvwithdraw);
             transimg=(ImageView) view.findViewById(R.id.transimg);
            balancelay=(LinearLayout)view.findViewById(R.id.balancelay);
            card_view1=(CardView) view.findViewById(R.id.card_view1);
        }
    }
}
