/*
 * Wraps Volley networking for the app's screens: JSON requests, multipart bitmap uploads and a
 * device-log post, plus small static helpers for connectivity, the keyboard, font scale and a
 * centered alert. Each request method reads the device hash and bearer token from shared
 * preferences into instance fields. The anonymous request's getHeaders reads those fields when the
 * request runs, so it uses whatever the most recent call on this instance stored. Results go back
 * through the VolleyCallback passed to the constructor, as notifySuccess with the task type or
 * notifyError with a code and message. Failures in the main and upload paths are also reported to
 * the server through logDeviceDetails, which posts through checkMainLog. A loading GIF dialog is
 * shown before a request when asked, and each listener clears it before handling the reply.
 */
package com.daltavia.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.daltavia.R;
import com.daltavia.database.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllFunction {
    /**
     * Queue for multipart uploads only, created on the first upload with that upload's activity
     * and reused by later uploads on this instance; checkMain and checkFirebase use the
     * application-wide queue instead.
     */
    private RequestQueue rQueue;
    /**
     * Static, so every instance shares it; each request method overwrites it with the activity's
     * preferences file named Constants.PrefName before reading the hash and token.
     */
    public static SharedPreferences preferences;
    ProgressDialog progressDialog;
    Dialog dialogs;
    /**
     * Builder of the current loading GIF dialog; null until showGifDialog first runs, which is why
     * isGifDialogshowing checks for null before asking it anything.
     */
    ProgressBarGIFDialog.Builder progressBarGIFDialog;
    /**
     * Both values are copied from preferences on every request call; token always starts with
     * "Bearer ", so a missing stored token gives just "Bearer " followed by an empty string.
     */
    String deviceHash = "";
    String token = "";
    /**
     * HTTP status of the most recent failed request on this instance, or 0 when the failure had no
     * network response, such as a timeout or no connection.
     */
    int errorcode = 0;
    /**
     * Part file name for the pending upload; it is read only when Volley builds the multipart
     * body, so it holds whatever the latest upload call on this instance assigned.
     */
    String fileName = "";
    /**
     * Static and shared by all instances: each alertTextBlank call replaces it, and hidedialog
     * only dismisses the most recent one.
     */
    static AlertDialog dialog;
   static String version;
    String resulttext ="";
    /**
     * Package version values are filled in by logDeviceDetails and combined into verInfo as "name
     * (code)", for example "2.1 (21)".
     */
    static int verCode;
    static PackageInfo pInfo;
    static DatabaseHelper databaseHelper;
    static String verInfo;
    /**
     * Set only by the one-argument constructor; checkMain, checkFirebase and both upload methods
     * report through it from their listeners.
     */
    VolleyCallback mResultCallback = null;

    public AllFunction() {

    }

    public AllFunction(VolleyCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A missing
     * service, a null array or any thrown exception falls through to false, so callers treat the
     * unknown case as offline.
     */
    public static boolean isConnectingToInternet(Context applicationContext) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED)
                        {
                            return true;
                        }
                    }
                }
            }
        }catch (Exception ex){}
        return false;
    }

   /**
    * Builds a non-cancelable alert showing msg with a single OK button, stores it in the static
    * dialog field and then restyles the shown dialog. Any exception during building or styling is
    * swallowed, so a failed style change can leave the alert shown without its centering.
    */
   public void alertTextBlank(Context context,String msg) {

        try {
            Log.d("TestTag", "333333");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(msg);
            builder.setPositiveButton(context.getResources().getString(R.string.head_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogs, int which) {

                    // Pressing OK clears every notification this app has posted, not only one tied
                    // to the message, before it closes the alert.
                    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();
                    Log.d("TestTag", "222222");
                    dialogs.dismiss();
                }
            });
            builder.setCancelable(false);

           dialog = builder.create();
           dialog.show();
            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
            // BUTTON1 is the older constant for the positive button, the same button that
            // setPositiveButton filled.
            Button btnPositive = dialog.getButton(DialogInterface.BUTTON1);
            // The cast assumes the button sits in a LinearLayout; any other parent throws
            // ClassCastException into the catch, and the alert stays shown but unstyled.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)btnPositive.getLayoutParams();
            // Weight 10 lets the button take the row's spare width, so the centered gravity places
            // its text in the middle of the alert rather than at the end.
            layoutParams.weight = 10;
            layoutParams.gravity = Gravity.CENTER;
            btnPositive.setLayoutParams(layoutParams);

            dialog.getButton(DialogInterface.BUTTON1).setGravity(Gravity.CENTER);
            dialog.getButton(DialogInterface.BUTTON1).setAllCaps(false);
            dialog.getButton(DialogInterface.BUTTON1).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }catch (Exception ex){

        }
        }

    /**
     * Requires that alertTextBlank has created a dialog on some instance first, because the static
     * field starts out null; a dialog that is already dismissed is left alone.
     */
    public void hidedialog(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Pins text scaling to 1.0 so the user's system font size setting does not enlarge the app's
     * text. scaledDensity becomes 1.0 times density, for example 2.75 for a density of 2.75. The
     * passed configuration object is changed in place and then applied to the activity's base
     * resources.
     */
    public static void adjustFontScale(Configuration configuration,Activity context)
    {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        context.getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }



    /**
     * Hides the soft keyboard for the focused view's window. With no focused view, getCurrentFocus
     * returns null and the resulting exception is swallowed, so the call does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);

        }catch (Exception ex){}
        }


    //====JSONObjectRequest====
    public void checkMain(JSONObject jsonObject, String method, final int intTaskType, String URL, final boolean isShow,  final Activity activity) {
        // Sends a JSON request whose success and error bodies carry an encrypted "data" string.
        // Preferences are read on every call, so a token stored after login is used by the next
        // request.
        preferences = activity.getSharedPreferences(Constants.PrefName,Context.MODE_PRIVATE);
        deviceHash = preferences.getString("device_hash", "");

        token = "Bearer " + preferences.getString("token", "");
        String privatekey = preferences.getString("private_key", "");
        Log.v("TestTag", "jsonObject: " + jsonObject + " method: " + method);
        Log.v("TestTag", "intTaskType: " + intTaskType + " URL: " + URL);
        Log.v("TestTag", "isShow: " + isShow);
        // Only "POST" and "PUT" are recognised; any other method string, such as "GET" or "post",
        // falls back to the default POST.
        int M = Request.Method.POST;
        if (method.equals("POST")) {
            M = Request.Method.POST;
        } else if (method.equals("PUT")) {
            M = Request.Method.PUT;
        }
        // The dialog is shown before the request is queued, and both listeners clear it before
        // they handle the reply.
        if (isShow) {

            showGifDialog(activity);
        }

        Log.v("TestTag", "progressDialog: " + progressDialog);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(M, URL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TestTag", "response api: " + intTaskType + " " + response);
                        // Clearing the dialog first means it is gone even when parsing below
                        // throws.
                        if (isGifDialogshowing()) {
                            Log.v("TestTag", "isShowsss: " + isShow);
                            hideGifDialog();
                        }
                        boolean parsed = false;
                        try {

                            // A success body must hold a "data" string that decrypts to a JSON
                            // object. If the field is missing, decryption fails or parsing fails,
                            // the error is logged and reported through notifyError; an exception
                            // thrown by notifySuccess itself is only logged.
                            String webservicedata = Utils.aes256Decription(response.getString("data"), activity);
                            JSONObject jsonObject =new JSONObject(webservicedata);
                            parsed = true;

                            Log.d("TestTag","jsonObject: "+jsonObject);
                            mResultCallback.notifySuccess(jsonObject, intTaskType);

                        } catch (Exception e)
                        {
                            // The fixed "200" in the log text marks a failure that happened after
                            // the server answered successfully, such as a bad "data" field or a
                            // callback error.
                            logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: 200 "+e);
                            if (!parsed) mResultCallback.notifyError(200, e.getMessage(), intTaskType);
                            Log.d("TestTag", "response e: " + e.getMessage() + " ");
                            e.printStackTrace();

                        }
                        Log.v("TestTag", "isShow: " + isShow);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Clearing the dialog first means the error alerts shown below are not
                        // hidden behind the loading GIF.
                        if (isGifDialogshowing()) {
                            hideGifDialog();
                        }
                        try {
                            String message="";
                            if (error != null) {
                                // With no network response, errorcode stays 0, and reading
                                // networkResponse.data two lines down throws into the catch. That
                                // catch reports code 0 and shows the generic alert.
                                errorcode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                            }
                            int codes=0;
                            Log.d("TestTag", "errorcodes : " + errorcode+" "+intTaskType);
                            // Error bodies use the same envelope as success bodies: a JSON object
                            // whose "data" string decrypts to the real JSON.
                            String responseBody = new String(error.networkResponse.data, "utf-8");

                            JSONObject data = new JSONObject(responseBody);
                            Log.d("TestTag", "data : " + data);
                            String information = data.getString("data");
                            Log.d("TestTag", "message : " + information);
                            String jsonData = Utils.aes256Decription(information, activity);

                            JSONObject jsonobj = new JSONObject(jsonData);
                            Log.d("TestTag", "message jsonobj : " + jsonobj);

                            // Alerts appear only when status is "false". Code 20100 joins the
                            // errorDetails array with commas, so ["Name required","Phone invalid"]
                            // is shown as "Name required,Phone invalid". Code 40102 shows no
                            // alert, and any other code shows "message".
                            if (jsonobj.getString("status").equals("false")) {
                                   codes = jsonobj.getInt("code");
                                if (codes == 20100) {
                                    StringBuilder sb = new StringBuilder();
                                    try {
                                        JSONArray ja = new JSONArray(jsonobj.getString("errorDetails"));
                                        String delimeter = "";
                                        for (int i = 0; i < ja.length(); i++) {
                                            sb.append(delimeter).append(ja.get(i));
                                            delimeter = ",";
                                        }
                                        alertTextBlank(activity, sb.toString());

                                    } catch (Exception ex) {
                                        // If errorDetails is not JSON array text, the JSONArray
                                        // constructor throws and the raw string is shown instead.
                                        alertTextBlank(activity, jsonobj.getString("errorDetails"));
                                    }
                                }else if(codes != 40102){

                                    alertTextBlank(activity, jsonobj.getString("message"));

                                }
                            }

                            Log.d("TestTag", "errorcode: " + errorcode + " " + jsonData + " " + jsonobj);

                            // The callback message is the first key present among "Error",
                            // "Message" and "message", checked in that order; it stays empty when
                            // none of them is present.
                            if (jsonobj.has("Error")) {
                                message = jsonobj.getString("Error");
                            }else if(jsonobj.has("Message")) {
                                message = jsonobj.getString("Message");
                            } else if(jsonobj.has("message")){
                                message=jsonobj.getString("message");
                            }

                            // codes keeps its value of 0 unless status was "false", so in that
                            // case the callback gets 0 and the HTTP status appears only in the log
                            // entry.
                            mResultCallback.notifyError( codes,message, intTaskType);
                            logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+jsonobj);
                        } catch (Exception e) {
                            logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+e);
                            Log.d("TestTag", "errorcode : " + errorcode+" e.getMessage : "+e.getMessage()+" inttasktype + "+intTaskType);
                            mResultCallback.notifyError(errorcode,e.getMessage(), intTaskType);
                            Log.d("TestTag", "error e: " + e + " ");
                            // The generic "something went wrong" alert is suppressed only for
                            // Constants.upgradeUserUrl; every other URL shows it after an
                            // unparseable error.
                            if (!Constants.upgradeUserUrl.equals(URL)) {
                                alertTextBlank( activity, activity.getResources().getString(R.string.somthingwrong));
                             }
                        }

                        Log.v("TestTag", "isShowss: " + isShow);
                      // The guard makes this second clear a no-op when the dialog was already
                      // cleared at the top of the listener.
                      if (isGifDialogshowing()) {
                            hideGifDialog();
                        }
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Task type 1 is sent with no Authorization or Device-Hash header; every other
                // task type sends both.
                if (intTaskType != 1) {
                    params.put("Authorization", token);
                    params.put("Device-Hash", deviceHash);
                }
                return params;
            }

        };
        // Caching is disabled. The retry policy waits 30,000 ms and allows one retry, which Volley
        // gives 60,000 ms (30,000 plus 30,000 × 1.0).
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        // The request goes to the shared application queue under the tag "postRequest".
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "postRequest");

    }
    //====JSONlogObjectRequest====
    public void checkMainLog(JSONObject jsonObject, String method, final int intTaskType, String URL, final boolean isShow,  final Activity activity) {

        // Posts a device log to Constants.storelogevent and ignores the URL argument. It sends no
        // auth headers, never touches mResultCallback and never shows the loading dialog.
        int M = Request.Method.POST;
        // Uses the same method mapping as checkMain: only "PUT" changes the default POST.
        if (method.equals("POST")) {
            M = Request.Method.POST;
        } else if (method.equals("PUT")) {
            M = Request.Method.PUT;
        }

        // databaseHelper is static, so each log post replaces the helper that an earlier success
        // listener will use.
        databaseHelper = new DatabaseHelper(activity);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(M, Constants.storelogevent, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("TestTag", "response api: " + intTaskType + " " + response);
                        try {
                            // A successful reply calls deleteUser(1) on the local database; any
                            // exception from it is only logged.
                            databaseHelper.deleteUser(1);
                        } catch (Exception e) {
                            Log.d("TestTag", "response e: " + e.getMessage() + " ");
                        }
                        Log.v("TestTag", "isShow: " + isShow);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        try {
                            // With no network response, this line throws and the error is only
                            // logged. This path never calls logDeviceDetails, so a failed log post
                            // cannot start another log post.
                            int errorcodes = error.networkResponse.statusCode;
                            Log.d("TestTag", "errorcodes : " + errorcodes+" "+intTaskType);
                            String responseBody = new String(error.networkResponse.data, "utf-8");

                            JSONObject data = new JSONObject(responseBody);
                            Log.d("TestTag", "data : " + data);
                            String message = data.getString("data");
                            Log.d("TestTag", "message : " + message);
                            // Unlike checkMain, the "data" string here is parsed as plain JSON
                            // with no decryption step.
                            JSONObject jsonobj = new JSONObject(message);
                            // Alerts follow checkMain's rules, except that errorDetails for code
                            // 20100 is shown as raw text rather than joined.
                            if (jsonobj.getString("status").equals("false")) {
                                int codes = jsonobj.getInt("code");
                                if (codes == 20100) {
                                    alertTextBlank(activity, jsonobj.getString("errorDetails"));
                                }else if(codes != 40102){
                                    alertTextBlank(activity, jsonobj.getString("message"));
                                }
                            }

                            Log.d("TestTag", "errorcode: " + errorcodes + " "+message+" " + jsonobj);

                            if (jsonobj.has("Error")) {
                                message = jsonobj.getString("Error");
                            }else if(jsonobj.has("Message")) {
                                message = jsonobj.getString("Message");
                            } else if(jsonobj.has("message")){
                                message=jsonobj.getString("message");
                            }


                        } catch (Exception e) {
                            Log.d("TestTag", "error e: " + e + " ");
                        }

                        Log.v("TestTag", "isShowss: " + isShow);

                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();


                return params;
            }

        };
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "postRequest");

    }
    //=================shopimage========
    public void checkMainImageUpload(JSONObject jsonObject, String method, final int intTaskType, String URL, final boolean isShow, final Activity activity, final Bitmap bm, final String uploadId) {

        // The current time in milliseconds names the part, so a value of 1234 gives "1234.png".
        long imagename = System.currentTimeMillis();

        fileName =imagename+".png";

        // Only the "verify" upload looks at "type": "2" or "4" names the part ".pdf", and any
        // other value names it ".png". A missing "type" key throws, the exception is logged, and
        // the ".png" name set above stays.
        if(uploadId.equals("verify")) {
            try {
                if (jsonObject.getString("type").equals("2") || jsonObject.getString("type").equals("4")) {
                    fileName = imagename + ".pdf";
                } else {
                    fileName = imagename + ".png";
                }
            }catch (Exception ex){

                Log.d("TestTag","requestee :"+ex.getMessage());
            }
        }else{
            fileName =imagename+".png";
        }

       // Hash and token are refreshed here; both upload methods always send them, because their
       // getHeaders has no task-type exception.
       preferences = activity.getSharedPreferences(Constants.PrefName,Context.MODE_PRIVATE);
        deviceHash =  preferences.getString("device_hash", "");
        token = "Bearer "+preferences.getString("token", "");
        String privatekey = preferences.getString("private_key", "");
        Log.v("TestTag","jsonObject: "+jsonObject+" method: "+method);
        Log.v("TestTag","intTaskType: "+intTaskType+" URL: "+URL);
        Log.v("TestTag","isShow: "+isShow);
        int M = Request.Method.POST;
        if (method.equals("POST")) {
            M = Request.Method.POST;
        }else if (method.equals("PUT")) {
            M = Request.Method.PUT;
        }
        if (isShow)
        {
           showGifDialog(activity);
        }
        // This clears the cache of the queue left by the previous upload on this instance, before
        // this upload is added.
        if (rQueue != null) {
            rQueue.getCache().clear();
        }


        Log.v("TestTag","progressDialog: "+progressDialog);

        // The listeners receive the raw NetworkResponse, so the success body is read from its
        // bytes rather than through a JSON request.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(M, URL, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {

                // An upload's success body is parsed as plain JSON, with no decryption. A parse
                // failure is logged and reported through notifyError.
                Log.d("TestTag","res: "+new String(response.data));

                if (isGifDialogshowing()) {
                    hideGifDialog();
                }

                JSONObject obj = null;
                try {
                    obj = new JSONObject(new String(response.data));
                    mResultCallback.notifySuccess(obj, intTaskType);
                    Log.d("TestTag","jsonObject: "+obj);

                    Log.d("TestTag","res obj: "+obj);

                } catch (Exception ex)
                {
                    Log.d("TestTag","res obj: "+ex);
                    // obj is non-null only when parsing succeeded, so an exception thrown by
                    // notifySuccess is logged but not reported again as an error.
                    if (obj == null) mResultCallback.notifyError(response.statusCode, ex.getMessage(), intTaskType);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (isGifDialogshowing()) {
                    hideGifDialog();
                }

                try {
                    String message="";

                    // A missing network response gives 0 here, and the next data read throws into
                    // the catch, which reports errorcode 0.
                    errorcode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                    int codes=0;
                    Log.d("TestTag", "errorcodes : " + errorcode+" "+intTaskType);
                    String responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject data = new JSONObject(responseBody);
                    Log.d("TestTag", "data : " + data);
                    String information = data.getString("data");
                    Log.d("TestTag", "message : " + information);
                    String jsonData = Utils.aes256Decription(information, activity);

                    JSONObject jsonobj = new JSONObject(jsonData);
                    // Same alert rules as checkMain, except that errorDetails for 20100 is shown
                    // as raw text without joining an array.
                    if (jsonobj.getString("status").equals("false")) {

                        codes = jsonobj.getInt("code");
                    if (codes == 20100) {
                        alertTextBlank(activity, jsonobj.getString("errorDetails"));
                    }else if(codes != 40102){
                        alertTextBlank(activity, jsonobj.getString("message"));

                    }
                    }

                    Log.d("TestTag", "errorcode: " + errorcode + " "+jsonData+" " + jsonobj);



                    if (jsonobj.has("Error")) {
                        message = jsonobj.getString("Error");
                    }else if(jsonobj.has("Message")) {
                        message = jsonobj.getString("Message");
                    } else if(jsonobj.has("message")){
                        message=jsonobj.getString("message");
                    }

                    // A failure is logged to the server before the callback runs, in both this
                    // branch and the catch below.
                    logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+jsonobj);
                    mResultCallback.notifyError(codes,message, intTaskType);

                } catch (Exception e) {
                    logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+e);
                    mResultCallback.notifyError( errorcode,e.getMessage(), intTaskType);
                    Log.d("TestTag", "error e: " + e + " ");
                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                if (uploadId.equals("shopImageAdd")){
                    try {
                        params.put("shop_id", jsonObject.getString("shop_id"));
                    }catch (Exception ex){

                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }  else if (uploadId.equals("shopImage")){
                    try {
                        params.put("shop_id", jsonObject.getString("shop_id"));
                        params.put("image_id",jsonObject.getString("image_id"));
                    }catch (Exception ex){

                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }else if (uploadId.equals("addItem")) {
                    try {
                        params.put("item_id", jsonObject.getString("item_id"));
                        params.put("user_id", jsonObject.getString("user_id"));
                        Log.d("TestTag","params :"+params);
                    } catch (Exception ex) {

                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }else if (uploadId.equals("sellerShopItemEdit") || uploadId.equals("sellerShopAddItemEdit")) {
                    try {
                        params.put("item_id", jsonObject.getString("item_id"));
                        params.put("user_id", jsonObject.getString("user_id"));
                    } catch (Exception ex) {

                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }else if (uploadId.equals("verify")) {
                    try {
                        params.put("shop_id", jsonObject.getString("shop_id"));
                        params.put("user_id", jsonObject.getString("user_id"));
                        params.put("type",jsonObject.getString("type"));
                    } catch (Exception ex) {

                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }else if (uploadId.equals("SendOrderDetails")) {
                    try {
                         // order_id must be numeric: getInt reads it and the result is sent as its
                         // decimal text, so 12 becomes "12".
                         params.put("order_id", jsonObject.getInt("order_id")+"");
                    } catch (Exception ex) {
                        Log.d("TestTag","requestee :"+ex.getMessage());
                    }
                }
                else{

                    params.put("user_id", uploadId);
                }
                Log.d("TestTag","request:"+params+" "+uploadId);
                return params;
            }

            /*
             * Here we are passing image by renaming it with a unique name
             * */
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                byte[] bitmapval= getFileDataFromDrawable(bm);
                params.put("image", new DataPart(fileName, bitmapval));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", token);
                params.put("Device-Hash",deviceHash);
                return params;
            }
        };

        // A 0 ms timeout with one retry; Volley's default HTTP stack passes 0 to the connection
        // timeouts, which means no limit.
        volleyMultipartRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //adding the request to volley
        if (rQueue == null) {
            // The queue is tied to the first activity that uploads on this instance, and
            // newRequestQueue starts it immediately.
            rQueue = Volley.newRequestQueue(activity);
        }
        rQueue.add(volleyMultipartRequest);
    }
 //=================staffimage========
    public void checkstaffImageUpload(JSONObject jsonObject, String method, final int intTaskType, String URL, final boolean isShow, final Activity activity, final Bitmap bm) {

        // Staff uploads always name the part ".png"; unlike checkMainImageUpload, there is no PDF
        // case.
        long imagename = System.currentTimeMillis();

        fileName =imagename+".png";
        preferences = activity.getSharedPreferences(Constants.PrefName,Context.MODE_PRIVATE);
        deviceHash =  preferences.getString("device_hash", "");
        token = "Bearer "+preferences.getString("token", "");
        String privatekey = preferences.getString("private_key", "");
        Log.v("TestTag","jsonObject: "+jsonObject+" method: "+method);
        Log.v("TestTag","intTaskType: "+intTaskType+" URL: "+URL);
        Log.v("TestTag","isShow: "+isShow);
        int M = Request.Method.POST;
        if (method.equals("POST")) {
            M = Request.Method.POST;
        }else if (method.equals("PUT")) {
            M = Request.Method.PUT;
        }
        if (isShow)
        {
           showGifDialog(activity);
        }
        // Clears the cache of this instance's upload queue, if one exists, before the staff image
        // is added to it.
        if (rQueue != null) {
            rQueue.getCache().clear();
        }


        Log.v("TestTag","progressDialog: "+progressDialog);

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(M, URL, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {

                Log.d("TestTag","res: "+new String(response.data));

                if (isGifDialogshowing()) {
                    hideGifDialog();
                }

                // As in the shop upload, only a parse failure leaves obj null and reaches
                // notifyError.
                JSONObject obj = null;
                try {
                    obj = new JSONObject(new String(response.data));
                    mResultCallback.notifySuccess(obj, intTaskType);
                    Log.d("TestTag","jsonObject: "+obj);

                    Log.d("TestTag","res obj: "+obj);

                } catch (Exception ex)
                {
                    Log.d("TestTag","res obj: "+ex);
                    if (obj == null) mResultCallback.notifyError(response.statusCode, ex.getMessage(), intTaskType);

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (isGifDialogshowing()) {
                    hideGifDialog();
                }

                try {
                    String message="";

                    // Error handling matches the shop upload: decrypt "data", alert by code, pick
                    // the message, log to the server and then report.
                    errorcode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                    int codes=0;
                    Log.d("TestTag", "errorcodes : " + errorcode+" "+intTaskType);
                    String responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject data = new JSONObject(responseBody);
                    Log.d("TestTag", "data : " + data);
                    String information = data.getString("data");
                    Log.d("TestTag", "message : " + information);
                    String jsonData = Utils.aes256Decription(information, activity);

                    JSONObject jsonobj = new JSONObject(jsonData);
                    if (jsonobj.getString("status").equals("false")) {
                        codes = jsonobj.getInt("code");
                        if (codes == 20100) {
                            alertTextBlank(activity, jsonobj.getString("errorDetails"));
                        }else if(codes != 40102){
                            alertTextBlank(activity, jsonobj.getString("message"));

                        }
                    }

                    Log.d("TestTag", "errorcode: " + errorcode + " "+jsonData+" " + jsonobj);



                    if (jsonobj.has("Error")) {
                        message = jsonobj.getString("Error");
                    }else if(jsonobj.has("Message")) {
                        message = jsonobj.getString("Message");
                    } else if(jsonobj.has("message")){
                        message=jsonobj.getString("message");
                    }

                    logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+jsonobj);
                    mResultCallback.notifyError(codes,message, intTaskType);

                } catch (Exception e) {
                    logDeviceDetails(activity,"1",""+URL,""+method,""+jsonObject,"Errorcode: "+errorcode+" "+e);
                    mResultCallback.notifyError( errorcode,e.getMessage(), intTaskType);
                    Log.d("TestTag", "error e: " + e + " ");
                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                try {
                    params.put("staff_id", jsonObject.getString("staff_id"));
                }catch (Exception ex){
                ex.printStackTrace();
                    Log.d("TestTag","requestee :"+ex.getMessage());
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", token);
                params.put("Device-Hash",deviceHash);
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                byte[] bitmapval= getFileDataFromDrawable(bm);
                params.put("staff_image", new DataPart(fileName, bitmapval));
                return params;
            }
        };

        volleyMultipartRequest.setRetryPolicy(
                new DefaultRetryPolicy(0,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //adding the request to volley
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(activity);
        }
        rQueue.add(volleyMultipartRequest);
    }

    /**
     * Encodes the bitmap as PNG into memory; PNG is lossless, so Android ignores the quality value
     * of 30 and no detail is lost.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Any exception, including a progressDialog that was never assigned, is swallowed, so the call
     * then does nothing.
     */
    private void showDialog()
    {
        try
        {
            if (!progressDialog.isShowing() && progressDialog != null)
            {
                progressDialog.show();
            }
        } catch (Exception ex)
        {

        }
    }
    /**
     * Each call makes a new builder and replaces the reference, so hideGifDialog and
     * isGifDialogshowing act only on the most recently built dialog.
     */
    public void showGifDialog(Activity activity)
    {
         progressBarGIFDialog = new ProgressBarGIFDialog.Builder(activity);
        progressBarGIFDialog.setCancelable(false)
                .setLoadingGif(R.drawable.gifloader)
                .setDoneTitle("Nice Blyat")
                .build();
    }

    /**
     * Requires showGifDialog to have run on this instance; every listener in this class first
     * checks isGifDialogshowing, which is false while the builder is null.
     */
    public void hideGifDialog()
    {
        progressBarGIFDialog.clear();

    }

    /**
     * Logs and swallows the exception when progressDialog is null, so it is safe to call before
     * any dialog exists.
     */
    private void hideDialog()
    {

        try
        {
            Log.v("TestTag","progresssssss: "+progressDialog.isShowing());
            if (progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        } catch (Exception ex)
        {
            Log.v("TestTag","ex prg: "+ex);
        }
    }

    /**
     * Shows a full-screen translucent, title-less dialog and loads the loader GIF into its image
     * view with Glide; any exception leaves whatever was already shown.
     */
    public void showDialog(Activity activity)
    {
        try
        {

            dialogs = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Dialog dialog2 = new Dialog(activity, R.style.DialogTheme);

            dialogs.show();

            dialog2.getWindow().setWindowAnimations(R.style.DialogTheme);

            // The content view is set after show(), and the image view is looked up from that
            // layout before Glide loads into it.
            dialogs.setContentView(R.layout.imageprogress);
            ImageView image = (ImageView) dialogs.findViewById(R.id.iv_frame_loading);
            // The GIF is cached on disk as a decoded resource and loaded at its original size in
            // ARGB_8888, so it is not scaled down or reduced in colour depth.
            Glide.with(activity).asGif().load(R.drawable.gifloader)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply((new RequestOptions().override(Target.SIZE_ORIGINAL))
                            .format(DecodeFormat.PREFER_ARGB_8888))
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The GIF plays 10 loops and then stops, always starting from its
                            // first frame. Returning false lets Glide still put the drawable into
                            // the image view.
                            resource.setLoopCount(10);
                            resource.clearAnimationCallbacks();
                            resource.startFromFirstFrame();
                            return false;
                        }
                    }).into(image);


        } catch (Exception ex)
        {

        }
    }

    /**
     * Returns false before any GIF dialog has been built, so listeners can call it without a null
     * check.
     */
    public boolean isGifDialogshowing(){
        boolean isdialogshowing = false;
        if(progressBarGIFDialog !=null){
            isdialogshowing = progressBarGIFDialog.isDialogshowing();
        }
        return isdialogshowing;
    }

    /**
     * Returns false when the plain dialog was never created, because the NPE from dialogs is
     * caught and logged.
     */
    public boolean isDialogshowing(){
        boolean isDialogshow = false;
        try
        {
            if (dialogs.isShowing()) {
                isDialogshow = true;
            }else{
                isDialogshow = false;
            }
        } catch (Exception ex)
        {
            Log.v("TestTag","ex prg: "+ex);
        }
        return isDialogshow;
    }

   /**
    * Fills the global Constants device fields, builds one log object and posts it through
    * checkMainLog only when a network is connected. It returns the built object whether or not it
    * was sent.
    */
   public JSONObject logDeviceDetails(Activity activity, String logtype, String URL,String method,String request,String respose  ){

            String androidDeviceid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                Constants.DEVICE_ID = androidDeviceid;
                Constants.DEVICEMODELNAME = Build.MANUFACTURER;
                Constants.DEVICEMODELNUMBER = Build.MODEL;
                Constants.DEVICEVERSION = String.valueOf(Build.VERSION.RELEASE);
                Constants.LANGUAGE = Locale.getDefault().getDisplayLanguage();
                JSONObject jsonObjects = new JSONObject();
                JSONObject jsonObject = new JSONObject();
                try {
                    // If package info cannot be read, the static version fields and
                    // Constants.APP_VERSION keep their earlier values.
                    pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    version = pInfo.versionName;
                    verCode = pInfo.versionCode;
                    Constants.APP_VERSION = verInfo = version + " (" +verCode+")" ;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.v("TestTag"," exs: "+ex);
                }
                try {
                    jsonObject.put("deviceId", "" + Constants.DEVICE_ID);
                    jsonObject.put("type", "" + Constants.DEVICEMODELNUMBER);
                    jsonObject.put("make", "" + Constants.DEVICEMODELNAME);
                    jsonObject.put("os", "" + Constants.DEVICEVERSION);
                    jsonObject.put("langPreference", "" + Constants.LANGUAGE);
                    jsonObject.put("appVersion", "" + Constants.APP_VERSION);
                    jsonObject.put("package", "com.daltavia");
                    // This second "type" replaces the model number stored above, so the object
                    // sent carries "type":"1".
                    jsonObject.put("type", "1");
                    jsonObject.put("URL", URL);
                    jsonObject.put("method", method);
                    jsonObject.put("request", request);
                    jsonObject.put("respose", respose);

                    String body = "" + jsonObject;
                    // The wrapper with the "log" key is used only for the log line below; the
                    // unwrapped jsonObject is what gets posted.
                    jsonObjects.put("log", jsonObject).toString();

                    Log.v("TestTag","device: "+jsonObject);
                    Log.v("TestTag","log: "+jsonObjects);
                    if (isConnectingToInternet(activity.getApplicationContext())) {
                        // The URL argument is empty here because checkMainLog always posts to
                        // Constants.storelogevent.
                        checkMainLog(jsonObject, "POST",0, "",false, activity);
                }
                } catch (Exception ex) {
                    Log.v("TestTag"," ex: "+ex);
                }
                return jsonObject;
    }


    //====JSONObjectRequest====
    public void checkFirebase(JSONObject jsonObject, String method, final int intTaskType, String URL, final boolean isShow,  final Activity activity) {
        // Always sends a POST, whatever the method argument says. The raw response goes to
        // notifySuccess with no decryption, and failures are dropped without a callback, alert or
        // log post.
        preferences = activity.getSharedPreferences(Constants.PrefName,Context.MODE_PRIVATE);
        deviceHash =  preferences.getString("device_hash", "");

        token = "Bearer "+preferences.getString("token", "");

        int M = Request.Method.POST;


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(M, URL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            mResultCallback.notifySuccess(response, intTaskType);
                        } catch (Exception e) {

                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {




                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Uses the same header rule as checkMain: task type 1 is sent without
                // Authorization or Device-Hash.
                if(intTaskType !=1){
                    params.put("Authorization", token);
                    params.put("Device-Hash",deviceHash);
                }
                return params;
            }

        };
        // Uses checkMain's cache and retry settings: no cache, a 30,000 ms timeout and one retry.
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "postRequest");

    }

}
