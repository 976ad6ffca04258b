/*
 * Binds PaymentPojo entries into payment-method cards, each showing either a brand logo or a text
 * label chosen by the entry's method name. The paytype string passed to the constructor sets the
 * mode. In "payment" mode each entry's disable flag is checked and disabled cards are hidden; any
 * other value shows every entry the same way. A card tap sends its position and entry to the
 * callback registered through setOnViewStatsClick.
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
import com.daltavia.model.PaymentPojo;

import java.util.ArrayList;

public class AdapterPaymentMethod extends RecyclerView.Adapter<AdapterPaymentMethod.ViewHolder> {
    /**
     * Compared case-sensitively with "payment" on every bind; only that exact value turns on the
     * disable-flag checks.
     */
    String paytype = "";
    Context context;
    /**
     * Stays null until setOnViewStatsClick is called; a tap before then ends in the
     * NullPointerException catch and only prints a stack trace.
     */
    OnViewStatsClick onViewStatsClick;
    /**
     * Held by reference, not copied, so a caller that changes this list must tell the adapter
     * through RecyclerView's notify methods before the next layout.
     */
    private ArrayList<PaymentPojo> paymentPojoArrayList;

    public AdapterPaymentMethod(ArrayList<PaymentPojo> paymentPojoArrayList, Context context, String paytype) {
        this.paymentPojoArrayList = paymentPojoArrayList;
        this.context = context;
        this.paytype = paytype;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_payment_method, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        final PaymentPojo paymentPojo=paymentPojoArrayList.get(position);
         // Payment mode: a card is shown only when its disable flag is the string "false".
         if(paytype.equals("payment")) {
             // The flag is a string, not a boolean; a value that is neither "false" nor "true"
             // (for example "False") enters neither branch and leaves the row's views as they
             // were.
             if(paymentPojo.getDisable().equals("false")) {
                 // Name matching ignores case, so "paypal" and "PAYPAL" both show the PayPal logo,
                 // hide the text view and show the image view.
                 if (paymentPojo.getMethod_name().equalsIgnoreCase("PayPal")) {
                     holder.paytext.setVisibility(View.GONE);
                     holder.logoimg.setVisibility(View.VISIBLE);
                     holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.paypal));
                 } else if (paymentPojo.getMethod_name().equalsIgnoreCase("stripe")) {
                     holder.paytext.setVisibility(View.GONE);
                     holder.logoimg.setVisibility(View.VISIBLE);
                     holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.stripe));
                 } else if (paymentPojo.getMethod_name().equalsIgnoreCase("Credit")) {
                     holder.paytext.setVisibility(View.VISIBLE);
                     holder.logoimg.setVisibility(View.GONE);
                     holder.paytext.setText(context.getResources().getString(R.string.credit_debit));
                 } else if (paymentPojo.getMethod_name().equalsIgnoreCase("GPay")) {
                     holder.paytext.setVisibility(View.GONE);
                     holder.logoimg.setVisibility(View.VISIBLE);
                     holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.gpay));
                 } else if (paymentPojo.getMethod_name().equalsIgnoreCase("AliPay")) {
                     holder.paytext.setVisibility(View.GONE);
                     holder.logoimg.setVisibility(View.VISIBLE);
                     holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.alipay));
                 }
                 else{
                     holder.paytext.setVisibility(View.VISIBLE);
                     holder.logoimg.setVisibility(View.GONE);
                     holder.paytext.setText(paymentPojo.getMethod_name());
                 }
             }
             else if(paymentPojo.getDisable().equals("true")){
                 // Hides the whole card, so a disabled method cannot be tapped.
                 holder.cardView.setVisibility(View.GONE);
             }
         }
         else{
             if (paymentPojo.getMethod_name().equalsIgnoreCase("PayPal")) {
                 holder.paytext.setVisibility(View.GONE);
                 holder.logoimg.setVisibility(View.VISIBLE);
                 holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.paypal));
             } else if (paymentPojo.getMethod_name().equalsIgnoreCase("stripe")) {
                 holder.paytext.setVisibility(View.GONE);
                 holder.logoimg.setVisibility(View.VISIBLE);
                 holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.stripe));
             } else if (paymentPojo.getMethod_name().equalsIgnoreCase("Credit")) {
                 holder.paytext.setVisibility(View.VISIBLE);
                 holder.logoimg.setVisibility(View.GONE);
                 holder.paytext.setText(context.getResources().getString(R.string.credit_debit));
             } else if (paymentPojo.getMethod_name().equalsIgnoreCase("GPay")) {
                 holder.paytext.setVisibility(View.GONE);
                 holder.logoimg.setVisibility(View.VISIBLE);
                 holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.gpay));
             } else if (paymentPojo.getMethod_name().equalsIgnoreCase("AliPay")) {
                 holder.paytext.setVisibility(View.GONE);
                 holder.logoimg.setVisibility(View.VISIBLE);
                 holder.logoimg.setImageDrawable(context.getResources().getDrawable(R.drawable.alipay));
             }
             else{
                 holder.paytext.setVisibility(View.VISIBLE);
                 holder.logoimg.setVisibility(View.GONE);
                 holder.paytext.setText(paymentPojo.getMethod_name());
             }

         }
         // The listener captures the position and entry from this bind, so a tap reports the row
         // as it was last bound.
         holder.cardView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 try {
                     onViewStatsClick.OnViewStatsClickListioner(position, paymentPojo);
                 }catch (NullPointerException ne){ne.printStackTrace();}
             }
         });
    }
    @Override
    public int getItemCount() {
        return paymentPojoArrayList.size();
    }

     public void setOnViewStatsClick(OnViewStatsClick onViewStatsClick) {
        this.onViewStatsClick = onViewStatsClick;
    }
    /**
     * Callback for card taps, receiving the bound position and its PaymentPojo.
     */
    public interface OnViewStatsClick {
        public void OnViewStatsClickListioner(int position, PaymentPojo paymentPojo);
    }
   /**
    * Inner class, so each holder keeps a reference to its adapter. The three child views are
    * looked up once per inflated row and reused on every rebind.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logoimg;
        CardView cardView;
        TextView paytext;
        public ViewHolder(View view) {
            super(view);
            logoimg = (ImageView) view.findViewById(R.id.logoimg);
            cardView=(CardView) view.findViewById(R.id.cardpay);
            paytext=(TextView)view.findViewById(R.id.paytext);
        }
    }
}
