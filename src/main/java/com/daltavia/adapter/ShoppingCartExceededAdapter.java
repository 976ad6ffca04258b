/*
 * Binds cart items, each a ShopperItemForSaleBean, into rows of the adapter_exceeded layout,
 * showing name, code, price, weight, rating, stock and image. It reports quantity and
 * save-for-later actions to a host through OnViewStatsClickAddress. The host passes in the list, a
 * weight limit and a type string, and must call setOnViewStatsClickAddress for any callback to
 * reach it. Plus and minus taps change the shown quantity and write it back into the bean held in
 * the adapter's list before reporting. filterList swaps in another list by reference and redraws
 * every row.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ShopperItemForSaleBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * Rows are built in onCreateViewHolder and filled in onBindViewHolder, which also attaches fresh
 * click and switch listeners that capture the bound position and bean.
 */
public class ShoppingCartExceededAdapter extends RecyclerView.Adapter<ShoppingCartExceededAdapter.ViewHolder> {
    private ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList;
    boolean firstClick = false;

    /**
     * Weight limit. A row whose item weight is at or above it has its quantity counter hidden.
     */
    int maxweight = 0;
    Context context;
    /**
     * Only the exact value "saved" selects the checked-switch styling. Any other value, including
     * empty, gives the greyed, unchecked state.
     */
    String type="";
    TranslatorClass translatorClass;
    Activity activity;
    public ShoppingCartExceededAdapter(ArrayList<ShopperItemForSaleBean> myAddressPojoArrayList,int maxweight,String typed, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
        this.maxweight = maxweight;
        this.type = typed;
        // The context must be an Activity, or this cast throws ClassCastException. The activity is
        // only handed to TranslatorClass.
        activity= (Activity) context;
        translatorClass=new TranslatorClass();
    }

    /**
     * Replaces the list reference with the caller's list, so later edits to that list show up
     * here. notifyDataSetChanged then rebinds every visible row.
     */
    public void filterList(ArrayList<ShopperItemForSaleBean> filterllist) {
        myAddressPojoArrayList = filterllist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exceeded, parent, false);

        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bean is fetched by position from the current list, so a list swapped in through
        // filterList is what gets bound.
        final ShopperItemForSaleBean pojo = myAddressPojoArrayList.get(position);
        holder.tvName.setText(pojo.getItemShopName());
        holder.codetext.setText(pojo.getItemCode());
        holder.valuetext.setText(pojo.getCurrency_symbol()+pojo.getItemCost());
        // The same quantity string goes to two labels. The plus and minus handlers read the
        // current value back from itemQty.
        holder.itemQty.setText(pojo.getItemqty());
        holder.weighttext.setText(pojo.getWeight());
        // The rating string must parse as a float, because a NumberFormatException here is not
        // caught and stops the bind.
        holder.ratingBar.setRating(Float.parseFloat(pojo.getItemRating()));
        holder.quantity.setText(pojo.getItemqty());
        // Both calls pass the label's current layout text to TranslatorClass, together with the
        // activity and an empty string.
        translatorClass.adaptermethodTranslate(activity,holder.codetextv,"",holder.codetextv.getText().toString());
        translatorClass.adaptermethodTranslate(activity,holder.valuetextv,"",holder.valuetextv.getText().toString());

        // Weight is parsed as a whole number and compared with the limit. With maxweight 10, a
        // weight of "12" or "10" hides the counter and "9" shows it.
        if(Integer.parseInt(pojo.getWeight())>=maxweight){
            holder.counterRoot.setVisibility(View.GONE);
        }else {
            holder.counterRoot.setVisibility(View.VISIBLE);
        }

