/*
 * Shows the sellers a user can send a tip to, loading them from the server one page at a time.
 * onCreate reads the stored uid, binds the views, builds the adapter and scroll listener, then
 * asks for the first page. sellertiplist posts user_id and a paginate object through AllFunction
 * as task 1001, and notifySuccess turns each seller_details entry into a TipBean row, showing a
 * loading footer until the rows match the server's total. Error code 40102 starts a refresh-token
 * request; on success the tokens are saved and the seller request is sent again. Tapping a seller
 * opens SendTipDetails.
 */
package com.daltavia.sendatip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.SendTipAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.PaginationScrollListener;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.model.TipBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own click, network and translation callback, so replies from AllFunction and
 * TranslatorClass come back to the methods below.
 */
public class SendTip extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    /**
     * Starting value for currentPage; the request itself uses page, which starts at 1.
     */
    private static final int PAGE_START = 0;

    RecyclerView recyclerTip;
    ImageView imgBackArrow;

    SharedPreferences preferences;
    AllFunction allFunction;

    ArrayList<TipBean> tipArrayList = new ArrayList<>();
    SendTipAdapter sendTipAdapter;
    /**
     * Task type of the last data request, kept so a successful token refresh knows which call to
     * repeat.
     */
    int fromApicall = 0;
    String uid = "";

    /**
     * page is the 1-based page number sent to the server and limit the page size; TOTAL_LIST_ITEMS
     * holds the server's reported total and decides when the last page is reached.
     */
    int page = 1, limit = 10, position = 0, listSize = 0, totalSize = 0,
            TOTAL_LIST_ITEMS;

    LinearLayoutManager linearLayoutManager;
    GifImageView idPBLoading;

    /**
     * isLoading and isLastPage are read by the scroll listener through its overrides; TOTAL_PAGES
     * is returned unchanged as the page count.
     */
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private int TOTAL_PAGES = 10;

    NestedScrollView nestedScrrolview;
    TextView topText,yoursellertextv,profileTitle;
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_tip);
        // The flag must be added and the translucent flag cleared for the status bar colour to
        // show; the check limits the call to API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        // Created before init(), which sends the labels for translation.
        translatorClass=new TranslatorClass(this);
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        uid = preferences.getString("uid", "");

        allFunction = new AllFunction(SendTip.this);
        init();
        setl();
        // Order matters: init() must find the views before setl() attaches the adapter, and setl()
        // must create sendTipAdapter before sellertiplist() clears it.
        sellertiplist();
    }

    public void setl() {
        sendTipAdapter = new SendTipAdapter(SendTip.this);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerTip.setLayoutManager(linearLayoutManager);
        recyclerTip.setItemAnimator(new DefaultItemAnimator());
        recyclerTip.setAdapter(sendTipAdapter);
        recyclerTip.setNestedScrollingEnabled(false);

        recyclerTip.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so isLoading() reports true while this page is in flight.
                isLoading = true;
                currentPage += 10;
                // Each load asks for the next page, e.g. after the first load the second request
                // sends page 2 with limit 10; currentPage grows by 10 but is not sent.
                page = page + 1;
                sellertiplist();
            }
            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES ;
            }
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }
            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        performAdapterClickTip();
    }
    private void performAdapterClickTip(){
        sendTipAdapter.setOnViewStatsClickAddress(new SendTipAdapter.OnViewStatsClickAddress() {
            @Override
            public void OnMapStatsClickAddressListioner(int position, String Shopid, String Shopname) {
                Intent intent=new Intent(SendTip.this,SendTipDetails.class);
                intent.putExtra("Shopid",Shopid);
                intent.putExtra("Shopname",Shopname);
                startActivity(intent);
                // finish() closes this list, so the details screen replaces it rather than
                // stacking on top of it.
                finish();
            }

            @Override
            public void OnTopClick(int position) {
                // Same jump to the first row as the top label's click in onClick.
                linearLayoutManager.scrollToPositionWithOffset(0,0);
            }
        });
    }

    private void init() {
        recyclerTip = findViewById(R.id.recyclerTip);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        topText=findViewById(R.id.toptext);
        idPBLoading = findViewById(R.id.idPBLoading);
        yoursellertextv=findViewById(R.id.yoursellertextv);
        profileTitle=findViewById(R.id.profileTitle);

        yoursellertextv.setText(getResources().getString(R.string.your_sellers));
        profileTitle.setText(getResources().getString(R.string.send_tip));
        topText.setText(getResources().getString(R.string.top));

        // Each label's current text goes for translation; the result returns in
        // notifyTranslateSuccess, matched by which TextView was passed.
        translatorClass.methodTranslate(this,yoursellertextv,"",yoursellertextv.getText().toString() );
        translatorClass.methodTranslate(this,topText,"",topText.getText().toString() );
        translatorClass.methodTranslate(this,profileTitle,"",profileTitle.getText().toString() );

        imgBackArrow.setOnClickListener(this);
        topText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBackArrow:
                finish();
                break;
            case R.id.toptext:
                linearLayoutManager.scrollToPositionWithOffset(0,0);
                break;
        }
    }

    /**
     * Builds and sends one page request; page 1 first resets the list, the total and the last-page
     * flag so a fresh load does not append to old rows.
     */
    public void sellertiplist() {
        if (page==1) {
            isLastPage = false;
            TOTAL_LIST_ITEMS=0;
            sendTipAdapter.clear();
            sendTipAdapter.notifyDataSetChanged();
            tipArrayList.clear();
        }

        JSONObject params2 = new JSONObject();
        JSONObject obj = new JSONObject();

        JSONObject pageObj = new JSONObject();
        JSONArray pageArray = new JSONArray();

        try {
            params2.put("user_id", "" + uid);
            pageObj.put("page", page);
            pageObj.put("limit", limit);
            pageArray.put(pageObj);
            params2.put("paginate", pageObj);

            // The plain JSON is passed through Utils.aes256Encryption and sent wrapped in an
            // object under the single key "data".
            String params = Utils.aes256Encryption(params2.toString(), SendTip.this);
            obj.put("data", params);
            Log.v("TestTag", "params2: " + params2);
            Log.v("TestTag", "params: " + params);
            Log.v("TestTag", "obj: " + obj);
            // Recorded before sending so that a 40102 reply leads to this request being sent again
            // after the refresh.
            fromApicall = 1001;
            allFunction.checkMain(obj, "POST", 1001, Constants.sellerslist, false, this);
        } catch (Exception e) {
            Log.v("TestTag", "e: " + e);
            idPBLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifySuccessPost(String json) {

    }
    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            try {
                idPBLoading.setVisibility(View.GONE);
                // The total is optional; when absent the previous value stays, which is 0 after a
                // page-1 reset.
                if (jobj.has("total")) {
                    TOTAL_LIST_ITEMS = jobj.getInt("total");
                }
                // Later pages remove the footer added after the previous page and clear isLoading
                // so scrolling can trigger the next load.
                if (page != 1) {
                    sendTipAdapter.removeLoadingFooter();
                    isLoading = false;
                }

                List<TipBean> tipBeanList = new ArrayList<>();
                // A missing key or a non-numeric shop_id, purchases or ratings throws and stops
                // parsing this page, leaving rows added so far only in tipArrayList.
                JSONArray listordArr=jobj.getJSONArray("seller_details");
                int i;
                for (i=0;i<listordArr.length();i++){
                    JSONObject jsonObject=listordArr.getJSONObject(i);
                    String shop_id=String.valueOf(jsonObject.getInt("shop_id"));
                    String shop_name=jsonObject.getString("shop_name");
                    String address_line1=jsonObject.getString("address_line1");
                    String address_line2=jsonObject.getString("address_line2");
                    String town=jsonObject.getString("town");
                    String region=jsonObject.getString("region");
                    String post_code=jsonObject.getString("post_code");
                    String country_id=jsonObject.getString("country_id");
                    String CountryName=jsonObject.getString("CountryName");
                    String image=jsonObject.getString("image");
                    String kilometer=jsonObject.getString("kilometer");
                    String purchases=String.valueOf(jsonObject.getInt("purchases"));
                    String ratings=String.valueOf(jsonObject.getInt("ratings"));
                    TipBean tipBean = new TipBean( shop_id,
                             shop_name,
                            address_line1,
                            address_line2,
                            town,
                            region,
                             post_code,
                            country_id,
                           CountryName,
                            image,
                            purchases,
                            ratings, kilometer
                    );
                    // tipArrayList keeps every row loaded so far and is compared with the total;
                    // tipBeanList holds only this page for the adapter.
                    tipArrayList.add(tipBean);
                    tipBeanList.add(tipBean);
                }

                sendTipAdapter.addAll(tipBeanList, String.valueOf(TOTAL_LIST_ITEMS));
                // With a total of 25 and limit 10: after page 1 there are 10 rows, so a footer is
                // shown; after page 2, 20; after page 3, 25 equals the total and isLastPage
                // becomes true.
                if (tipArrayList.size() != TOTAL_LIST_ITEMS) {
                    sendTipAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 40102) {
            Log.d("TestTag", "tttjobjeres received");
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                // commit() writes synchronously, so the saved tokens are in place before the retry
                // below.
                editor.commit();
                // page was left unchanged on the 40102 error, so the retry asks for the same page
                // again.
                if (fromApicall == 1001) {
                    sellertiplist();
                }
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
        }
    }

    @Override
    public void notifyError(int error_code, String error, int int_task_type) {
        // The spinner is hidden for every error, whatever the task.
        idPBLoading.setVisibility(View.GONE);
        // For other failures on a later page, page is stepped back and isLoading cleared, e.g. a
        // failed page 3 sets page to 2, so the next scroll load raises it to 3 and retries that
        // page.
        if (error_code != 40102 && int_task_type == 1001 && page != 1) {
            isLoading = false;
            page = page - 1;
        }
        // 40102 is handled as an expired token: a refresh request carrying the stored refresh
        // token is sent as task 40102 and answered in notifySuccess.
        if (error_code == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", "" + uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(), SendTip.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    @Override
    public void notifyTranslateSuccess(String TranslatedText, TextView from_Textview, String language) {
        if (from_Textview!=null){
            if (from_Textview==yoursellertextv){
                yoursellertextv.setText(TranslatedText);
            }if (from_Textview==topText){
                topText.setText(TranslatedText);
            }if (from_Textview==profileTitle){
                profileTitle.setText(TranslatedText);
            }
        }
    }

    @Override
    public void notifyTranslateError(String error_message, Exception e) {

    }
}
