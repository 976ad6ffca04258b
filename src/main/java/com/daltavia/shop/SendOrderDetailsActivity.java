/*
 * Shows one order's details, picked by the "orderrefno" and "orderid" extras, and lets the user
 * attach a camera photo and confirm shipment. OrdersDetails posts an encrypted request (task
 * 1001), and notifySuccess fills the summary views and the item list from the reply. A captured
 * thumbnail is kept in bm and saved as a JPEG. Confirming uploads bm (1002); on success
 * addOrderShipping (1003) runs, and its success opens SendItemPrintDropActivity. When a call fails
 * with 40102, notifyError refreshes the tokens and notifySuccess replays whichever request
 * fromApicall names.
 */
package com.daltavia.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.ShopperOrderRefAdapter;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ImageZoomActivity;
import com.daltavia.model.SellerViewOrderBean;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.GalleyCameraPermission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, network callback (VolleyCallback) and translation callback
 * (TranslatorCallBack), so every reply comes back to the methods below with a task code or a view
 * to tell them apart.
 */
public class SendOrderDetailsActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback, TranslatorCallBack {
    ImageView imgBackArrow, imgphotocapture;
    String userChoosenTask;
    /**
     * Static, so the same instance is shared by every instance of this activity; it is assigned in
     * onCreate before any request reads "uid", "signas" or "refresh_token" from it.
     */
    public static SharedPreferences preferences;
    TextView tvcanceltext, tvaddphototext, tvsend, tvcarrier, tvparcel, tvsweight, tvamount
            , tvshipingprice, tvtitle, tvthankyou, tvthankyoudescription, tvcarriertextv, tvTotalItems, tvdialogcancel, tvdialogconfirm;
    TextView tvshippingcostview, tvtotal, tvtotalweightview, tvParcelFormatview;
    public static int count = 0;
    private ShopperOrderRefAdapter shopperOrderRefAdapter;
    RecyclerView recyclerView;
    CardView photocard;
    RelativeLayout layoutCancelSave, layoutthankyou;
    JSONObject jsonObject;
    TranslatorClass translatorClass;
    ImageView imgcloseImage;
    /**
     * Latest captured thumbnail, which is the bitmap addShippingImage uploads; cameraIntent resets
     * it to null before each new capture.
     */
    Bitmap bm = null;
    TextView dialogTitle;
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    int TAKE_PHOTO_CODE = 100;
    String orderrefno = "", uid = "", orderid = "";
    ArrayList<SellerViewOrderBean.items> itemsArrayList = new ArrayList<>();
    AllFunction allFunction;
    /**
     * Task code of the last request sent (1001, 1002 or 1003); each request method sets it before
     * posting, so a 40102 token refresh can replay the same call.
     */
    int fromApicall = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order_details);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is cleared, hence the two flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        translatorClass = new TranslatorClass(this);
        allFunction = new  AllFunction(this);
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        // Defaults to an empty string; the request methods later run Integer.parseInt on it, which
        // throws for a non-numeric value and stops that request in its catch block.
        uid = preferences.getString("uid","");

        imgBackArrow = findViewById(R.id.imgBackArrow);
        imgphotocapture = findViewById(R.id.roundedItemImageView);
        tvcanceltext = findViewById(R.id.tvcanceltext);
        tvcarriertextv = findViewById(R.id.tvcarrier);
        tvaddphototext = findViewById(R.id.addphoto);
        tvTotalItems = findViewById(R.id.orderdiscription);
        tvshipingprice = findViewById(R.id.tvshipingprice);
        tvamount = findViewById(R.id.tvamount);
        tvsweight = findViewById(R.id.tvsweight);
        tvparcel = findViewById(R.id.tvparcel);
        tvcarrier = findViewById(R.id.carriertext);
        tvtitle = findViewById(R.id.profileTitle);
        tvsend = findViewById(R.id.tvsend_text);
        tvthankyoudescription = findViewById(R.id.tvthankyoudescription);
        tvthankyou = findViewById(R.id.tvthankyou);
        recyclerView = findViewById(R.id.recview);
        photocard = findViewById(R.id.photocard);
        tvdialogcancel = findViewById(R.id.tvdialogcancel);
        tvdialogconfirm = findViewById(R.id.tvdialogconfirm);
        dialogTitle = findViewById(R.id.dialogTitle);
        layoutthankyou = findViewById(R.id.layoutthankyou);
        layoutCancelSave = findViewById(R.id.layoutCancelSave);
        tvshippingcostview = findViewById(R.id.tvshippingcostview);
        tvtotal = findViewById(R.id.tvtotal);
        tvtotalweightview = findViewById(R.id.tvtotalweightview);
        tvParcelFormatview = findViewById(R.id.tvParcelFormatview);


        // Labels are set from resources first, because the translation calls below read the
        // current text of each view as their input.
        tvshippingcostview.setText(getResources().getString(R.string.shippingcost));
        tvtotal.setText(getResources().getString(R.string.total));
        tvtotalweightview.setText(getResources().getString(R.string.totalweight));
        tvParcelFormatview.setText(getResources().getString(R.string.parcelformat));
        tvaddphototext.setText(getResources().getString(R.string.add_photo));
        tvdialogconfirm.setText(getResources().getString(R.string.confirm));
        tvdialogcancel.setText(getResources().getString(R.string.cancel));
        tvthankyou.setText(getResources().getString(R.string.send_order));
        tvcarriertextv.setText(getResources().getString(R.string.itemcarrier));

        // Each translation answers asynchronously through notifyTranslateSuccess, which matches
        // the view by reference and replaces its text; tvcanceltext keeps the text from its layout
        // as input.
        translatorClass.methodTranslate(this, tvshippingcostview, "", tvshippingcostview.getText().toString());
        translatorClass.methodTranslate(this, tvaddphototext, "", tvaddphototext.getText().toString());
        translatorClass.methodTranslate(this, tvcarriertextv, "", tvcarriertextv.getText().toString());
        translatorClass.methodTranslate(this, tvtotal, "", tvtotal.getText().toString());
        translatorClass.methodTranslate(this, tvtotalweightview, "", tvtotalweightview.getText().toString());
        translatorClass.methodTranslate(this, tvParcelFormatview, "", tvParcelFormatview.getText().toString());
        translatorClass.methodTranslate(this, tvdialogconfirm, "", tvdialogconfirm.getText().toString());
        translatorClass.methodTranslate(this, tvdialogcancel, "", tvdialogcancel.getText().toString());
        translatorClass.methodTranslate(this, tvthankyou, "", tvthankyou.getText().toString());
        translatorClass.methodTranslate(this, tvcanceltext, "", tvcanceltext.getText().toString());


        // Placeholder count shown until the order details reply replaces it with the real total.
        tvTotalItems.setText("Order contains 0 item");
        translatorClass.methodTranslate(this, tvTotalItems, "", tvTotalItems.getText().toString());

        tvsend.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        tvcanceltext.setOnClickListener(this);
        tvaddphototext.setOnClickListener(this);
        tvdialogcancel.setOnClickListener(this);
        tvdialogconfirm.setOnClickListener(this);


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras no request is made and the screen keeps its placeholders. The title shows
        // the first six characters of the reference followed by "..".
        if (bundle != null) {

            orderrefno = bundle.getString("orderrefno");
            orderid = bundle.getString("orderid");
            tvtitle.setText("Order ref " + orderrefno.substring(0, 6) + "..");
            dialogTitle.setText("Order ref " + orderrefno.substring(0, 6) + "..");
            OrdersDetails();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the back arrow and the cancel text close the screen without sending anything.
            case R.id.imgBackArrow:
            case R.id.tvcanceltext:
                AllFunction.hideSoftKeyboard((Activity) SendOrderDetailsActivity.this);
                finish();
                break;
            case R.id.addphoto:
                try {
                    // File permission is checked first and the camera permission only after it
                    // passes. userChoosenTask is set before the camera check so that the 111
                    // branch in onRequestPermissionsResult can relaunch the camera once access is
                    // granted.
                    boolean result1 = GalleyCameraPermission.checkFilePermission(this, "File");
                    if (result1) {
                        boolean result = CameraPermission.checkPermission(this, "Camera");
                        userChoosenTask = "Take Photo";
                        if (result) {
                            cameraIntent();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvdialogcancel:
                // Cancelling from the confirmation panel also closes the activity, not just the
                // panel.
                layoutCancelSave.setVisibility(View.GONE);
                finish();
                break;
            case R.id.tvdialogconfirm:
                AllFunction.hideSoftKeyboard((Activity) SendOrderDetailsActivity.this);
                // Starts the chain upload image (1002), then add order shipping (1003), then the
                // print and drop screen.
                addShippingImage();
                break;
            case R.id.tvsend_text:
                AllFunction.hideSoftKeyboard((Activity) SendOrderDetailsActivity.this);
                // Only reveals the confirmation panel; nothing is sent until tvdialogconfirm is
                // pressed.
                layoutthankyou.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Resumes the capture only when the first grant result is granted and the pending task
            // is "Take Photo"; an empty or denied result shows a toast instead.
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo")) {
                        bm = null;
                        cameraIntent();
                    }
                } else {
                    Toast.makeText(this, "Permission For Camera Usage Is Denied !", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    private void cameraIntent() {
        bm = null;
        try {
            // No output URI is passed, so the camera app returns only a small thumbnail Bitmap in
            // the "data" extra, which onCaptureImageResult reads.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, TAKE_PHOTO_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled capture leaves the previous photo and the views
        // unchanged.
        if (requestCode == TAKE_PHOTO_CODE && resultCode == -1) {
            Log.d("CameraDemo", "Pic saved");
            String destination = onCaptureImageResult(data);
            // After a capture the send button becomes visible and the add-photo label switches to
            // the change-photo text.
            tvsend.setVisibility(View.VISIBLE);
            tvaddphototext.setText(getResources().getString(R.string.change_photo));
            photocard.setVisibility(View.VISIBLE);
            // The view is cleared first so that it drops the old image before loading the new
            // file.
            imgphotocapture.setImageURI(null);
            Uri picurl = Uri.fromFile(new File(destination));
            imgphotocapture.setImageURI(picurl);
        }
    }

    private String onCaptureImageResult(Intent data) {
        // The thumbnail is compressed to JPEG at quality 90 in memory before any file exists.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The timestamp is the prefix of createTempFile, which adds its own unique digits plus
        // ".jpg", so repeated captures in the same second still get separate files in the app's
        // external Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File destination = null;
        try {
            destination = File.createTempFile(timeStamp, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The in-memory thumbnail, not the saved file, is what addShippingImage later uploads.
        bm =thumbnail;
        FileOutputStream fo;
        try {
            // createTempFile has already created the file, so this call returns false and changes
            // nothing; the stream then overwrites it with the JPEG bytes.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The returned absolute path is turned into a file URI by onActivityResult to show the
        // saved photo.
        return destination.getAbsolutePath();
    }

    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // Order details reply; any required key missing makes getString or getInt throw a
        // JSONException, which leaves every view unchanged.
        if (int_task_type == 1001) {
            try {
                jsonObject = jobj;
                boolean status = jobj.getBoolean("status");
                String order_datetime = jobj.getString("date");
                String shopper_id = String.valueOf(jobj.getInt("shop_id"));
                String shopper_name = jobj.getString("seller");
                String order_status = jobj.getString("order_status");
                String shipping_price = jobj.getString("shipping");
                String totalamount = jobj.getString("total_paid");
                String paymentMode = jobj.getString("payment");
                String carriername = jobj.getString("carrier_name");
                String parcelformat = jobj.getString("parcel_format");
                String total_items = String.valueOf(jobj.getInt("total_items"));
                String total_weight = jobj.getString("total_weight");
                String weight_unit = jobj.getString("weight_unit");

                // The seller keys are read in a separate try, so a reply without them only logs
                // and still fills the screen.
                try {

                    String seller_uid = jobj.getString("seller_uid");
                    String seller_firstname = jobj.getString("seller");

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("seller_seller_uid", seller_uid);
                    editor.putString("seller_firstname", seller_firstname);
                    // Stored for other screens under "seller_seller_uid" and "seller_firstname";
                    // commit writes synchronously.
                    editor.commit();

                } catch (Exception e) {
                    Log.i("RequiredKey", "Required Keys arent available in api");
                }
                // Ends up holding the currency symbol of the last item, which prefixes both
                // totals; with no items it stays empty and the amounts show without a symbol.
                String cs = "";

                JSONArray itemsarr = jobj.getJSONArray("items");
                // Cleared before refilling, so a replayed 1001 request does not duplicate rows.
                itemsArrayList.clear();
                for (int i = 0; i < itemsarr.length(); i++) {
                    JSONObject oneItem = itemsarr.getJSONObject(i);
                    String item_id = String.valueOf(oneItem.getInt("item_id"));
                    String item_name = oneItem.getString("item_name");
                    String description = oneItem.getString("description");
                    String image_url = oneItem.getString("image_url");
                    String code = oneItem.getString("code");
                    String value = oneItem.getString("value");
                    String format = oneItem.getString("format");
                    String ratings = String.valueOf(oneItem.getInt("ratings"));
                    cs = oneItem.getString("symbol");
                    SellerViewOrderBean.items order = new SellerViewOrderBean.items("", item_id, item_name, description, image_url, code, value, format, ratings, cs);
                    itemsArrayList.add(order);
                }

                tvamount.setText(cs + totalamount);
                tvshipingprice.setText(cs + shipping_price);
                tvcarrier.setText(carriername);
                // Weight and unit are joined with no space, e.g. "2.5" and "kg" give "2.5kg".
                tvsweight.setText(total_weight + weight_unit);
                tvparcel.setText(parcelformat);
                // The thank-you text is built from a resource format with the order reference and
                // carrier name, then sent for translation.
                tvthankyoudescription.setText(getResources().getString(R.string.tvsendordertext, orderrefno, carriername));
                translatorClass.methodTranslate(this, tvthankyoudescription, "", tvthankyoudescription.getText().toString());
                // Singular wording only for exactly 1; for example a total_items of 3 gives "Order
                // contains 3 items".
                if (total_items.equals("1")) {
                    tvTotalItems.setText("Order contains " + total_items + " item");
                    translatorClass.methodTranslate(this, tvTotalItems, "", tvTotalItems.getText().toString());
                } else if (!total_items.equals("") && !total_items.equals("1")) {
                    tvTotalItems.setText("Order contains " + total_items + " items");
                    translatorClass.methodTranslate(this, tvTotalItems, "", tvTotalItems.getText().toString());
                }
                // Rebuilds the adapter over the refreshed itemsArrayList.
                setList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 1002) {
            try {
                boolean status = jobj.getBoolean("status");
                // Only a true status moves on to the shipping call; a false status does nothing
                // and the confirmation panel stays open.
                if (status) {
                    String msg = jobj.getString("message");
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    addOrderShipping();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 1003) {
            try {
                boolean status = jobj.getBoolean("status");
                if (status) {
                    String msg = jobj.getString("message");
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    // Shipping was recorded, so this screen hands the order id and reference to
                    // the print and drop screen and finishes, leaving it off the back stack.
                    Intent i = new Intent(SendOrderDetailsActivity.this, SendItemPrintDropActivity.class);
                    i.putExtra("orderid", orderid);
                    i.putExtra("orderrefno", orderrefno);
                    startActivity(i);
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (int_task_type == 40102) {
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                editor.putString("token", "" + jobj.getString("id_token"));
                editor.commit();
            } catch (Exception e) {

            }

            // fromApicall still holds the request that failed with 40102, because the refresh
            // request does not change it, so exactly that request is sent again.
            if (fromApicall == 1001) {
                OrdersDetails();
            }
            if (fromApicall == 1002) {
                addShippingImage();
            }
            if (fromApicall == 1003) {
                addOrderShipping();
            }

        }
    }

    @Override
    public void notifyError(int error_code, String error_msg, int int_task_type) {
        // 40102 marks an expired token. The refresh request carries the user id and the stored
        // refresh token, encrypted and wrapped under "data", and its reply comes back to
        // notifySuccess with task code 40102.
        if (error_code == 40102) { //Token Expired
            JSONObject jobj = new JSONObject();
            JSONObject jAOBJECt = new JSONObject();
            try {
                jobj.put("user_id", "" + uid);
                jobj.put("refresh_token", "" + preferences.getString("refresh_token", ""));
                final String params = Utils.aes256Encryption(jobj.toString(), SendOrderDetailsActivity.this);
                jAOBJECt.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + jAOBJECt);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(jAOBJECt, "POST", 40102, Constants.refreshToken, false, SendOrderDetailsActivity.this);
        }
    }

    public void setList() {
        // A new adapter is created on every call, so the click listener must be attached again
        // each time, which performAdapterClick does.
        shopperOrderRefAdapter = new ShopperOrderRefAdapter(itemsArrayList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shopperOrderRefAdapter);
        shopperOrderRefAdapter.notifyDataSetChanged();
        performAdapterClick();

    }

    private void performAdapterClick() {
        shopperOrderRefAdapter.setMyRecyclerItemClickListener(new ShopperOrderRefAdapter.MyRecyclerItemClickListener() {
            @Override
            public void onItemClicked(int position, View view, String itemid) {

            }

            // Plain row clicks do nothing; the plus control opens a zoomed view of the item's
            // image with its name.
            @Override
            public void onItemPlusClicked(int position, View view, String name, String imageURL) {
                Intent i = new Intent(SendOrderDetailsActivity.this, ImageZoomActivity.class);
                i.putExtra("name", name);
                i.putExtra("imageUrl", imageURL);
                SendOrderDetailsActivity.this.startActivity(i);
            }
        });
    }

    public void OrdersDetails() {
        try {
            JSONObject jobj = new JSONObject();
            try {
                fromApicall = 1001;
                // Parsing uid throws for an empty or non-numeric value; the inner catch then
                // prints the trace and no request is sent.
                jobj.put("user_id", Integer.parseInt(uid));
                jobj.put("order_reference_number", orderrefno);
                // user_type is 2 when the stored "signas" value is "seller" and 1 in every other
                // case, including when the key is absent.
                boolean checkk = preferences.getString("signas", "").equals("seller");
                if (checkk) {
                    jobj.put("user_type", 2);
                } else {
                    jobj.put("user_type", 1);
                }

                // The JSON body is encrypted with Utils.aes256Encryption and sent as the single
                // "data" field; the reply arrives in notifySuccess with task 1001.
                final String params = Utils.aes256Encryption(jobj.toString(), SendOrderDetailsActivity.this);
                JSONObject jAOBJECt = new JSONObject();
                jAOBJECt.put("data", params);
                Log.d("TestTag", "params: " + jobj);
                Log.d("TestTag", "obj: " + jAOBJECt);
                allFunction.checkMain(jAOBJECt, "POST", 1001, Constants.orderdetails, true, SendOrderDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addOrderShipping() {
        try {
            JSONObject jobj = new JSONObject();
            try {
                fromApicall = 1003;
                jobj.put("user_id", Integer.parseInt(uid));
                // Requires a numeric orderid from the intent extras; a missing or non-numeric
                // value throws here and nothing is posted.
                jobj.put("order_id", Integer.parseInt(orderid));
                final String params = Utils.aes256Encryption(jobj.toString(), SendOrderDetailsActivity.this);
                JSONObject jAOBJECt = new JSONObject();
                jAOBJECt.put("data", params);
                Log.d("TestTag", "params: " + jobj);
                Log.d("TestTag", "obj: " + jAOBJECt);
                allFunction.checkMain(jAOBJECt, "POST", 1003, Constants.addordershipping, true, SendOrderDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addShippingImage() {
        try {
            JSONObject jobj = new JSONObject();
            try {
                fromApicall = 1002;
                // Unlike the other requests, this body is not encrypted; it goes through the image
                // upload path with bm attached, and the reply arrives as task 1002.
                jobj.put("order_id", Integer.parseInt(orderid));
                Log.d("TestTag", "params: " + jobj);
                allFunction.checkMainImageUpload(jobj, "POST", 1002, Constants.addshippingimage, true, SendOrderDetailsActivity.this, bm, "SendOrderDetails");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyTranslateSuccess(String inputtext, TextView tview, String placetext) {

        // Only the views listed here take the translated text; a callback for any other view
        // changes nothing.
        if (tview != null) {
            if (tview == tvthankyoudescription)
                tvthankyoudescription.setText(inputtext);
            if (tview == tvshippingcostview)
                tvshippingcostview.setText(inputtext);
            if (tview == tvaddphototext)
                tvaddphototext.setText(inputtext);
            if (tview == tvcarriertextv)
                tvcarriertextv.setText(inputtext);
            if (tview == tvtotal)
                tvtotal.setText(inputtext);
            if (tview == tvtotalweightview)
                tvtotalweightview.setText(inputtext);
            if (tview == tvParcelFormatview)
                tvParcelFormatview.setText(inputtext);
            if (tview == tvdialogconfirm)
                tvdialogconfirm.setText(inputtext);
            if (tview == tvdialogcancel)
                tvdialogcancel.setText(inputtext);
            if (tview == tvthankyou)
                tvthankyou.setText(inputtext);
            if (tview == tvcanceltext)
                tvcanceltext.setText(inputtext);
        }
    }

    @Override
    public void notifyTranslateError(String msg, Exception error) {

    }

}
