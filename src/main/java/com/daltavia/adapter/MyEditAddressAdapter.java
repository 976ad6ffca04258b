/*
 * Binds each saved address to an editable row and keeps the address list in step with the user's
 * edits. Text watchers and the country spinner write each change straight into that row's
 * MyAddressPojo, so getArrayList returns the edited data without a separate save step. The
 * default-address switch marks its own row "1" and every other row "0", then reports through the
 * OnViewStatsClickEditAddress listener, which also receives delete taps. Country names come from a
 * JSON list stored in shared preferences under "countrylist", read once by the three-argument
 * constructor. A tap reaches the caller only after setOnViewStatsClickAddress has been called.
 */
package com.daltavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavia.R;
import com.daltavia.adapter.spinner.CustomSpinnerStringAdapter;
import com.daltavia.common.Constants;
import com.daltavia.model.CountryBean;
import com.daltavia.model.MyAddressPojo;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyEditAddressAdapter extends RecyclerView.Adapter<MyEditAddressAdapter.ViewHolder> {

    public SurfaceView countryText;
    /**
     * Starts true and is set to false by the first switch turn-on in any instance, because it is
     * static; nothing in this class sets it back to true.
     */
    public static boolean callFrom=true;
    /**
     * Static, so every instance and every row shares the listener passed last to
     * setOnViewStatsClickAddress.
     */
    static OnViewStatsClickEditAddress onViewStatsClickEditAddress;
    /**
     * Static, so each three-argument constructor replaces the list that all instances and all
     * holders' watchers read and write.
     */
    private static ArrayList<MyAddressPojo> myAddressPojoArrayList;
    private static ArrayList<String> countryList;

    /**
     * Replaced in the three-argument constructor by the list parsed from preferences; its order
     * sets the spinner order after the placeholder.
     */
    ArrayList<CountryBean> countryArrayList=new ArrayList<>();
    ArrayList<String> countryLists;
    /**
     * Holds the id of the last country matched, either while binding a row or when a spinner item
     * is picked, so it reflects whichever row touched it last.
     */
    String countryid="";
    /**
     * Overwritten on each bind, so it holds the position bound most recently, not that of any
     * particular row.
     */
    int position;
    SharedPreferences preferences;
    Context context;

    public MyEditAddressAdapter(Context context) {
        this.context=context;
    }

    public MyEditAddressAdapter(ArrayList<MyAddressPojo> myAddressPojoArrayList, ArrayList<String> countryList, Context context) {

        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.countryList=countryList;
        this.context=context;

        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("countrylist", null);
        Type type = new TypeToken<ArrayList<CountryBean>>() {}.getType();
        // Gson turns the stored JSON array into CountryBean objects through the TypeToken, which
        // keeps the generic element type for parsing.
        countryArrayList = gson.fromJson(json, type);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_address_child,parent,false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        this.position = position;
        // TextView filters also run on setText, so the postal code set below reaches its watcher,
        // and so the model, in upper case.
        holder.etPostalCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

            final MyAddressPojo myAddressPojo = myAddressPojoArrayList.get(position);

            holder.etLable.setText(myAddressPojo.getAddLable());
            holder.etLine1.setText(myAddressPojo.getAddLine1());
            holder.etLine2.setText(myAddressPojo.getAddLine2());
            holder.etTownCity.setText(myAddressPojo.getAddTown());
            holder.etRegion.setText(myAddressPojo.getAddregion());
            holder.etPostalCode.setText(myAddressPojo.getAddPostalCode());

        // Rebuilt on every bind with "Select country" at index 0, so the country at
        // countryArrayList index j sits at index j + 1 in the spinner.
        countryLists = new ArrayList<>();
        countryLists.add("Select country");

        for (int i=0;i<countryArrayList.size();i++){
            countryLists.add(countryArrayList.get(i).getCountryName());
        }

        CustomSpinnerStringAdapter countryListAdap = new CustomSpinnerStringAdapter(context, R.layout.customspinner_layout, countryLists,"countryLists");

        holder.spinnerCountry.setAdapter(countryListAdap);

            for (int j=0; j<countryArrayList.size();j++){
                 // The match ignores case: with countries [France, Spain] and an address country
                 // of "spain", j = 1 matches and the spinner selects indexOf("Spain") = 2. If
                 // several names match, the last one wins.
                 if (myAddressPojo.getAddCountry().toLowerCase().equals(countryArrayList.get(j).getCountryName().toLowerCase())){
                     Log.d("TestTag","country : "+countryArrayList.get(j).getCountryName());
                     countryid = countryArrayList.get(j).getId();
                     holder.spinnerCountry.setSelection(countryLists.indexOf(countryArrayList.get(j).getCountryName()));
                 }
            }

        // Only the string "1" marks the default address; null or any other value unchecks the
        // switch. The switch listener is taken off while the bound value is set, so only a
        // user's toggle runs its reset and callback.
        holder.switchDefault.setOnCheckedChangeListener(null);
        if(myAddressPojoArrayList.get(position).getDefaultAdd()!=null && myAddressPojoArrayList.get(position).getDefaultAdd().equals("1")){
            holder.switchDefault.setChecked(true);
        }else{
            holder.switchDefault.setChecked(false);
        }
        holder.switchDefault.setOnCheckedChangeListener(holder.switchListener);


            // The click uses the MyAddressPojo captured at this bind, so it reports that row's
            // values at the moment of the tap.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // With no listener set the NullPointerException is caught and printed, so
                        // the tap does nothing.
                        onViewStatsClickEditAddress.OnViewStatsClickEditAddressListioner(position, myAddressPojo.getAddressId(), myAddressPojo.getDefaultAdd(), myAddressPojo.getAddLable(), myAddressPojo.getAddLine1(), myAddressPojo.getAddLine2(), myAddressPojo.getAddTown(), myAddressPojo.getAddregion(), myAddressPojo.getAddPostalCode(), myAddressPojo.getAddCountry());
                    }catch (NullPointerException e){
                        e.printStackTrace();
                    }

                }
            });

    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so rows added or removed through getArrayList show up
        // after a notify call.
        return myAddressPojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        EditText etLable,etLine1,etLine2,etTownCity,etRegion,
                etPostalCode;
        Spinner spinnerCountry;
        Switch switchDefault;
        /**
         * Kept on the holder so onBindViewHolder can detach it and then attach it again around the
         * bound switch value.
         */
        CompoundButton.OnCheckedChangeListener switchListener;
        ImageView imgDelete;
        public ViewHolder(View itemView) {
            super(itemView);


            etLable = (EditText) itemView.findViewById(R.id.etLable);
            etLine1 = (EditText) itemView.findViewById(R.id.etLine1);
            etTownCity = (EditText) itemView.findViewById(R.id.etTownCity);
            etLine2 = (EditText) itemView.findViewById(R.id.etLine2);
            etRegion = (EditText) itemView.findViewById(R.id.etRegion);
            etPostalCode = (EditText) itemView.findViewById(R.id.etPostalCode);
            spinnerCountry = (Spinner) itemView.findViewById(R.id.spinnerCountry);
            switchDefault = (Switch) itemView.findViewById(R.id.switchDefault);
            imgDelete = (ImageView)itemView.findViewById(R.id.imgDelete);

            etLable.addTextChangedListener(new TextWatcher() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Fires on each change, including the setText in onBindViewHolder, and stores
                    // the text in the row at the holder's current adapter position; the other
                    // field watchers below work the same way.
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddLable(charSequence.toString());
                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etLine1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddLine1(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etLine2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddLine2(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etTownCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddTown(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etRegion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddregion(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            etPostalCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    myAddressPojoArrayList.get(getAdapterPosition()).setAddPostalCode(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            switchDefault.setOnCheckedChangeListener(switchListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Log.v("TestTag","isChecked: "+isChecked);
                    if (isChecked){
                        // Keeps the one-default rule in the model: every row but this one becomes
                        // "0" and this one becomes "1". Other rows' switches show the change only
                        // when they are bound again.
                        for (int i=0;i<myAddressPojoArrayList.size();i++){
                            if (getAbsoluteAdapterPosition()!=i) {
                                myAddressPojoArrayList.get(i).setDefaultAdd("0");
                            }else {
                                myAddressPojoArrayList.get(getAdapterPosition()).setDefaultAdd("1");
                            }
                        }

                        // Passes "0" as switchValue while the last argument carries the row's
                        // default value, which the loop above has just set to "1".
                        onViewStatsClickEditAddress.OnSwitchEditClickListioner(getAdapterPosition(),"0",myAddressPojoArrayList.get(getAdapterPosition()).getAddressId(), myAddressPojoArrayList.get(getAdapterPosition()).getAddLable(), myAddressPojoArrayList.get(getAdapterPosition()).getAddLine1(), myAddressPojoArrayList.get(getAdapterPosition()).getAddLine2(), myAddressPojoArrayList.get(getAdapterPosition()).getAddTown(), myAddressPojoArrayList.get(getAdapterPosition()).getAddregion(), myAddressPojoArrayList.get(getAdapterPosition()).getAddPostalCode(), myAddressPojoArrayList.get(getAdapterPosition()).getAddCountry(),myAddressPojoArrayList.get(getAdapterPosition()).getDefaultAdd());
                        Log.v("TestTag","isChecked2: "+callFrom);
                        // The first turn-on after start-up only clears callFrom; later ones only
                        // log.
                        if (callFrom) {
                            callFrom = false;
                        }else {
                            Log.v("TestTag","isChecked1: "+isChecked);
                        }
                    }else {
                        // Turning the switch off clears only this row and sends no callback.
                        myAddressPojoArrayList.get(getAdapterPosition()).setDefaultAdd("0");

                    }
                }
            });


            spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerposition, long l) {
                    // Index 0 is the placeholder, which leaves the address's country as it was.
                    String item = adapterView.getItemAtPosition(spinnerposition).toString();
                    // Setting a selection during binding can also reach this listener, storing the
                    // list's exact spelling of the name as the address country.
                    if (spinnerposition > 0) {
                        myAddressPojoArrayList.get(getAdapterPosition()).setAddCountry(item);
                    }
                    // Unlike the bind-time match this comparison is case-sensitive; the
                    // placeholder at index 0 matches no country, so countryid stays as it was.
                    for (int j=0;j<countryArrayList.size();j++) {
                        if (countryLists.get(spinnerposition).toString().equals(countryArrayList.get(j).getCountryName())) {
                            countryid = countryArrayList.get(j).getId();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }


    }

    /**
     * Writes the static field, so the listener applies to every instance, not just this one.
     */
    public void setOnViewStatsClickAddress(OnViewStatsClickEditAddress onViewStatsClickEditAddress) {
        this.onViewStatsClickEditAddress = onViewStatsClickEditAddress;
    }

    /**
     * Both callbacks carry the row's position and all its address fields as strings, so a caller
     * can act without reading the list.
     */
    public interface OnViewStatsClickEditAddress{
        public void OnSwitchEditClickListioner(int position,String switchValue,String adressId,String lable,String line1,String line2,String town,String region,String postal,String country,String defaultAdd);
        public void OnViewStatsClickEditAddressListioner(int position,String adressId,String defaultAdd,String lable,String line1,String line2,String town,String region,String postal,String country);
    }

    /**
     * Returns the live shared list, including every edit the rows have written into it.
     */
    public ArrayList<MyAddressPojo> getArrayList(){
        return myAddressPojoArrayList;
    }

}
