/*
 * Lets a seller gather and upload four shop-verification items (a camera selfie, an ID document
 * PDF, a gallery shop photo and a proof-of-ownership PDF) and shows each item's review state and
 * the income-account state. onCreate reads the user and shop identifiers from shared preferences,
 * then init wires the clicks and builds one VolleyCallback that every request reports to, keyed by
 * task codes 1001 to 1005. Picker results arrive in onActivityResult, which stores a Bitmap field
 * and calls the matching upload method. Each request records its task code in fromApicall, so a
 * 40102 error triggers a token refresh and then a replay of that same request.
 */
package com.daltavia.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.payment.AddPaymentMethod;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.GalleyCameraPermission;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Registered as the click listener for every card and for the save and cancel texts, so onClick
 * dispatches on the view id.
 */
public class ShopVerification extends AppCompatActivity implements View.OnClickListener{
    CardView cardviewSelfie,cardviewIdDoc,cardviewShopPhoto,cardviewProofOfOwnership,cardviewAddincomeaccount;
    TextView tvCancel,tvSave,tvselfAlert,tvIdDoc,tvShop,tvProof,tvAddIncAcc,tvincomealert;
    ImageView selfyTickImage,idDocTickImage,shopTickImage,proofTickImage,addincomeTickImage;
    AllFunction allFunction;
    /**
     * Latest image per item (bm is the selfie). These stay in fields so that a replay after a
     * token refresh resends the same image.
     */
    Bitmap bm=null,idDocbm=null,shopbm=null,proofbm=null;
    /**
     * fromApicall holds the task code of the most recent request started by an upload method or
     * verifyList; the 40102 success branch reads it to decide what to resend.
     */
    int TAKE_PHOTO_CODE = 100,fromApicall=0;
    /**
     * Request codes for the gallery shop photo, the ID document PDF and the proof PDF. They differ
     * from TAKE_PHOTO_CODE (100), so onActivityResult can tell all four pickers apart.
     */
    private static final int SELECT_FILE = 101,DOC_RESULT=200,PROOF_RESULT=201;
    String name = "",lastName="",email="",uid="",photoUrl="",mobilenumber="",refreshToken="",sellerShopper="",shopid="",userChoosenTask;
    /**
     * Static, so it is shared by every instance of this activity and stays null until an onCreate
     * has run.
     */
    public static SharedPreferences preferences;
    /**
     * Set to true only by the upload success branches 1001 to 1004. The status loaded by
     * verifyList shows ticks but leaves these flags false, so tvSave counts only uploads made
     * while this screen is open.
     */
    boolean selfiVerify=false,idDocVerify=false,shopVerify=false,proofVerify=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_verification);
        // setStatusBarColor exists from API 21. The system-bar-background flag must be added and
        // the translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }
        // Mode 0 is MODE_PRIVATE. Missing keys come back as empty strings, so later requests send
        // empty ids rather than failing here.
        preferences = getSharedPreferences(Constants.PrefName, 0);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag","uid: "+uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        sellerShopper = preferences.getString("signas", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();
        shopid=preferences.getString("shopid", "").trim();

        // Must run after uid and shopid are read, because init ends by calling verifyList, which
        // puts both into its request.
        init();

    }
    /**
     * Binds the views and listeners, builds the shared callback, creates allFunction and then
     * loads the current status. allFunction has to exist before any upload method runs.
     */
    private void init() {
        cardviewSelfie=(CardView)findViewById(R.id.cardviewSelfie);
        cardviewIdDoc=(CardView)findViewById(R.id.cardviewIdDoc);
        cardviewShopPhoto=(CardView)findViewById(R.id.cardviewShopPhoto);
        cardviewProofOfOwnership=(CardView)findViewById(R.id.cardviewProofOfOwnership);
        cardviewAddincomeaccount=(CardView)findViewById(R.id.cardviewAddincomeaccount);
        tvCancel=(TextView)findViewById(R.id.tvCancel);
        tvSave=(TextView)findViewById(R.id.tvSave);

        selfyTickImage=(ImageView) findViewById(R.id.selfyTickImage);
        idDocTickImage=(ImageView) findViewById(R.id.idDocTickImage);
        shopTickImage=(ImageView) findViewById(R.id.shopTickImage);
        proofTickImage=(ImageView) findViewById(R.id.proofTickImage);
        addincomeTickImage=(ImageView)findViewById(R.id.addincomeTickImage);
        //alert texts
        tvselfAlert=(TextView)findViewById(R.id.tvSelfieAlert);
        tvIdDoc=(TextView)findViewById(R.id.tvIdDocAlert);
        tvShop=(TextView)findViewById(R.id.tvShopAlert);
        tvProof=(TextView)findViewById(R.id.tvProofAlert);
        tvAddIncAcc=findViewById(R.id.tvaddincacc);
        tvincomealert=findViewById(R.id.tvincomealert);


        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        cardviewSelfie.setOnClickListener(this);
        cardviewIdDoc.setOnClickListener(this);
        cardviewShopPhoto.setOnClickListener(this);
        cardviewProofOfOwnership.setOnClickListener(this);
        cardviewAddincomeaccount.setOnClickListener(this);


        // One callback serves every request. int_task_type tells the branches apart: 1001 to 1004
        // are uploads, 1005 is the status list and 40102 is the token refresh.
        VolleyCallback volleyCallback = new VolleyCallback() {
            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                // Selfie upload succeeded. The flag and tick are set before reading "message", so
                // a reply without that key still marks the item and only the toast is skipped.
                if (int_task_type == 1001) {
                    Log.d("TestTag", "jobj: " + jobj);
                    try {
                        selfiVerify=true;
                        selfyTickImage.setVisibility(View.VISIBLE);
                        Toast.makeText(ShopVerification.this,jobj.getString("message"),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Log.d("TestTag", "e: " + e);
                    }
                } else if (int_task_type == 1002) {
                    // ID document upload result; same pattern as the selfie branch.
                    Log.d("TestTag", "jobj 1002: " + jobj);
                    try {
                        idDocVerify=true;
                        idDocTickImage.setVisibility(View.VISIBLE);
                        Toast.makeText(ShopVerification.this,jobj.getString("message"),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
                else if (int_task_type == 1003) {
                    // Shop photo upload result; same pattern.
                    Log.d("TestTag", "jobj 1003: " + jobj);
                    try {
                        shopVerify=true;
                        shopTickImage.setVisibility(View.VISIBLE);
                        Toast.makeText(ShopVerification.this,jobj.getString("message"),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
                else if (int_task_type == 1004) {
                    // Proof-of-ownership upload result; same pattern.
                    Log.d("TestTag", "jobj 1004: " + jobj);
                    try {
                        proofVerify=true;
                        proofTickImage.setVisibility(View.VISIBLE);
                        Toast.makeText(ShopVerification.this,jobj.getString("message"),Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
                else if (int_task_type == 1005) {
                    Log.d("TestTag", "jobj 1005: " + jobj);
                    try {

                        // The status reply must hold "shop_verification_files" with one object per
                        // item, each carrying "status" and "verify" strings.
                        JSONObject jsonObject = jobj.getJSONObject("shop_verification_files");

                        // getJSONObject throws when the key is absent, so a missing
                        // ownership_proof jumps to the empty catch below and skips every later
                        // section, including the income account.
                        if(jsonObject.getJSONObject("ownership_proof") != null){

                            // status "true" means a file is on record, which shows the tick.
                            // verify "0" then adds a pending note, so
                            // {"status":"true","verify":"0"} gives the tick plus the
                            // verification-pending text. Otherwise only verify "2" changes the
                            // screen, showing a rejected message that asks for a new upload; any
                            // other value leaves the alert as it was.
                            if(jsonObject.getJSONObject("ownership_proof").getString("status") != null && jsonObject.getJSONObject("ownership_proof").getString("status").equals("true"))
                            {
                                proofTickImage.setVisibility(View.VISIBLE);

                                if(jsonObject.getJSONObject("ownership_proof").getString("verify").equals("0")) {
                                    tvProof.setVisibility(View.VISIBLE);

                                    tvProof.setText(getResources().getString(R.string.verification)+ " "+ getResources().getString(R.string.pending));
                                }
                            }
                            else
                            {
                                if(jsonObject.getJSONObject("ownership_proof").getString("verify").equals("2")) {
                                    tvProof.setVisibility(View.VISIBLE);

                                    tvProof.setText(getResources().getString(R.string.proof_of_ownership)+ " "+ getResources().getString(R.string.rejected)+", "+getResources().getString(R.string.uploaddoc));
                                }
                            }
                        }
                        // Same status and verify handling for the shop photo, using tvShop and
                        // shopTickImage.
                        if(jsonObject.getJSONObject("shop_image") != null){

                            if(jsonObject.getJSONObject("shop_image").getString("status") != null && jsonObject.getJSONObject("shop_image").getString("status").equals("true"))
                            {
                                shopTickImage.setVisibility(View.VISIBLE);
                                if(jsonObject.getJSONObject("shop_image").getString("verify").equals("0")) {
                                    tvShop.setVisibility(View.VISIBLE);

                                    tvShop.setText(getResources().getString(R.string.verification)+ " "+ getResources().getString(R.string.pending));
                                }
                            }
                            else
                            {
                                if(jsonObject.getJSONObject("shop_image").getString("verify").equals("2")) {
                                    tvShop.setVisibility(View.VISIBLE);

                                    tvShop.setText(getResources().getString(R.string.shop_photo)+ " "+ getResources().getString(R.string.rejected)+", "+getResources().getString(R.string.uploaddoc));
                                }
                            }
                        }
                        // Same handling for the ID document. Because the sections run in this
                        // order, a missing key earlier stops this one from running.
                        if(jsonObject.getJSONObject("id_document") != null){

                            if(jsonObject.getJSONObject("id_document").getString("status") != null && jsonObject.getJSONObject("id_document").getString("status").equals("true"))
                            {
                                idDocTickImage.setVisibility(View.VISIBLE);
                                if(jsonObject.getJSONObject("id_document").getString("verify").equals("0")) {
                                    tvIdDoc.setVisibility(View.VISIBLE);

                                    tvIdDoc.setText(getResources().getString(R.string.verification)+ " "+ getResources().getString(R.string.pending));
                                }
                            }
                            else
                            {
                                if(jsonObject.getJSONObject("id_document").getString("verify").equals("2")) {
                                    tvIdDoc.setVisibility(View.VISIBLE);

                                    tvIdDoc.setText(getResources().getString(R.string.id_document)+ " "+ getResources().getString(R.string.rejected)+", "+getResources().getString(R.string.uploaddoc));
                                }
                            }
                        }
                        // Same handling for the selfie, the last document section.
                        if(jsonObject.getJSONObject("selfie") != null){

                            if(jsonObject.getJSONObject("selfie").getString("status") != null && jsonObject.getJSONObject("selfie").getString("status").equals("true"))
                            {
                                selfyTickImage.setVisibility(View.VISIBLE);

                                if(jsonObject.getJSONObject("selfie").getString("verify").equals("0")) {
                                    tvselfAlert.setVisibility(View.VISIBLE);
                                    tvselfAlert.setText(getResources().getString(R.string.verification)+ " "+ getResources().getString(R.string.pending));
                                }
                            }
                            else
                            {
                                if(jsonObject.getJSONObject("selfie").getString("verify").equals("2")) {
                                    Log.d("TestTag","verify");
                                    tvselfAlert.setVisibility(View.VISIBLE);
                                    tvselfAlert.setText(getResources().getString(R.string.selfie)+ " "+ getResources().getString(R.string.rejected)+", "+getResources().getString(R.string.uploaddoc));
                                }
                            }
                        }
                        // Checked with has(), so a reply without an income account skips this
                        // block instead of throwing.
                        if(jsonObject.has("income_account"))
                        {
                            JSONObject incomeaccount=jsonObject.getJSONObject("income_account");

                            // With status "true", type "1" shows Stripe and type "2" shows PayPal,
                            // both hiding the alert. Any other type hides the tick, and the label
                            // ends up as the not-onboarded text because the second setText
                            // replaces the first.
                            if(incomeaccount.getString("status").equals("true"))
                            {
                                addincomeTickImage.setVisibility(View.VISIBLE);
                                if(incomeaccount.getString("type").equals("1"))
                                {
                                    tvAddIncAcc.setText(getResources().getString(R.string.stripe));
                                    tvincomealert.setVisibility(View.GONE);
                                }
                                else if(incomeaccount.getString("type").equals("2"))
                                {
                                    tvAddIncAcc.setText(getResources().getString(R.string.paypal));
                                    tvincomealert.setVisibility(View.GONE);
                                }
                                else
                                {
                                    tvincomealert.setVisibility(View.GONE);
                                    addincomeTickImage.setVisibility(View.GONE);
                                    tvAddIncAcc.setText(getResources().getString(R.string.add_income_account));
                                    tvAddIncAcc.setText(getResources().getString(R.string.usernotonboard));
                                }
                            }
                            else if(incomeaccount.getString("type").equals("1"))
                            {
                                tvAddIncAcc.setText(getResources().getString(R.string.stripe));
                                tvincomealert.setText(getResources().getString(R.string.usernotonboard));
                                tvincomealert.setVisibility(View.VISIBLE);
                            }
                            else if(incomeaccount.getString("type").equals("2"))
                            {
                                tvAddIncAcc.setText(getResources().getString(R.string.paypal));
                                tvincomealert.setText(getResources().getString(R.string.usernotonboard));
                                tvincomealert.setVisibility(View.VISIBLE);
                            }
                            else {
                                addincomeTickImage.setVisibility(View.GONE);

                                tvAddIncAcc.setText(getResources().getString(R.string.add_income_account));
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                else if (int_task_type == 40102) {
                    // Refresh reply: the new refresh_token is stored under the same key and
                    // id_token under "token". commit writes synchronously, before the replay below
                    // starts.
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {

                    }
                    // Resends whichever request set fromApicall last. The refresh itself goes
                    // straight through checkMain and leaves fromApicall unchanged. When it is
                    // still 0, nothing is resent.
                    if(fromApicall==1001)
                        selfiUpload();
                    else if(fromApicall==1002)
                        idDocUpload();
                    else if(fromApicall==1003)
                        shopUpload();
                    else if(fromApicall==1004)
                        proofUpload();
                    else if(fromApicall==1005)
                        verifyList();
                }
            }

            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                // Only errorCode 40102 gets handling; every other error is logged and the screen
                // stays as it was.
                Log.d("TestTag", "ee:jobj " + error+" "+int_task_type);
                if (errorCode == 40102) {
                    // The refresh body {"user_id","refresh_token"} is encrypted with
                    // Utils.aes256Encryption and wrapped under "data", the same envelope that
                    // verifyList uses.
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();
                    try {
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        String params = Utils.aes256Encryption(params2.toString(), ShopVerification.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    // Posted with task type 40102, so its success lands in the branch that saves
                    // the tokens and replays the request.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, ShopVerification.this);
                }


            }
        };
        // The callback must be attached before verifyList below sends the first request.
        allFunction = new AllFunction(volleyCallback);
        verifyList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The camera opens only when both the file check and the camera check return true.
            // Otherwise this tap ends without opening it.
            case R.id.cardviewSelfie:
                try {
                    boolean readStorage= GalleyCameraPermission.checkFilePermission(ShopVerification.this,"File");
                    if(readStorage) {
                        boolean result = CameraPermission.checkPermission(this, "Camera");
                        userChoosenTask = "Take Photo";
                        if (result) {
                            cameraIntent();
                        }
                    }
                    else
                        Log.d("TestTag","denied: ");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Log.d("TestTag","ex: "+e);
                }
                break;

            // Same two checks as the selfie, but this opens the PDF picker tagged "idDoc", which
            // returns with DOC_RESULT.
            case R.id.cardviewIdDoc:
                try {
                    boolean readStorage= GalleyCameraPermission.checkFilePermission(ShopVerification.this,"File");
                    if(readStorage) {
                        boolean result = CameraPermission.checkPermission(this, "Camera");
                        userChoosenTask = "idDoc";
                        if (result) {
                            intentmethod("idDoc");
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;
            // No permission check here. The PDF picker opens directly and returns with
            // PROOF_RESULT.
            case R.id.cardviewProofOfOwnership:
                intentmethod("proof");
                break;
            case R.id.cardviewShopPhoto:
                // The shop photo comes from the gallery, gated by the gallery permission check
                // alone.
                boolean result = GalleyCameraPermission.checkPermission(this, "Gallery");
                userChoosenTask = "Choose from Library";
                if (result) {
                    galleryIntent();
                }
                break;

            case R.id.tvCancel:
                finish();
                break;

            case R.id.tvSave:
                // Each missing item shows its own toast, but the else binds only to the
                // proofVerify test. For example, with the selfie missing and the proof uploaded,
                // the selfie toast shows and the activity still finishes.
                if(!selfiVerify)
                    Toast.makeText(this,getResources().getString(R.string.selfiverify),Toast.LENGTH_LONG).show();
                if(!idDocVerify)
                    Toast.makeText(this,getResources().getString(R.string.iddocverify),Toast.LENGTH_LONG).show();
                if(!shopVerify)
                    Toast.makeText(this,getResources().getString(R.string.shopphotoVerify),Toast.LENGTH_LONG).show();
                if(!proofVerify)
                   Toast.makeText(this,getResources().getString(R.string.proofVerify),Toast.LENGTH_LONG).show();
                else
                    finish();
                break;
            case R.id.cardviewAddincomeaccount:
                // The extras tell the payment screen it is adding an income account from shop
                // verification. No result is awaited; the income card here changes only when a
                // verifyList reply arrives.
                Intent intent=new Intent(ShopVerification.this,AddPaymentMethod.class);

                intent.putExtra("paytype", "income");
                intent.putExtra("from", "shopverify");
                startActivity(intent);
                break;

        }

    }
    private void galleryIntent() {
        shopbm = null;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);

    }
    private void cameraIntent() {
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data" extra,
        // which onCaptureImageResult reads.
        bm = null;
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            startActivityForResult(intent, TAKE_PHOTO_CODE);
            Log.d("TestTag","inn: ");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TestTag", "eee : "+e);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TestTag", "requestCode " + requestCode + " " + resultCode);

        // -1 is RESULT_OK, so a cancelled camera returns without uploading.
        if (requestCode == TAKE_PHOTO_CODE && resultCode == -1) {
            Log.d("TestTag", "Pic saved");
            onCaptureImageResult(data);
        }

        else if(requestCode == DOC_RESULT || requestCode == PROOF_RESULT)
        {
            // picker was cancelled
            if (data == null) {
                return;
            }
            // This branch does not test resultCode; a cancelled picker is caught only by the null
            // data check above.
            Uri uri = data.getData();

            String uriString = uri.toString();
            File myFile = new File(uriString);
            String path = myFile.getAbsolutePath();
            String displayName = null;

            // Renders the first PDF page. PROOF_RESULT routes it to proofbm and proofUpload, and
            // DOC_RESULT routes it to idDocbm and idDocUpload. A null render means no upload.
            Bitmap pdfbitmap=generateImageFromPdf(uri);
            Log.d("TestTag","pdf pdfbitmap: "+pdfbitmap);
            if(pdfbitmap!=null)
            {
                if(requestCode==PROOF_RESULT)
                {
                    proofbm=pdfbitmap;
                    proofUpload();
                }
                else
                {
                    idDocbm=pdfbitmap;
                    idDocUpload();
                }
                Log.d("TestTag","pdf filePath: "+idDocbm);
            }

            // Content URIs get their name from the provider's DISPLAY_NAME column. File URIs use
            // the last path segment.
            if (uriString.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = this.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (uriString.startsWith("file://")) {
                displayName = myFile.getName();
            }
        }

        else if (requestCode == SELECT_FILE && resultCode == -1) {
            onSelectFromGalleryResult(data);
        }

    }
    private void onCaptureImageResult(Intent data) {
        // Compresses the thumbnail as JPEG at quality 90 and starts the selfie upload before
        // writing a copy to the external storage root, named by the current milliseconds, such as
        // 1234567890123.jpg. A failed write is only printed, because the upload has already begun.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),System.currentTimeMillis() + ".jpg");
        bm=thumbnail;
        if(bm!=null)
            selfiUpload();

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onSelectFromGalleryResult(Intent data) {

        if (data != null) {
            try {
                // Loads the picked image at full size through MediaStore. An IOException skips the
                // upload, and null data means the picker returned nothing.
                shopbm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                shopUpload();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void  intentmethod(String status)
    {
        // With one type, API 19 and later set it directly and also pass EXTRA_MIME_TYPES. Older
        // versions join the types with "|" and drop the trailing bar, so the single entry yields
        // "application/pdf".
        String[] mimeTypes = {"application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
                if (mimeTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            } else {
                String mimeTypesStr = "";
                for (String mimeType : mimeTypes) {
                    mimeTypesStr += mimeType + "|";
                }
                intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
            }
        // Any status other than "idDoc" is treated as the proof picker.
        if(status.equals("idDoc"))
                startActivityForResult(Intent.createChooser(intent,"ChooseFile"), DOC_RESULT);
        else
                startActivityForResult(Intent.createChooser(intent,"ChooseFile"), PROOF_RESULT);
    }

    /**
     * Opens the PDF read-only and draws page 0 at one pixel per point. An A4 page of 595 by 842
     * points gives a 595x842 ARGB_8888 bitmap of 595*842*4 = 2,003,960 bytes.
     */
    Bitmap generateImageFromPdf(Uri pdfUri) {
        int pageNumber = 0;
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        Bitmap bmp=null;
        ParcelFileDescriptor fd = null;
        PdfDocument pdfDocument = null;
        try {
            fd = getContentResolver().openFileDescriptor(pdfUri, "r");
            pdfDocument = pdfiumCore.newDocument(fd);

            pdfiumCore.openPage(pdfDocument, pageNumber);

            int width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNumber);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNumber);
            //ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
            //RGB_565 - little worse quality, twice less memory usage
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Log.d("TestTag","bmp: "+bmp);
            pdfiumCore.renderPageBitmap(pdfDocument, bmp, pageNumber, 0, 0,
                    width, height);
            pdfiumCore.closeDocument(pdfDocument);
        } catch(Exception ex) {
            // On failure the document is closed when it was created; otherwise only the raw
            // descriptor is closed. Either way bmp is returned, which is null when the failure
            // came before createBitmap.
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            } else if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return bmp;
        }
        return bmp;
    }
    /**
     * fromApicall is set before sending so that a 40102 error replays this upload. Every upload
     * posts user_id, shop_id and a type ("1" selfie, "2" ID document, "3" shop photo, "4" proof)
     * to shopVerificationUrl with its bitmap, and the parameters are passed unencrypted.
     */
    public void selfiUpload()
    {
        try {

                fromApicall=1001;
                JSONObject params2 = new JSONObject();
                params2.put("user_id", uid);
                params2.put("shop_id", shopid);
                params2.put("type", "1");

                allFunction.checkMainImageUpload(params2, "POST", 1001, Constants.shopVerificationUrl, true, ShopVerification.this,bm,"verify");
            } catch (Exception e) {
            }
    }
    /**
     * ID document upload, type "2", sending idDocbm under task 1002.
     */
    public void idDocUpload()
    {
        try {
            fromApicall=1002;
            JSONObject params2 = new JSONObject();
            params2.put("user_id", uid);
            params2.put("shop_id", shopid);
            params2.put("type", "2");

            allFunction.checkMainImageUpload(params2, "POST", 1002, Constants.shopVerificationUrl, true, ShopVerification.this,idDocbm,"verify");
        } catch (Exception e) {
        }
    }
    /**
     * Shop photo upload, type "3", sending shopbm under task 1003.
     */
    public void shopUpload()
    {
        try {
            fromApicall=1003;
            JSONObject params2 = new JSONObject();
            params2.put("user_id", uid);
            params2.put("shop_id", shopid);
            params2.put("type", "3");

            allFunction.checkMainImageUpload(params2, "POST", 1003, Constants.shopVerificationUrl, true, ShopVerification.this,shopbm,"verify");
        } catch (Exception e) {
        }
    }
    /**
     * Proof-of-ownership upload, type "4", sending proofbm under task 1004.
     */
    public void proofUpload()
    {
        try {
            fromApicall=1004;
            JSONObject params2 = new JSONObject();
            params2.put("user_id", uid);
            params2.put("shop_id", shopid);
            params2.put("type", "4");

            allFunction.checkMainImageUpload(params2, "POST", 1004, Constants.shopVerificationUrl, true, ShopVerification.this,proofbm,"verify");
        } catch (Exception e) {
        }
    }
    /**
     * Requests the current state of every item. The encrypted {"data": ...} envelope is handled by
     * the 1005 branch, and any exception while building it means no request is sent.
     */
    public void verifyList(){
        try{
            fromApicall=1005;
            JSONObject params2 = new JSONObject();
            params2.put("user_id",uid);
            params2.put("shop_id",shopid);

            String params = Utils.aes256Encryption(params2.toString(), ShopVerification.this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);
            allFunction.checkMain(obj, "POST", 1005, Constants.sellerShopVerifyList, true,ShopVerification.this);



        }catch (Exception e){}
    }



}
