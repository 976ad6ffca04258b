/*
 * Shows a parcel photo and drives a send-order flow. onCreate loads the image file named in the
 * "FileName" extra and keeps "orderid"; the add-photo button can replace the image with a camera
 * thumbnail saved as a JPEG. Confirming posts an encrypted order-shipping request (task 1001); its
 * success triggers the image upload (task 1002), and that success opens SendItemPrintDropActivity.
 * fromApicall records which of the two requests was sent last. When notifyError reports code
 * 40102, a token refresh is posted; its success stores the new tokens and repeats that request.
 * The continue and send clicks only change which views are visible.
 */
package com.daltavia.shop;

import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.GalleyCameraPermission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SendItemOrderActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback {

    ImageView imgBackArrow, imgcloseImage;
    TextView tvaddphototext, tvSelectedParcel, tvcancel_text, tvcontinue_text, tvsend_text, tvdialogcancel, tvdialogconfirm;
    RelativeLayout cardViewFormat, layoutthankyou, layoutmain;
    String userChoosenTask = "";
    ImageView ItemImage, imgright_parcel_icon;
    String orderid = "";
    /**
     * Holds the last captured thumbnail and is passed to the upload in addShippingImage. It is
     * null until a photo is taken and is reset by cameraIntent.
     */
    Bitmap bm = null;
    RelativeLayout layoutHideWhiteCorner;
    int TAKE_PHOTO_CODE = 100;
    /**
     * Stays 0 until a request is built, then holds 1001 or 1002; the token-refresh branch of
     * notifySuccess reads it to choose which request to repeat.
     */
    int fromApicall = 0;
    public static SharedPreferences preferences;
    AllFunction allFunction;
    String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_item_order);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        allFunction = new AllFunction(this);
        preferences = getSharedPreferences(Constants.PrefName, 0);
        // With no stored uid the default is an empty string, so Integer.parseInt in
        // addOrderShipping throws and the request is not sent.
        uid = preferences.getString("uid", "");

        imgBackArrow = (ImageView) findViewById(R.id.imgBackArrow);
        imgcloseImage = (ImageView) findViewById(R.id.closeImage);
        tvaddphototext = (TextView) findViewById(R.id.addphoto);
        cardViewFormat = (RelativeLayout) findViewById(R.id.cardViewFormat);
        imgright_parcel_icon = (ImageView) findViewById(R.id.right_parcel_icon);
        tvSelectedParcel = (TextView) findViewById(R.id.tvSelectedParcel);
        layoutthankyou = (RelativeLayout) findViewById(R.id.layoutthankyou);
        layoutmain = (RelativeLayout) findViewById(R.id.layoutmain);
        tvcancel_text = (TextView) findViewById(R.id.tvcancel_text);
        tvcontinue_text = (TextView) findViewById(R.id.tvcontinue_text);
        tvsend_text = (TextView) findViewById(R.id.tvsend_text);
        layoutHideWhiteCorner = (RelativeLayout) findViewById(R.id.layoutHideWhiteCorner);

        // Sets the starting state: the corner cover and close icon are hidden, and cancel and
        // continue are shown.
        layoutHideWhiteCorner.setVisibility(View.GONE);
        tvcancel_text.setVisibility(View.VISIBLE);
        tvcontinue_text.setVisibility(View.VISIBLE);
        imgcloseImage.setVisibility(View.GONE);

        imgBackArrow.setOnClickListener(this);
        tvaddphototext.setOnClickListener(this);
        cardViewFormat.setOnClickListener(this);
        tvcancel_text.setOnClickListener(this);
        tvcontinue_text.setOnClickListener(this);
        tvsend_text.setOnClickListener(this);

        tvdialogcancel = (TextView) findViewById(R.id.tvdialogcancel);
        tvdialogcancel.setOnClickListener(this);
        tvdialogconfirm = (TextView) findViewById(R.id.tvdialogconfirm);
        tvdialogconfirm.setOnClickListener(this);

        // The extras are read before ItemImage is assigned. If reading them throws, the empty
        // catch leaves ItemImage unassigned and no picture is shown.
        try {
            Bundle extras = getIntent().getExtras();
            String pictureFile = extras.getString("FileName");
            orderid = extras.getString("orderid");

            ItemImage = (ImageView) findViewById(R.id.roundedItemImageView);
            // Setting null first makes the ImageView reload even when the new URI equals the one
            // it already holds.
            ItemImage.setImageURI(null);
            Uri picurl = Uri.fromFile(new File(pictureFile));
            ItemImage.setImageURI(picurl);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addphoto:
                try {
                    // The camera opens only when both the file check and the camera check return
                    // true. When only the file check passes, nothing further happens here and no
                    // message is shown.
                    boolean result = GalleyCameraPermission.checkFilePermission(SendItemOrderActivity.this, "File");
                    if (result) {
                        boolean result1 = CameraPermission.checkPermission(SendItemOrderActivity.this, "Camera");
                        userChoosenTask = "Take Photo";
                        if (result1) cameraIntent();
                    } else {
                        Toast.makeText(SendItemOrderActivity.this, "Save Picture permission denied...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cardViewFormat:
                Toast.makeText(SendItemOrderActivity.this, "Connect to Item Format screen...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvcancel_text:
                AllFunction.hideSoftKeyboard(SendItemOrderActivity.this);
                finish();
                break;
            case R.id.tvdialogcancel:
                AllFunction.hideSoftKeyboard(SendItemOrderActivity.this);
                finish();
                break;
            // Starts the two-step chain: the order-shipping post, then the image upload from its
            // success handler.
            case R.id.tvdialogconfirm:
                addOrderShipping();
                break;
            case R.id.closeImage:
                AllFunction.hideSoftKeyboard(SendItemOrderActivity.this);
                finish();
                break;
            case R.id.imgBackArrow:
                AllFunction.hideSoftKeyboard(SendItemOrderActivity.this);
                finish();
                break;
            // Switches to the send step: hides the add-photo, continue and parcel icon views, and
            // shows the send text and the selected-parcel label.
            case R.id.tvcontinue_text:
                tvaddphototext.setVisibility(View.GONE);
                tvcontinue_text.setVisibility(View.GONE);
                imgcloseImage.setVisibility(View.GONE);
                tvsend_text.setVisibility(View.VISIBLE);
                imgright_parcel_icon.setVisibility(View.GONE);
                tvSelectedParcel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvsend_text:
                // Only visibility changes here; no request is sent from this click.
                layoutmain.setVisibility(View.VISIBLE);
                layoutthankyou.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                tvcancel_text.setVisibility(View.GONE);
                tvsend_text.setVisibility(View.GONE);
                break;
        }
    }

    private void cameraIntent() {
        // Clearing bm first means a cancelled capture leaves no bitmap from an earlier photo.
        bm = null;
        try {
            // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail in the
            // "data" extra, which onCaptureImageResult reads.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, TAKE_PHOTO_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored, and the current image and
        // buttons stay as they were.
        if (requestCode == TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
            Log.d("CameraDemo", "Pic saved");
            String destination = onCaptureImageResult(data);

            ItemImage.setImageURI(null);
            Uri picurl = Uri.fromFile(new File(destination));
            ItemImage.setImageURI(picurl);
            imgcloseImage.setVisibility(View.GONE);
            tvcancel_text.setVisibility(View.VISIBLE);
            tvcontinue_text.setVisibility(View.VISIBLE);

        }
    }

    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The thumbnail is compressed in memory at JPEG quality 90 before any file exists, and the
        // bytes are written out below.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        //create a file to write bitmap data
        File path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File destination = null;
        try {
            // createTempFile adds generated characters after the timestamp prefix, so two captures
            // in the same second still get distinct files. If getExternalFilesDir returns null,
            // the default temporary directory is used.
            destination = File.createTempFile(timeStamp, ".jpg", path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        bm = thumbnail;

        FileOutputStream fo;
        try {
            // createTempFile has already created the file, so this call only returns false.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destination.getAbsolutePath();
    }

    public void addOrderShipping() {
        try {
            JSONObject params2 = new JSONObject();
            try {
                fromApicall = 1001;
                // The plain body is {"user_id": n, "order_id": n} with integer values; only its
                // encrypted form travels, wrapped in a single "data" field.
                params2.put("user_id", Integer.parseInt(uid));
                params2.put("order_id", Integer.parseInt(orderid));

                String params = Utils.aes256Encryption(params2.toString(), this);
                JSONObject obj = new JSONObject();
                obj.put("data", params);

                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                // Task type 1001 routes the response to the first branch of notifySuccess.
                allFunction.checkMain(obj, "POST", 1001, Constants.addordershipping, true, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addShippingImage() {
        try {
            JSONObject params2 = new JSONObject();
            try {
                fromApicall = 1002;
                params2.put("order_id", Integer.parseInt(orderid));

                String params = Utils.aes256Encryption(params2.toString(), this);
                JSONObject obj = new JSONObject();
                obj.put("data", params);

                Log.d("TestTag", "params: " + params2);
                Log.d("TestTag", "obj: " + obj);
                // Posts to the same endpoint constant as addOrderShipping, but with the captured
                // bitmap and the "SendItemOrder" tag; bm can be null when no photo was taken on
                // this screen.
                allFunction.checkMainImageUpload(obj, "POST", 1002, Constants.addordershipping, true, this, bm, "SendItemOrder");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifySuccessPost(String result) {
    }

    @Override
    public void notifySuccess(JSONObject jres, int task_type) {
        // Each step advances only when "status" is true; on false, or when the key is missing, the
        // screen stays where it is and shows no message.
        if (task_type == 1001) {
            try {
                boolean status = false;
                status = jres.getBoolean("status");
                if (status) {
                    String message = jres.getString("message");
                    Toast.makeText(SendItemOrderActivity.this, message, Toast.LENGTH_SHORT).show();
                    addShippingImage();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (task_type == 1002) {
            try {
                boolean status = false;
                status = jres.getBoolean("status");
                if (status) {
                    String message = jres.getString("message");
                    Toast.makeText(SendItemOrderActivity.this, message, Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(SendItemOrderActivity.this, SendItemPrintDropActivity.class);
                    startActivity(i);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (task_type == 40102) {
            // Task 40102 is the refresh response: "id_token" is stored as "token" and
            // "refresh_token" under its own key, and commit writes them before the request is
            // repeated.
            SharedPreferences.Editor editor = preferences.edit();
            try {
                editor.putString("refresh_token", "" + jres.getString("refresh_token"));
                editor.putString("token", "" + jres.getString("id_token"));
                editor.commit();
            } catch (Exception e) {
            }

            // repeat the call that failed because of the expired token
            if (fromApicall == 1001) {
                // When fromApicall is still 0, no request is repeated.
                addOrderShipping();
            } else if (fromApicall == 1002) {
                addShippingImage();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, int task_type) {
        // Error codes other than 40102 get no handling here.
        if(errorCode == 40102){
            JSONObject params2 = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                // user_id is sent as a string here, while the order requests send it as an
                // integer.
                params2.put("user_id", ""+uid);
                params2.put("refresh_token", preferences.getString("refresh_token", ""));

                String params = Utils.aes256Encryption(params2.toString(), this);

                obj.put("data", params);

                Log.v("TestTag", "params: " + params);
                Log.v("TestTag", "obj: " + obj);

            } catch (Exception exception) {
                Log.v("TestTag", "e: " + exception);
            }
            // Uses task type 40102, so its response reaches the token-storing branch of
            // notifySuccess. It is posted even when building the body threw, in which case obj may
            // lack the "data" field.
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }
}
