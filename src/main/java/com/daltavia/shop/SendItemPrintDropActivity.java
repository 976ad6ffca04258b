/*
 * Shows the post-sale screen for one order, where a seller can open a drop-off map, fetch a PDF
 * shipping label, or go back to the sold-items list. Taps go through onClick. The label request is
 * posted through AllFunction.checkMain as task 1001, and replies come back through notifySuccess
 * and notifyError. An error with request code 40102 posts a token refresh under the same code.
 * When that refresh succeeds, the new tokens are stored and a pending label request is sent again
 * once. fromApicall and labelReplayed carry this retry across the callbacks.
 */
package com.daltavia.shop;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.SellerSales.SellerSendItems;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SendItemPrintDropActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback,TranslatorCallBack {

    TextView tvprofileTitle, textViewDone;
    CardView cardViewFindDropLocation, cardViewItemlogisticsCost;
    /**
     * Static, so every instance shares it, and it holds whatever the most recently created
     * instance assigned in onCreate; both callbacks read and write tokens through it.
     */
    public static SharedPreferences preferences;
    /**
     * Default to empty strings; printshippinglabel parses uid and orderid as integers, so an empty
     * value throws NumberFormatException, which the inner catch logs, and no request is posted.
     */
    String orderrefno = "", uid = "", orderid = "";
    AllFunction allFunction;
    /**
     * Task code of the last request started here: 1001 from printshippinglabel, reset to 0 when a
     * refresh reply lacks its token fields; the 40102 success branch checks it before replaying.
     */
    int fromApicall = 0;
    /**
     * Cleared on each tap of the cost card and set just before the replay, so each tap gets at
     * most one refresh-and-retry even if the retried request fails again.
     */
    boolean labelReplayed = false;
    TextView tvshippingcostview, tvfinddropofflocationview;
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_item_print_drop);

        // setStatusBarColor exists only from API 21, and the colour is drawn only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent flag cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(SendItemPrintDropActivity.this);
        preferences = getSharedPreferences(Constants.PrefName,
                MODE_PRIVATE);
        uid = preferences.getString("uid", "");

        textViewDone = (TextView) findViewById(R.id.tvdonetext);
        tvprofileTitle = (TextView) findViewById(R.id.profileTitle);
        cardViewFindDropLocation = (CardView) findViewById(R.id.cardViewFindDropLocation);
        cardViewItemlogisticsCost = (CardView) findViewById(R.id.cardViewItemlogisticsCost);
        tvshippingcostview = (TextView) findViewById(R.id.tvshippingcostview);
        tvfinddropofflocationview = (TextView) findViewById(R.id.tvfinddropofflocationview);
        // Each call sends a view with its layout text; the translated text arrives later in
        // notifyTranslateSuccess, which picks the view by identity.
        translatorClass.methodTranslate(this,tvshippingcostview,"",tvshippingcostview.getText().toString());
        translatorClass.methodTranslate(this,tvfinddropofflocationview,"",tvfinddropofflocationview.getText().toString());
        translatorClass.methodTranslate(this,textViewDone,"",textViewDone.getText().toString());
        textViewDone.setOnClickListener(this);
        cardViewFindDropLocation.setOnClickListener(this);
        cardViewItemlogisticsCost.setOnClickListener(this);


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, both ids stay empty. The title keeps the first six characters, so
        // "ab12cd34ef" shows as "Order ref ab12cd..".
        if (bundle != null) {
            orderrefno = bundle.getString("orderrefno");
            orderid = bundle.getString("orderid");
            String formateorderrefno = orderrefno.substring(0,6);
           tvprofileTitle.setText("Order ref " + formateorderrefno + "..");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardViewFindDropLocation:
                // With GPS off, only a toast appears and no permission is requested.
                boolean enableGps = checkGPSStatus(SendItemPrintDropActivity.this);
                if (enableGps) {
                    // Both branches request the same permission with request code 1; the map opens
                    // only when the permission is already granted at tap time, so the user taps
                    // again after granting.
                    if (ContextCompat.checkSelfPermission(SendItemPrintDropActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(SendItemPrintDropActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ActivityCompat.requestPermissions(SendItemPrintDropActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        } else {
                            ActivityCompat.requestPermissions(SendItemPrintDropActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                        }
                    } else {
                        Intent intent = new Intent(this, DropOffMapActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(SendItemPrintDropActivity.this, SendItemPrintDropActivity.this.getResources().getString(R.string.enablegps), Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.cardViewItemlogisticsCost:
                // A fresh tap resets the retry guard so this request may be replayed once after a
                // token refresh.
                labelReplayed = false;
                printshippinglabel();
                break;
            case R.id.tvdonetext:
                // FLAG_ACTIVITY_CLEAR_TOP removes this screen and any others above an existing
                // SellerSendItems instance in the task.
                Intent intent = new Intent(this,SellerSendItems.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks only the GPS provider, so a device with only network location enabled counts as off.
     */
    public static boolean checkGPSStatus(Context context) {

        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return statusOfGPS;
    }

    public void printshippinglabel() {
        try {
            JSONObject params2 = new JSONObject();
            try {
                // Set before parsing, so fromApicall is 1001 even if parsing throws and nothing is
                // sent.
                fromApicall = 1001;
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("order_id",Integer.parseInt(orderid));
                // The ids go as JSON numbers; the JSON text is encrypted and wrapped under the
                // single key "data".
                String params = Utils.aes256Encryption(params2.toString(), SendItemPrintDropActivity.this);
                JSONObject obj = new JSONObject();
                obj.put("data", params);
                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                allFunction.checkMain(obj,"POST",1001, Constants.printshippinglabel,true,this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; replies for this screen arrive through notifySuccess as a JSONObject.
     */
    @Override
    public void notifySuccessPost(String result) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        // A reply with status true and a url opens that url with type application/pdf; status
        // false leaves the screen unchanged.
        if (int_task_type == 1001) {
           try {
                // getBoolean throws JSONException when "status" is absent; the catch below logs it
                // and nothing else happens.
                Boolean status = jobj.getBoolean("status");
                if (status) {
                    String url = jobj.getString("url");
                    Uri path = Uri.parse(url);
                    Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                    pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pdfOpenintent.setDataAndType(path, "application/pdf");
                    // With no PDF viewer installed a message is shown, and the screen stays open.
                    try {
                        startActivity(pdfOpenintent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SendItemPrintDropActivity.this, "No app found to open the PDF label", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only after a viewer accepted the intent.
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 40102) {
            // Both "refresh_token" and "id_token" must be present. If either lookup throws, commit
            // is never reached, so no token is written and fromApicall is reset.
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                // commit writes synchronously, so the tokens are stored before the label request
                // is replayed below.
                edit.commit();
            } catch (Exception e) {
                fromApicall = 0;
                return;
            }
            // Only a request started by printshippinglabel is replayed, once, after new tokens are stored.
            if (fromApicall == 1001 && !labelReplayed) {
                labelReplayed = true;
                printshippinglabel();
            }
        }
    }

    @Override
    public void notifyError(int requestCode, String error, int task_type) {
        // Only request code 40102 starts a refresh; any other error is ignored here. Here user_id
        // goes as a string, unlike the integer in the label request.
        if (requestCode == 40102) {
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params2.put("user_id", ""+uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));
                String params = Utils.aes256Encryption(params2.toString(),SendItemPrintDropActivity.this);
                obj.put("data", params);
                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            // The refresh reply returns to notifySuccess as task 40102, where tokens are stored
            // and the label retry is decided.
            allFunction.checkMain(obj,"POST",40102,Constants.refreshToken,false,this);
        }

    }

    @Override
    public void notifyTranslateSuccess(String translatedText, TextView tv, String protected_word) {
        // Views are matched by reference, so a reply for a view other than the three shown here is
        // dropped.
        if(tv != null) {
            if(tv == tvshippingcostview) {
                tvshippingcostview.setText(translatedText);
            }
            if(tv == tvfinddropofflocationview){
                tvfinddropofflocationview.setText(translatedText);
            }
            if(tv == textViewDone){
                textViewDone.setText(translatedText);
            }
        }
    }

    @Override
    public void notifyTranslateError(String msg, Exception e) {

    }
}
