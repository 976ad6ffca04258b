/*
 * Binds a list of address records into RecyclerView rows and changes which controls show according
 * to the `from` mode string given at construction, such as "follow", "sellerCustomer", "checkout"
 * or "CustomerDetails". A row's radio is checked when its position equals mSelectedItem or when
 * its address id equals the "id" stored in the "address_pref" preferences. Taps on edit, map and
 * radio are passed to the OnViewStatsClickAddress registered through setOnViewStatsClickAddress.
 * Each new holder's fixed labels come from resources and are sent to TranslatorClass. The
 * translated text comes back through notifyTranslateSuccess, which writes it into the view it
 * names.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.MyAddressPojo;

import java.util.ArrayList;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> implements TranslatorCallBack {

    TranslatorClass translatorClass;
    Activity activity;

    ViewHolder vholder;
    /**
     * Holds the adapter position picked by a tap. At -1 no position matches, so only the saved
     * preference id can check a radio.
     */
    public int mSelectedItem = -1;
    String p = "address_pref";
    SharedPreferences addresspref ;
    SharedPreferences.Editor address_edit;
    OnViewStatsClickAddress onViewStatsClickAddress;
    private ArrayList<MyAddressPojo> myAddressPojoArrayList;
    Context context;
    String from;

    public MyAddressAdapter(ArrayList<MyAddressPojo> myAddressPojoArrayList, Context context, String from, Activity activity) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;
        this.activity = activity;
        this.from = from;
        translatorClass= new TranslatorClass(this);
        this.addresspref = context.getSharedPreferences(p, Context.MODE_PRIVATE);
        this.address_edit = addresspref.edit();
    }

    @Override
    public MyAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_adapter_myaddress, parent, false);
        MyAddressAdapter.ViewHolder viewHolder = new MyAddressAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyAddressAdapter.ViewHolder holder, final int position) {

        // Set on every bind because a recycled holder keeps the check state of the row it showed
        // before.
        holder.radioButton.setChecked(position == mSelectedItem);

        String id = addresspref.getString("id","");

        final MyAddressPojo pojo = myAddressPojoArrayList.get(position);
        vholder = holder;

         // This only ever turns the check on, so a row matching the saved id stays checked
         // whatever mSelectedItem is.
         if(id.equals(pojo.getAddressId()))
             holder.radioButton.setChecked(true);

        // Counter is 1-based against the list size, so position 0 of 3 items reads "1 of 3".
        holder.tvNumberOfpage.setText((position+1)+" of "+myAddressPojoArrayList.size());

        // In "follow" mode the label and both address lines are not set and keep the text already
        // in the views.
        if(!from.equals("follow")) {
            holder.tvLable.setText(pojo.getAddLable());
            holder.tvLine1.setText(pojo.getAddLine1());
            holder.tvLine2.setText(pojo.getAddLine2());
        }

        holder.tvRegion.setText(pojo.getAddregion());

        holder.tvPostalCode.setText(pojo.getAddPostalCode());

        holder.tvCountry.setText(pojo.getAddCountry());



        Log.v("TestTag","test11  "+position+" "+myAddressPojoArrayList.size());

        if(from.equals("follow") || from.equals("sellerCustomer")){
            holder.tvEditMySize.setVisibility(View.GONE);
        }

        holder.tvEditMySize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Uses the position captured at bind time. A NullPointerException, including
                    // one from an unset listener, is printed and the tap is dropped.
                    onViewStatsClickAddress.OnViewStatsClickAddressListioner(position);
                }catch(NullPointerException e){
                    e.printStackTrace();
                }
            }
        });

        // Replaces the radio listener set in the ViewHolder constructor. It reads the position at
        // click time and rebinds every row so the check moves. It then calls the outer listener
        // without a null check.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedItem = holder.getAdapterPosition();
                notifyDataSetChanged();
                onViewStatsClickAddress.onViewRadioClickAddress(mSelectedItem);
            }
        });

        // The radio is made visible only in "checkout" mode; otherwise it keeps the visibility it
        // already has.
        if(from.equals("checkout") && getItemCount() > 0){
            holder.radioButton.setVisibility(View.VISIBLE);
        }

        holder.imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map taps do nothing in "sellerCustomer" mode; otherwise the bound record's
                // coordinates and address fields are passed out.
                if(!from.equals("sellerCustomer")) {
                    try {
                        onViewStatsClickAddress.OnMapStatsClickAddressListioner(position, pojo.getLatitude(), pojo.getLongitude(), pojo.getAddLable(), pojo.getAddLine1(), pojo.getAddLine2(), pojo.getAddregion(), pojo.getAddPostalCode(), pojo.getAddCountry(),pojo.getDefaultAdd());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();
    }

    /**
     * Inner class, so it reads the adapter's from, context, activity and translatorClass, and
     * writes mSelectedItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            tvNumberOfpage = (TextView) view.findViewById(R.id.tvNumberOfpage);
            tvEditMySize = (TextView) view.findViewById(R.id.tvEditMySize);
            tvLable = (TextView) view.findViewById(R.id.tvLable);
            tvLine1 = (TextView) view.findViewById(R.id.tvLine1);
            tvLine2 = (TextView) view.findViewById(R.id.tvLine2);
            tvRegion = (TextView) view.findViewById(R.id.tvRegion);
            tvPostalCode = (TextView) view.findViewById(R.id.tvPostalCode);
            tvCountry = (TextView) view.findViewById(R.id.tvCountry);
            tvTtile = (TextView) view.findViewById(R.id.tvTtile);
            imgMap=(ImageView)view.findViewById(R.id.imgMap);
            maptextv =(TextView)view.findViewById(R.id.maptextv);
            locIconImg = (ImageView)view.findViewById(R.id.lociconImg);
            radioButton = (RadioButton) view.findViewById(R.id.radio);

            // Stays on the whole row, where a tap selects it without telling the outer listener.
            // On the radio button it lasts only until onBindViewHolder replaces it.
            RadioButton.OnClickListener rb_click_listener = new RadioButton.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedItem = getAdapterPosition();
                    notifyDataSetChanged();
                }
            };

            radioButton.setOnClickListener(rb_click_listener);

            itemView.setOnClickListener(rb_click_listener);

            // `from` does not change, so the visibility set here at creation holds for the
            // holder's whole life.
            if(from.equals("checkout"))
                locIconImg.setVisibility(View.GONE);

            if(from.equals("CustomerDetails")){
                tvEditMySize.setVisibility(View.GONE);
            }

            tvEditMySize.setText(context.getResources().getString(R.string.edit));
            maptextv.setText(context.getResources().getString(R.string.map));
            tvTtile.setText(context.getResources().getString(R.string.addresses));

            // Sends each label's resource text for translation once per created holder. The result
            // is applied later by notifyTranslateSuccess.
            translatorClass.methodTranslate(activity,tvEditMySize,"",tvEditMySize.getText().toString());
            translatorClass.methodTranslate(activity,maptextv,"",maptextv.getText().toString());
            translatorClass.methodTranslate(activity,tvTtile,"",tvTtile.getText().toString());
            translatorClass.adaptermethodTranslate(activity,radioButton,"",radioButton.getText().toString());
        }

        TextView tvNumberOfpage,tvEditMySize,tvTtile,maptextv,tvLable,tvLine1,tvLine2,tvRegion,tvPostalCode,tvCountry;
        ImageView locIconImg,imgMap;
        RadioButton radioButton;
    }

    public interface OnViewStatsClickAddress{
        void OnViewStatsClickAddressListioner(int position);
        void OnMapStatsClickAddressListioner(int Postion,String latitude,String logitude,String addlable,String add1,String add2,String addregin,String pincode,String country,String defaultAdd);
        void onViewRadioClickAddress(int Postion);
    }
    /**
     * Must be called before any radio tap, because the radio path calls this listener with no null
     * check.
     */
    public void setOnViewStatsClickAddress(OnViewStatsClickAddress listener){
        onViewStatsClickAddress = listener;
    }

    /**
     * The result is applied to the view it was requested for, in whichever holder that is.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView resultbutton,String key) {
         // A null view is skipped. The translated text replaces whatever the view shows at that
         // moment.
         if (resultbutton !=null ){
            resultbutton.setText(result);
        }
    }

    /**
     * Errors are ignored, so the view keeps its untranslated resource string.
     */
    @Override
    public void notifyTranslateError(String error, Exception e) {

    }


}
