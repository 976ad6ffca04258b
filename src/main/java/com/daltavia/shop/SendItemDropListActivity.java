/*
 * Builds a list of drop-off locations from a JSON string passed in the launching intent under
 * "jobj". onCreate parses its "carrier_details" array into CarrierBean objects held in a static
 * list, shows a count line and hands the list to SendItemDropAdapter through setList. The title,
 * the "top" link and the count text are sent to TranslatorClass, and notifyTranslateSuccess writes
 * each returned text back into the matching view. Scrolling down reveals the "top" link, which
 * scrolls back to the start; the back button returns to SendItemPrintDropActivity.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.SendItemDropAdapter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.CarrierBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendItemDropListActivity extends Activity implements View.OnClickListener, TranslatorCallBack {

    ImageView imgBackclose;
    public static SharedPreferences preferences;
    JSONObject carrierJsonObj;

    TextView toptext;
    NestedScrollView nestedscrrolview;
    TranslatorClass translatorClass;

    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private SendItemDropAdapter adapter;
    /**
     * Static, so the same list object outlives each instance of this activity; setList passes it
     * to the adapter, and onCreate clears it before refilling it.
     */
    private static ArrayList<CarrierBean> customerDataModelArrayList = new ArrayList<>();
    public static ImageView sortarrow, filterarrowimage;
    public static TextView sortText;
    public static TextView filtertext;
    TextView profileTitle;

    TextView tvDisplayingShop;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_item_drop_list);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        imgBackclose = (ImageView) findViewById(R.id.imgBackclose);
        toptext = (TextView) findViewById(R.id.toptext);
        nestedscrrolview = (NestedScrollView) findViewById(R.id.nestedscrrolview);
        tvDisplayingShop = (TextView) findViewById(R.id.tvDisplayingShop);
        profileTitle = (TextView) findViewById(R.id.profileTitle);

        profileTitle.setText(getResources().getString(R.string.dropofflocations));
        toptext.setText(getResources().getString(R.string.top));

        translatorClass.methodTranslate(SendItemDropListActivity.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(SendItemDropListActivity.this, toptext, "", toptext.getText().toString());

        imgBackclose.setOnClickListener(this);
        toptext.setOnClickListener(this);

        // Uses the same view id as nestedscrrolview above, so both fields refer to one view; the
        // scroll listener and the "top" click use this field.
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedscrrolview);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerCustomers);


        recyclerView.setHasFixedSize(true);

        // Runs on every scroll change and makes the "top" link visible once the scroll offset is
        // above zero; this listener has no branch that hides it again.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                Log.d("TestTag", "nestedscrollview : " + nestedScrollView.getScrollY());
                if (nestedScrollView.getScrollY() > 0) {
                    toptext.setVisibility(View.VISIBLE);
                }
            }
        });

        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        // Without extras nothing is parsed, no adapter is set and the count text keeps its layout
        // value.
        if (b != null) {
            try {
                // getJSONObject, getJSONArray and getString throw on a missing key, which sends
                // control to the catch below. Entries added before the failing element stay in the
                // list, but setList is not reached, so no adapter is attached.
                JSONObject jresult = new JSONObject(b.getString("jobj"));
                carrierJsonObj = jresult;
                Log.d("TestTag", "carrierJsonObj : " + carrierJsonObj);
                JSONArray carrierdetailsarr = carrierJsonObj.getJSONArray("carrier_details");

                // the list is static, so drop entries left from an earlier visit
                customerDataModelArrayList.clear();

                // Each element needs a "details" object (name, email, phone_number, image), a
                // "distance" value and an "address" object. Every field is read with getString, so
                // numeric values arrive as text.
                for (int i = 0; i < carrierdetailsarr.length(); i++) {
                    JSONObject carrierobj = carrierdetailsarr.getJSONObject(i);

                    JSONObject detailsobj = carrierobj.getJSONObject("details");
                    String name = detailsobj.getString("name");
                    String email = detailsobj.getString("email");
                    String phone_number = detailsobj.getString("phone_number");
                    String image = detailsobj.getString("image");

                    String distance = carrierobj.getString("distance");

                    JSONObject addressobj = carrierobj.getJSONObject("address");
                    String StreetLines = addressobj.getString("StreetLines");
                    String City = addressobj.getString("City");
                    String StateOrProvinceCode = addressobj.getString("StateOrProvinceCode");
                    String PostalCode = addressobj.getString("PostalCode");
                    String CountryCode = addressobj.getString("CountryCode");
                    String Residential = addressobj.getString("Residential");
                    String GeographicCoordinates = addressobj.getString("GeographicCoordinates");


                    CarrierBean carrierBean = new CarrierBean(name, email, phone_number, image, distance, StreetLines,
                            City, StateOrProvinceCode, PostalCode, CountryCode, Residential, GeographicCoordinates);

                    customerDataModelArrayList.add(carrierBean);
                }


                // Both placeholders of displayingnooflocation receive the same count. For example,
                // three parsed entries give "3" and "3".
                tvDisplayingShop.setText(getResources().getString(R.string.displayingnooflocation,
                        "" + customerDataModelArrayList.size(), "" + customerDataModelArrayList.size()));
               // The text sent for translation is the string already formatted with the count.
               translatorClass.methodTranslate(SendItemDropListActivity.this, tvDisplayingShop, "", tvDisplayingShop.getText().toString());


                setList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackclose:
                // The target screen is started before this activity finishes, so the back button
                // always leads to SendItemPrintDropActivity.
                Intent i = new Intent(SendItemDropListActivity.this, SendItemPrintDropActivity.class);
                // clear the activities above the target
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
               break;
            case R.id.toptext:
                // fullScroll with FOCUS_UP jumps to the top of the scroll view's content.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }


    private List<CustomerDataModel> GetListOfCustomers() {
        List<CustomerDataModel> customerDataModelList = new ArrayList<>();

        customerDataModelList.add(new CustomerDataModel("", "Alex", "Sample", 3, "Pune", "India", "000001", "5550100000", "+91", "user@example.com"));

        customerDataModelList.add(new CustomerDataModel("", "Sam", "Sample", 3, "Pune", "India", "000001", "5550100000", "+91", "user@example.com"));

        customerDataModelList.add(new CustomerDataModel("", "Robin", "Sample", 3, "Pune", "India", "000001", "5550100000", "+91", "user@example.com"));

        customerDataModelList.add(new CustomerDataModel("", "Jamie", "Sample", 3, "Pune", "India", "000001", "5550100000", "+91", "user@example.com"));

        return customerDataModelList;
    }

    /**
     * Creates a new layout manager, animator and adapter on each call and binds the adapter to the
     * static list in its current state.
     */
    public void setList() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SendItemDropAdapter(customerDataModelArrayList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String inputType) {
        if (textView != null) {
            if (textView == tvDisplayingShop) {
                tvDisplayingShop.setText(result);
            }

            if (textView == profileTitle) {
                profileTitle.setText(result);
            }

            if (textView == toptext) {
                toptext.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
