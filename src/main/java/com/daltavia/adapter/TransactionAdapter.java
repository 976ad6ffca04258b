/*
 * Binds a list of customer records to cards that show the name, profile picture, creation date and
 * currency-prefixed order total, and forwards card taps to an optional listener. filterList swaps
 * in a new list and rebinds everything, so getItemCount and onBindViewHolder read whichever list
 * was set last. Images load through Picasso with rounded corners and fall back to a bundled
 * default picture when the URL is empty or the load fails.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.model.CustomerListBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    List<CustomerListBean> customerDataModelList;
    private Context context;
    /**
     * Stays null until setOnClickListener is called, and taps are ignored while it is null.
     */
    private OnClickListener onClickListener = null;

    public TransactionAdapter(Context context, List<CustomerListBean> customerDataModelList) {
        this.customerDataModelList = customerDataModelList;
        this.context = context;
    }

    public interface OnClickListener {
        void onItemClick(View view, CustomerListBean result, String position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits the caller makes to it show
     * up on the next rebind.
     */
    public void filterList(List<CustomerListBean> filterllist) {
        customerDataModelList = filterllist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_customer, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is captured as final so the click handler passes the same record that was bound
        // here.
        final CustomerListBean result = customerDataModelList.get(position);
        String customerName = customerDataModelList.get(position).getFirst_name();
        String customerImageURL = customerDataModelList.get(position).getProfile_pic();
        String totalItemPurchased = customerDataModelList.get(position).getOrder_total();

        String currency_symbol = customerDataModelList.get(position).getCurrency_symbol();
        holder.customerName.setText(customerName);

        if (!customerImageURL.equals("")) {
            // Corners are rounded by 30dp without making the image oval, and the picture is
            // stretched to fill the view.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(30)
                    .oval(false)
                    .scaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            Picasso.get().load(customerImageURL).transform(transformation).into(holder.customerImageView, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    // A failed load shows the default picture, so the row still has an image.
                    holder.customerImageView.setImageResource(R.drawable.p_defaultprofile);
                }
            });
        } else {
            // Cancelling matters for recycled holders: a load still pending from an earlier row
            // could otherwise finish later and overwrite the default picture.
            Picasso.get().cancelRequest(holder.customerImageView);
            holder.customerImageView.setImageResource(R.drawable.p_defaultprofile);
        }

        // When the creation time is null or cannot be parsed, the date text is cleared.
        holder.cityName.setText("");
        if (customerDataModelList.get(position).getCreated_at() != null) {
            // Expects the stored text in the form year-month-day hour:minute:second and reformats
            // it as day, abbreviated month name and year.
            SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = null;
            try {
                // A ParseException leaves date null, so the text cleared above stays empty.
                date = form.parse(customerDataModelList.get(position).getCreated_at());
            } catch (ParseException e) {
                e.printStackTrace();

            }
            if (date != null) {
                SimpleDateFormat postFormater = new SimpleDateFormat("dd-MMM-yyyy");

                String newDateStr = postFormater.format(date);
                holder.cityName.setText(newDateStr);
            }

        }

        // The two values are joined without a separator; for example, the symbol "$" and the total
        // "12.50" give "$12.50".
        holder.countryName.setText(currency_symbol + totalItemPurchased);
        holder.customerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position is sent as a string. It is the value captured at bind time, not
                    // re-read when the card is tapped.
                    onClickListener.onItemClick(v, result, String.valueOf(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return customerDataModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView, customerView;
        public TextView customerName, purchaseCount, cityName, countryName, shopCount;
        public ImageView customerImageView;
        public RelativeLayout bagLayout;

        public ViewHolder(View itemView) {

            super(itemView);
            customerView = itemView.findViewById(R.id.cardViewItemForSale);

            customerImageView = itemView.findViewById(R.id.imgUpdateProfile);
            customerName = itemView.findViewById(R.id.tvCustomerName);
            purchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            cityName = itemView.findViewById(R.id.tvCity);
            countryName = itemView.findViewById(R.id.tvCountryName);
            shopCount = itemView.findViewById(R.id.tvShopCount);
            shopCount = itemView.findViewById(R.id.tvShopCount);
            bagLayout = (RelativeLayout) itemView.findViewById(R.id.bagLayout);
            // The bag section of the shared item layout is hidden once per holder, and nothing in
            // this adapter shows it again.
            bagLayout.setVisibility(View.GONE);
        }
    }
}