        // The old listener is removed first, because setChecked below fires any attached listener.
        // Without this, a recycled row would report a switch change for its previous item just by
        // being bound.
        holder.saveforlater.setOnCheckedChangeListener(null);
        if(type.equals("saved")){
            holder.weighttext.setTextColor(context.getResources().getColor(R.color.badge));
            holder.savelatertext.setTextColor(Color.BLACK);
            holder.saveforlater.setChecked(true);

        }else {
            holder.weighttext.setTextColor(Color.parseColor("#DBDBDA"));
            holder.savelatertext.setTextColor(Color.parseColor("#DBDBDA"));
            holder.saveforlater.setChecked(false);
        }
         // Formats the in-stock string resource with the available quantity as its argument.
         holder.tvstockitems.setText(context.getResources().getString(R.string.in_stock,pojo.getAvailableQty()));
        // A failure while building or starting the image load is logged and clears the picture,
        // so the rest of the row still binds.
        try {
            Transformation transformation = new RoundedTransformationBuilder().cornerRadiusDp(30).oval(false).build();
            Picasso.get().load(pojo.getItemImage()).transform(transformation).into(holder.clickUdateProfile);
        }catch (Exception e){
            Log.d("TestTag", " e: " +e);
            Picasso.get().cancelRequest(holder.clickUdateProfile);
            holder.clickUdateProfile.setImageDrawable(null);
        }
        // Plus tap reads the shown count and adds one, but applies it only while the result stays
        // within the available quantity. For example, shown "3" with available "5" becomes 4.
        // Shown "4" with available "4" gives 5, so nothing changes and nothing is reported. A
        // non-numeric count throws NumberFormatException, which this catch does not handle.
        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String getqty = holder.itemQty.getText().toString();
                    int c = Integer.parseInt(getqty)+1;
                    if (c <= Integer.parseInt(pojo.getAvailableQty())) {
                        holder.itemQty.setText(String.valueOf(c));
                        // The bean in the list is updated before the callback, so the quantity
                        // reported is the new value read back from the bean.
                        myAddressPojoArrayList.get(position).setItemqty(String.valueOf(c));
                        onViewStatsClickAddress.OnPlusClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(), pojo.getItemCost(),  pojo.getItemqty());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // Minus tap lowers the count by one. While the result is above zero, the label and bean
        // change and the host is not told. When the result reaches 0, only the bean is set to "0"
        // and OnMinusClick is called, and the label keeps showing "1". For example, "2" becomes 1
        // silently, while "1" reports the item with quantity "0".
        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String getqty = holder.itemQty.getText().toString();
                    int c = (Integer.parseInt(getqty));
                    c--;
                    if (c != 0) {
                        holder.itemQty.setText(String.valueOf(c));
                        myAddressPojoArrayList.get(position).setItemqty(String.valueOf(c));
                    } else {
                        myAddressPojoArrayList.get(position).setItemqty(String.valueOf(c));
                        onViewStatsClickAddress.OnMinusClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(), pojo.getItemCost(),  pojo.getItemqty());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // Tapping the quantity area reports OnPlusClick with the bean's current quantity and does
        // not change the count.
        holder.quanlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {
                try {
                    onViewStatsClickAddress.OnPlusClick(position, pojo.getItemId(), pojo.getItemShopName(), pojo.getItemCode(), pojo.getItemCost(),  pojo.getItemqty());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // Attached only after setChecked above, so it fires for user toggles. It passes the new
        // checked state along with the position and item id.
        holder.saveforlater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    onViewStatsClickAddress.onSwitchClick(position, pojo.getItemId(), isChecked);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();
    }

    /**
     * Looks up every row view once per inflated layout. A failure prints its trace and leaves the
     * remaining fields null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,codetext,valuetext,codetextv,valuetextv,formattext,weighttext,tvstockitems,savelatertext,quantity;
        ImageView imgUpdateProfile,imgPlus,imgMinus,clickUdateProfile;
        RatingBar ratingBar;
        TextView itemQty;
        Switch saveforlater;
       RelativeLayout counterRoot;
        LinearLayout quanlay;

        public ViewHolder(View view) {
            super(view);
            try {

                itemQty =view.findViewById(R.id.itemcounter);
                tvName = view.findViewById(R.id.tvShopName);
                imgPlus = view.findViewById(R.id.imgPlus);
                imgMinus = view.findViewById(R.id.imgShopcartminus);
                codetext = view.findViewById(R.id.codetext);
                valuetext = view.findViewById(R.id.valuetext);
                codetextv = itemView.findViewById(R.id.codetextv);
                valuetextv = itemView.findViewById(R.id.valuetextv);
                formattext = view.findViewById(R.id.formattext);
                weighttext = view.findViewById(R.id.weight);
                tvstockitems = view.findViewById(R.id.tvstockitems);
                ratingBar = view.findViewById(R.id.ratingBar);
                savelatertext =view.findViewById(R.id.saveforlater);
                saveforlater = view.findViewById(R.id.simpleSwitch1);
                clickUdateProfile = view.findViewById(R.id.imgUpdateProfile);
               counterRoot = view.findViewById(R.id.counterRoot);
               quanlay =view.findViewById(R.id.quanlay);
               quantity =view.findViewById(R.id.quantity);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stays null until setOnViewStatsClickAddress is called. Every call on it in the click
     * handlers sits inside a NullPointerException catch.
     */
    ShoppingCartExceededAdapter.OnViewStatsClickAddress onViewStatsClickAddress;

    /**
     * Callbacks to the host. Item fields are passed as the bean's own strings, and position is the
     * adapter position captured when the row was bound.
     */
    public interface OnViewStatsClickAddress {

        void OnPlusClick(int position,String itemId,String itemname,String itemcode,String itemcost ,String itemqty);

        void OnMinusClick(int position,String itemId,String itemname,String itemcode,String itemcost,String itemqty);

        void OnCardClick(int position,String itemId,String itemname,String itemcode,String itemcost);

        void onSwitchClick(int position,String itemId,boolean check);
    }

    /**
     * Can be called at any time, because the handlers read this field when they fire, not when
     * they are attached.
     */
    public void setOnViewStatsClickAddress(ShoppingCartExceededAdapter.OnViewStatsClickAddress onViewStatsClickAddress) {
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }
}
