/*
 * Lists customers from CustomerDataModel entries, and each row shows the name, a purchase-count
 * text, an optional city and the country. The constructor requires the given CustomerListView to
 * also be an AdapterCallback, and a click on a row's card hands that row's model to
 * onCustomerItemClicked. filterList swaps in a new list by reference and redraws all rows.
 */
package com.daltavia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.shop.CustomerDataModel;
import com.daltavia.shop.CustomerListView;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder>{
    List<CustomerDataModel> customerDataModelList = null;

    private AdapterCallback mAdapterCallback;
    /**
     * The cast runs at construction, so a view that does not implement AdapterCallback fails at
     * once with a ClassCastException carrying a clearer message, not later on the first click.
     */
    public CustomerAdapter(List<CustomerDataModel> customerDataModelList, CustomerListView context) {
        this.customerDataModelList = customerDataModelList;

        try {
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement Adapter Callback.");
        }
    }

    /**
     * The adapter shares the given list rather than copying it, so later changes by the caller
     * affect getItemCount and binding after the next notify.
     */
    public void filterList(List<CustomerDataModel> filterllist) {
        customerDataModelList = filterllist;
        notifyDataSetChanged();
    }


    @Override
    public CustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_for_customer, parent, false);
        return new CustomerAdapter.ViewHolder(view);
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CustomerAdapter.ViewHolder holder, final int position) {
        String customerName = customerDataModelList.get(position).getCustomerName();
        String customerImage = customerDataModelList.get(position).getCustomerImageURL();
        int totalItemPurchased = customerDataModelList.get(position).getTotalItemPurchased();
        String country = customerDataModelList.get(position).getCountry();
        String city = customerDataModelList.get(position).getCity();

        holder.customerName.setText(customerName);

        // Zero gets its own wording, and any other count is shown with the suffix, e.g. 3 becomes
        // "3 Purchases".
        if(totalItemPurchased != 0){
            holder.purchaseCount.setText(totalItemPurchased+" Purchases");
        }else{
            holder.purchaseCount.setText("No Purchases");
        }

        // The trailing comma separates the city from the country text that follows. For an empty
        // city the city view is cleared.
        if(!city.isEmpty()){
            holder.cityName.setText(city+",");
        }else{
            holder.cityName.setText("");
        }

        holder.countryName.setText(country);

        //customer click
        holder.customerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the position captured when the row was bound and looks it up in
                // whatever list the field holds at click time.
                mAdapterCallback.onCustomerItemClicked(customerDataModelList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list is read directly, so it must be non-null before the adapter is attached to a
        // RecyclerView.
        return customerDataModelList.size();
    }

    /**
     * Each row's views are looked up once, when the holder is created, so binding only sets text
     * and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public CardView customerView;

        public ImageView customerImageView;

        public TextView customerName;

        public TextView purchaseCount;

        public TextView cityName;

        public TextView countryName;

        public TextView shopCount;


        public ViewHolder(View itemView) {
            super(itemView);

            // The card with id cardViewItemForSale is the click target for the whole row.
            customerView = itemView.findViewById(R.id.cardViewItemForSale);
            customerImageView = itemView.findViewById(R.id.imgUpdateProfile);
            customerName = itemView.findViewById(R.id.tvCustomerName);
            purchaseCount = itemView.findViewById(R.id.tvPurchaseCount);
            cityName = itemView.findViewById(R.id.tvCity);
            countryName = itemView.findViewById(R.id.tvCountryName);
            shopCount = itemView.findViewById(R.id.tvShopCount);
        }
    }
}
