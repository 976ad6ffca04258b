/*
 * Lets the user pick an image from the gallery or take one with the camera, scales it to 480x640,
 * and shows it as a preview. On save it either uploads the image through AllFunction or hands it
 * back to the calling screen as Base64. The "from" extra set by the launching screen decides the
 * title, which upload endpoint and fields are used, and where the screen goes after the upload
 * succeeds. All network replies come through one VolleyCallback built in init. A 40102 error sends
 * a refresh-token request, and when that succeeds the new tokens are stored and uploadImage runs
 * again.
 */
package com.daltavia.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.daltavia.R;
import com.daltavia.SellerSendMoney.SendMoneySeller;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.shop.SellerItemsForSales;
import com.daltavia.shop.SellerShopDetails;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Acts as its own click listener and as the translation callback, so each label set in init or
 * onCreate is replaced later when notifyTranslateSuccess returns the translated text.
 */
public class AddProfileAvatarActivity extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    /**
     * Static and shared across instances; uploadImage dismisses it in its failure path, but only
     * if it is showing.
     */
    public static ProgressDialog progressDialog;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult to tell a
     * gallery result from a camera result.
     */
    private static final int SELECT_FILE = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Set in onClick before the permission check, so onRequestPermissionsResult knows which picker
     * to reopen after a grant.
     */
    String userChoosenTask;
    CardView cardviewBrowsePhoto, cardviewUseCamera;
    TextView tvCancel, tvSave, profileTitle, tvBrowsePhoto, tvUseCamera;
    ImageView imgSelected;
    TranslatorClass translatorClass;
    /**
     * Mode string supplied by the caller; onCreate, onClick, uploadImage and the upload success
     * branch all read it.
     */
    String from = "";
    /**
     * Holds the shop id, or the item_id extra in the two item-edit modes.
     */
    String shop_id = "";
    String image_id = "";



    /**
     * Stays null until a picker returns an image, and each picker clears it before launching, so a
     * cancelled pick makes Save show the "add photo" prompt.
     */
    Bitmap selectedImage = null;

    public static SharedPreferences preferences;
    AllFunction allFunction;
    /**
     * Marker checked after a token refresh; when it is 1001, the upload is sent again.
     */
    int fromApicall = 0;
    String name = "", lastName = "", email = "", uid = "", photoUrl = "", mobilenumber = "", refreshToken = "";
    private RequestQueue rQueue;
   /**
    * Base64 of the scaled JPEG, made with DEFAULT flags so it contains line breaks; setresult
    * returns it to the caller.
    */
   String bitmapimage="";

    /**
     * Millisecond timestamp that getAWSMethod uses as the file name.
     */
    long imagename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_profile_avatar);

        // setStatusBarColor only exists from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
        // and the translucent flag cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        // Must be created before init, because init sends translation requests through it.
        translatorClass = new TranslatorClass(AddProfileAvatarActivity.this);
        // Static so the callback inside init can read the stored refresh token and write the new
        // one.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "").trim();
        mobilenumber = preferences.getString("mobilenumber", "").trim();
        refreshToken = preferences.getString("refresh_token", "").trim();

        // Runs before the extras are read, so the mode-specific titles set below overwrite the
        // default title set in init.
        init();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        from = bundle.getString("from");
        Log.d("TestTag", " from: " + from);
        // Shop-image modes need both shop_id and image_id for the upload. The item-edit modes
        // store item_id in shop_id, and uploadImage reads it back from there as item_id.
        if (from.equals("shopImage") || from.equals("shopImageAdd")) {
            shop_id = bundle.getString("shop_id");
            image_id = bundle.getString("image_id");
        } else if (from.equals("sellerShopItemEdit") || from.equals("sellerShopAddItemEdit")) {
            shop_id = bundle.getString("item_id");
            profileTitle.setText(getResources().getString(R.string.edit_item_image));
            translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        }
        // Sets the titles for the remaining modes. Each title is sent for translation at once, and
        // the translated text replaces it when it arrives.
        if (bundle != null) {
            if (bundle.getString("from").equals("EditProfileAvatar")) {
                profileTitle.setText(getResources().getString(R.string.edit_profile_avatar));
                translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
            } else if (bundle.getString("from").equals("shopImageAdd") || (bundle.getString("from").equals("shopImage"))) {
                Log.d("TestTag", "from : " + bundle.getString("from"));
                profileTitle.setText(getResources().getString(R.string.add_shop_image));
                translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
            } else if (bundle.getString("from").equals("shopstaff")) {
                profileTitle.setText(getResources().getString(R.string.add_shop_staff_image));
                translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
            }
        }

    }

    /**
     * Binds the views, sets the default English labels and asks for their translation, then builds
     * the shared network callback and the AllFunction instance that uses it.
     */
    private void init() {
        cardviewBrowsePhoto = findViewById(R.id.cardviewBrowsePhoto);
        cardviewUseCamera = findViewById(R.id.cardviewUseCamera);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave = findViewById(R.id.tvSave);
        profileTitle = findViewById(R.id.profileTitle);
        tvBrowsePhoto = findViewById(R.id.tvBrowsePhoto);
        tvUseCamera = findViewById(R.id.tvUseCamera);

        profileTitle.setText(getResources().getString(R.string.add_profile_avatar));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));
        tvBrowsePhoto.setText(getResources().getString(R.string.browse_photos));
        tvUseCamera.setText(getResources().getString(R.string.use_camera));

        translatorClass.methodTranslate(this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(this, tvCancel, "", tvCancel.getText().toString());
        translatorClass.methodTranslate(this, tvSave, "", tvSave.getText().toString());
        translatorClass.methodTranslate(this, tvBrowsePhoto, "", tvBrowsePhoto.getText().toString());
        translatorClass.methodTranslate(this, tvUseCamera, "", tvUseCamera.getText().toString());


        imgSelected = findViewById(R.id.imgSelected);
        cardviewUseCamera.setOnClickListener(this);
        cardviewBrowsePhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);


        // One callback serves every request made through allFunction and branches on the task type
        // given with each request: 40102 for the token refresh, 1001 for getAWSMethod and 1002 for
        // the image upload.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Reply to the refresh request sent from notifyError. A missing field is
                // swallowed, and the stored tokens may be left partly updated.
                if (int_task_type == 40102) {
                    SharedPreferences.Editor edit = preferences.edit();
                    try {
                        edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        edit.putString("token", "" + jobj.getString("id_token"));
                        edit.commit();
                    } catch (Exception e) {
                    }
                    // fromApicall is set to 1001 in getAWSMethod and uploadImage.
                    if (fromApicall == 1001) {
                        // The retry always goes through uploadImage, even when the call that
                        // failed was getAWSMethod, because both set the same marker.
                        uploadImage("");
                    }
                } else if (int_task_type == 1001) {
                    Log.d("TestTag", "jOb: " + jobj);
                    try {
                        Log.d("TestTag", "urlllll: " + jobj.getString("url"));
                    } catch (Exception e) {
                        Log.d("TestTag", "111: " + e);
                    }
                } else if (int_task_type == 1002) {
                    Log.d("TestTag", "jOb: " + jobj);
                    Log.d("TestTag", "jOb from: " + from);
                    try {
                        Toast.makeText(AddProfileAvatarActivity.this, jobj.getString("message"), Toast.LENGTH_LONG).show();
                        if (from.equals("shopImage") || from.equals("shopImageAdd")) {
                            Log.d("TestTag", "jObsss from: " + from);
                            Intent i2 = new Intent(AddProfileAvatarActivity.this, SellerShopDetails.class);
                            i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i2);
                            finish();
                        } else if (from.equals("sellerShopItemEdit")) {
                            Intent i = new Intent(AddProfileAvatarActivity.this, SellerItemsForSales.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                        } else if (from.equals("SellerSupplier")) {
                            Intent i = new Intent(AddProfileAvatarActivity.this, SendMoneySeller.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();

                        }
                        else {
                            Log.d("TestTag", "jObddd from: " + from);
                            Intent i2 = new Intent(AddProfileAvatarActivity.this, ProfilePageActivity.class);
                            i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i2);
                            finish();
                        }
                    } catch (Exception e) {
                        Log.d("TestTag", "111: " + e);
                    }
                }
            }

            @Override
            public void notifySuccessPost(String result) {

            }

            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                // Builds the refresh body: user_id and the stored refresh token, AES-encrypted and
                // wrapped under "data", the same shape as the other encrypted requests.
                if (errorCode == 40102) {
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();
                    try {
                        params2 = new JSONObject();
                        params2.put("user_id", "" + uid);
                        params2.put("refresh_token", "" + preferences.getString("refresh_token", ""));

                        String params = Utils.aes256Encryption(params2.toString(), AddProfileAvatarActivity.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }
                    // Sent with task type 40102, so the reply reaches the 40102 branch of
                    // notifySuccess.
                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, AddProfileAvatarActivity.this);


                }
            }
        };
        // Created last, so it holds the fully built callback; every request in this class goes
        // through it.
        allFunction = new AllFunction(callback);

    }


    //onClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardviewBrowsePhoto:
                // The gallery opens right away only when the check returns true. Otherwise it
                // opens from onRequestPermissionsResult, if a grant arrives with code 123.
                boolean result = GalleyCameraPermission.checkPermission(AddProfileAvatarActivity.this, "Gallery");
                userChoosenTask = "Choose from Library";
                if (result)
                    galleryIntent();

                break;

            case R.id.cardviewUseCamera:
                boolean result1 = false;
                try {
                    // Any exception from the permission check or from starting the camera is
                    // caught here, so the tap then does nothing.
                    result1 = CameraPermission.checkPermission(AddProfileAvatarActivity.this, "Camera");
                    userChoosenTask = "Take Photo";
                    if (result1)
                        cameraIntent();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.tvCancel:
                // Cancel from the EditProfileAvatar mode reopens that screen with the same extra
                // before finishing; every other mode just finishes.
                if(from.equals("EditProfileAvatar"))
                {
                    Intent intentEditPofile = new Intent(AddProfileAvatarActivity.this,EditProfileAvatar.class);
                    intentEditPofile.putExtra("from","EditProfileAvatar");
                    startActivity(intentEditPofile);
                }

                finish();
                break;

            case R.id.tvSave:
                // Save needs an image chosen from either picker first.
                if (selectedImage == null) {
                    Toast.makeText(this, getResources().getString(R.string.pls_add_photo), Toast.LENGTH_SHORT).show();
                } else {
                    // The "shopstaff" mode returns the image to its caller instead of uploading
                    // it; every other mode uploads.
                    if (from.equals("EditProfileAvatar")) {
                        uploadImage("");
                    } else if (from.equals("shopstaff")) {
                        setresult();
                    }
                        else {
                            uploadImage("");
                    }
                }

                break;
        }
    }

    /**
     * If no app can handle the capture intent, startActivityForResult throws, and the catch below
     * swallows it.
     */
    private void cameraIntent() {
        selectedImage = null;
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for any image MIME type through a chooser; the result comes back as a content Uri to
     * onSelectFromGalleryResult.
     */
    private void galleryIntent() {
        selectedImage = null;
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // 111: camera permission request, 123: gallery permission request
        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo")) {
                        selectedImage = null;
                        cameraIntent();
                    }
                }
                break;
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Choose from Library")) {
                        selectedImage = null;
                        galleryIntent();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled pick leaves selectedImage null, because
        // each picker cleared it before launching.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                ContentResolver cr = getContentResolver();
                // try-with-resources closes the stream even if decoding throws.
                try (InputStream inputStream = cr.openInputStream(data.getData())) {
                    selectedImage = BitmapFactory.decodeStream(inputStream);
                }
                // decodeStream returns null for data it can't read. Turning that into an
                // IOException skips the scaling and encoding steps.
                if (selectedImage == null) {
                    throw new IOException("Unable to decode image");
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int h = 640;
                int w = 480;
                // Scales to exactly 480 wide by 640 tall whatever the source shape, with filtering
                // off. For example, a 1000x1000 photo becomes 480x640, stretched vertically.
                selectedImage = Bitmap.createScaledBitmap(selectedImage, w, h, false);
                // JPEG quality 50; these bytes feed bitmapimage, while the upload is given the
                // Bitmap itself.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                byte[] b = bytes.toByteArray();
                 bitmapimage = Base64.encodeToString(b, Base64.DEFAULT);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs even when there is no data or decoding failed, so the preview always matches
        // selectedImage; a null clears the view.
        imgSelected.setImageBitmap(selectedImage);
    }

    /**
     * NO_WRAP gives a single-line string, unlike the DEFAULT flag used for bitmapimage.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        String imgString = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
        return imgString;
    }

    private void onCaptureImageResult(Intent data) {
        // With no output Uri set on the capture intent, the camera returns only a small thumbnail
        // in the "data" extra, which is then scaled up to 480x640.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int h = 640;
        int w = 480;
        thumbnail = Bitmap.createScaledBitmap(thumbnail, w, h, false);

        thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

        MimeTypeMap.getSingleton();
        selectedImage = thumbnail;
        byte[] b = bytes.toByteArray();
        bitmapimage = Base64.encodeToString(b, Base64.DEFAULT);
        imgSelected.setImageBitmap(selectedImage);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds an encrypted request holding user_id and a file name made from the current time plus
     * ".png", for example 1700000000000.png, and sends it as task 1001. Setting fromApicall first
     * means a token refresh will retry the upload. Any failure while building or sending is
     * swallowed.
     */
    public void getAWSMethod() {
        JSONObject params2 = null;
        try {
            params2 = new JSONObject();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        JSONObject obj = null;

        try {
            imagename = System.currentTimeMillis();
            fromApicall = 1001;
            params2.put("user_id", uid);
            params2.put("filename", imagename + ".png");

            String params = Utils.aes256Encryption(params2.toString(), AddProfileAvatarActivity.this);
            obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "parms: " + params2);
            Log.d("TestTag", "obj: " + obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.getAWSUrl, true, AddProfileAvatarActivity.this);
        } catch (Exception e) {

        }
    }

    /**
     * Chooses the endpoint and fields from the mode. The JSON is passed without encryption,
     * together with the selectedImage Bitmap, and the reply comes back as task 1002. The last
     * argument is the mode string for shop and item uploads and uid for all others.
     */
    public void uploadImage(String uploadUrl) {

        try {

            JSONObject params2 = new JSONObject();
            fromApicall = 1001;
            Log.d("TestTag", "parms: " + params2);

            // Shop-image modes send user_id, shop_id and image_id to the shop image endpoint.
            if (from.equals("shopImage") || from.equals("shopImageAdd")) {

                params2.put("user_id", uid);
                params2.put("shop_id", shop_id);
                params2.put("image_id", image_id);
                allFunction.checkMainImageUpload(params2, "POST", 1002, Constants.addShopImageUrl, true, AddProfileAvatarActivity.this, selectedImage, from);

            } else if (from.equals("sellerShopItemEdit") || from.equals("sellerShopAddItemEdit")) {
                params2.put("user_id", uid);
                params2.put("item_id", shop_id);

                allFunction.checkMainImageUpload(params2, "POST", 1002, Constants.editShopItemImageUrl, true, AddProfileAvatarActivity.this, selectedImage, from);

            } else {
                // Profile and any other mode: the params object stays empty and the user is
                // identified only by the uid argument.
                allFunction.checkMainImageUpload(params2, "POST", 1002, Constants.uploadImageUrl, true, AddProfileAvatarActivity.this, selectedImage,uid);
            }

         } catch (Exception e) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Log.d("TestTag", "Eeeeeeeeee: " + e);
        }


    }


    /**
     * PNG is lossless, so the quality value of 30 has no effect on the output.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView tview, String text3) {
        if (tview != null) {
            if (profileTitle == tview) {
                profileTitle.setText(result);
            }
            if (tvSave == tview) {
                tvSave.setText(result);
            }
            if (tvCancel == tview) {
                tvCancel.setText(result);
            }
            if (tvBrowsePhoto == tview) {
                tvBrowsePhoto.setText(result);
            }
            if (tvUseCamera == tview) {
                tvUseCamera.setText(result);
            }

        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }

    /**
     * Puts bitmapimage under "image" with RESULT_OK and closes, which returns control to the
     * activity that started this one for a result.
     */
    public void setresult() {
        Intent in = new Intent();
        in.putExtra("image", bitmapimage);
        this.setResult(RESULT_OK, in);
        finish();
    }

    /**
     * Lossless PNG with DEFAULT Base64 flags, so the string is larger than the JPEG encodings
     * above and contains line breaks.
     */
    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
        byte [] b=baos.toByteArray();
        String temp= Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

}
