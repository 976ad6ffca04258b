/*
 * Pages customers into a list. Each row shows the full name, a purchase count, a rounded profile
 * image loaded with Picasso and the location. The row whose position equals the reported total
 * minus one also shows a "displaying N of total" summary that is passed through TranslatorClass.
 * Pages arrive through addAll, which appends beans one by one with insertion notices and records
 * the total as a string. While more data loads, addLoadingFooter appends a placeholder bean and
 * sets isLoadingAdded, so getItemViewType turns the last position into a progress row until
 * removeLoadingFooter drops it. Row clicks go to the optional OnClickListener with the bean and
 * position.
 */
package com.daltavia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.CustomerListBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value leaves the returned holder null.
     */
    private static final int LOADING = 1;
    private static final int ITEM = 0;
    /**
     * True only between addLoadingFooter and removeLoadingFooter or clear; while true, the last
     * list entry is a placeholder bean, not a customer.
     */
    private boolean isLoadingAdded = false;
    List<CustomerListBean> customerDataModelList = null;
    Activity activity;
    /**
     * Total customer count as a string, set by addAll and parsed during binding, so it must hold a
     * number once item rows are bound.
     */
    String total1 = "";

    private OnClickListener onClickListener = null;

    TranslatorClass translatorClass;

    /**
     * The context must be an Activity, because it is cast here and the activity is handed to the
     * translator while binding.
     */
    public CustomerListAdapter(Context context) {
        this.context = context;
        customerDataModelList = new ArrayList<>();
        activity = (Activity) context;

        translatorClass = new TranslatorClass();
    }


    public List<CustomerListBean> getMovies() {
        return customerDataModelList;
    }

    /**
     * Replaces the list reference without any notify call, so the caller has to refresh the view
     * itself.
     */
    public void setMovies(List<CustomerListBean> customerDataModelList) {
        this.customerDataModelList = customerDataModelList;

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.item_for_customer, parent, false);
        viewHolder = new shopVH(v1);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        if (getItemViewType(position) == ITEM) {
            final shopVH holder = (shopVH) holder1;
            final CustomerListBean result = customerDataModelList.get(position);

            String customerName = customerDataModelList.get(position).getFirst_name();
            String lastName = customerDataModelList.get(position).getLast_name();
            String customerImageURL = customerDataModelList.get(position).getProfile_pic();
            int totalItemPurchased = customerDataModelList.get(position).getTotal_orders();
            String country = customerDataModelList.get(position).getRegion();
            String city = customerDataModelList.get(position).getTown();


            holder.customerName.setText(customerName + " " + lastName);

            if (totalItemPurchased != 0) {
                holder.purchaseCount.setText(totalItemPurchased + " Purchases");
            } else {
                holder.purchaseCount.setText("No Purchases");
            }

            holder.shopCount.setText("" + totalItemPurchased);

            // The image corners are rounded to 30dp without making it an oval, and the picture is
            // stretched to fill the view.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(30)
                    .oval(false)
                    .scaleType(ImageView.ScaleType.FIT_XY)
                    .build();

            Picasso.get().load(customerImageURL)
                    .transform(transformation)
                    .into(holder.customerImageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            holder.customerImageView.setImageResource(R.drawable.p_defaultprofile);
                        }
                    });

            // For a non-empty city, the trailing comma separates it from the country shown after
            // it.
            if (!city.isEmpty()) {
                holder.cityName.setText(city + ",");
            } else {
                holder.cityName.setText("");
            }


            holder.countryName.setText(country);

            holder.customerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no registered listener, row clicks are ignored.
                    if (onClickListener != null) {
                        onClickListener.onItemClick(v, result, position);
                    }

                }
            });
            // Only the row at position total minus one gets the summary block. For a total of
            // "25", row 24 shows it, and the first number is the current list size.
            if (position == Integer.parseInt(total1) - 1) {
                holder.countlay.setVisibility(View.VISIBLE);
                holder.tvDisplayingShop.setText(context.getResources().getString(R.string.displaying_shop) + " " + customerDataModelList.size() + " of " + total1 + " " + context.getResources().getString(R.string.customersfound));
                // The composed summary text is passed to the translator together with the activity
                // and the same view.
                translatorClass.adaptermethodTranslate(activity, holder.tvDisplayingShop, "", holder.tvDisplayingShop.getText().toString());
                // The top text appears only when the total is at least 3 and is hidden for totals
                // of 1 or 2.
                if (Integer.parseInt(total1)>=3) {
                    holder.toptext.setVisibility(View.VISIBLE);
                    Log.d("TestTag","position : "+position);

                } else {

                    holder.toptext.setVisibility(View.GONE);
                }
            } else {
                // Hidden on every other row because a recycled holder may still show it from an
                // earlier bind.
                holder.countlay.setVisibility(View.GONE);

            }

        }
    }


    @Override
    public int getItemCount() {
        // A null list set through setMovies counts as empty instead of failing.
        return customerDataModelList == null ? 0 : customerDataModelList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // With the footer on, the last position (e.g. 9 in a list of 10) gets the LOADING type,
        // and every other position gets ITEM.
        return (position == customerDataModelList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    public void add(CustomerListBean r) {
        customerDataModelList.add(r);
        notifyItemInserted(customerDataModelList.size() - 1);
    }

    /**
     * Each bean is added separately, so the view receives one insertion notice per bean, and the
     * total is stored afterwards as given.
     */
    public void addAll(List<CustomerListBean> moveResults, String total) {
        for (CustomerListBean result : moveResults) {
            add(result);
        }
        total1 = total;
    }

    public void remove(CustomerListBean r) {
        int position = customerDataModelList.indexOf(r);
        if (position > -1) {
            customerDataModelList.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Resets the footer flag first, then removes index 0 until the list is empty, and each removal
     * sends its own notice.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * The footer is an empty CustomerListBean appended like an item; getItemViewType recognises it
     * only by being last while the flag is set.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new CustomerListBean());
    }

    public void notifychange(int position, CustomerListBean customerListBean) {
        customerDataModelList.set(position, customerListBean);

        notifyItemChanged(position);

    }


    /**
     * Expects the footer to be the last entry; the flag is cleared first so that the remaining
     * last item binds as a normal row.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = customerDataModelList.size() - 1;
        CustomerListBean result = getItem(position);

        if (result != null) {
            customerDataModelList.remove(position);
            notifyItemRemoved(position);
        }
    }


    public CustomerListBean getItem(int position) {
        return customerDataModelList.get(position);
    }


    protected class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holder for customer rows; its views, including the summary block, are looked up once per
     * inflated item_for_customer layout.
     */
    protected class shopVH extends RecyclerView.ViewHolder {

        public CardView cardView;
        public CardView customerView;

        public ImageView customerImageView;

        public TextView customerName;

        public TextView purchaseCount;

        public TextView cityName;

        public TextView countryName;

        public TextView shopCount;
        RelativeLayout countlay;
        public TextView tvDisplayingShop;
        public TextView toptext;

        public shopVH(View itemView) {
            super(itemView);

            customerView = itemView.findViewById(R.id.cardViewItemForSale);
            customerImageView = itemView.findViewById(R.id.imgUpdateProfile);
            customerName = itemView.findViewById(R.id.tvCustomerName);
            purchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            cityName = itemView.findViewById(R.id.tvCity);
            countryName = itemView.findViewById(R.id.tvCountryName);
            shopCount = itemView.findViewById(R.id.tvShopCount);
            countlay = itemView.findViewById(R.id.countlay);

            tvDisplayingShop = itemView.findViewById(R.id.tvDisplayingShop);
            toptext = itemView.findViewById(R.id.toptext);

        }
    }

    public interface OnClickListener {
        void onItemClick(View view, CustomerListBean customerListBean, int position);
    }
}
