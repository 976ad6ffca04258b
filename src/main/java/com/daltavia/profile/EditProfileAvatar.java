/*
 * Shows one image (the user's profile avatar, a shop image or a shop item image) and lets the user
 * replace it or, for a shop image, remove it through a confirmation panel. onCreate reads cached
 * user data from shared preferences and builds the VolleyCallback through which AllFunction
 * reports server replies. It then wires the views in init and picks a mode from the launching
 * intent's "from" extra. Replacing hands the current identifiers to AddProfileAvatarActivity,
 * while removing calls removeShopImage, which posts an encrypted image id. On an expired token the
 * callback fetches new tokens, stores them and re-sends the removal if that was the pending call,
 * and each label's translation returns through notifyTranslateSuccess.
 */
package com.daltavia.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.shop.SellerShopDetails;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class EditProfileAvatar extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    ImageView editProfileImage;
    TextView tvCancel, tvSave, profileTitle, dialogTitle, tvDeletePageDelete, tvDeletePageCancel, dialogDesc;
    String name = "";
    /**
     * Static, and reassigned on every onCreate; the Volley callback reads the refresh token from
     * it and writes new tokens through it.
     */
    public static SharedPreferences preferences;
    AllFunction allFunction;
    String email = "";
    String uid = "";
    String photoUrl = "";
    TranslatorClass translatorClass;
    Button replaceImageBtn,removeImage;
    /**
     * from selects the mode: "shopImage", "sellerShopItemEdit", or any other value for the plain
     * profile avatar. In "sellerShopItemEdit" mode shop_id holds the item id rather than a shop
     * id.
     */
    String from = "",shop_id = "",image_id = "";
    RelativeLayout layoutHideWhiteCorner;
    LinearLayout layoutDeleteShop;
    /**
     * Task type of the last request this screen sent, so that a token refresh knows which call to
     * repeat; only removeShopImage sets it (to 1001).
     */
    int fromApicall = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_avatar);

        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(EditProfileAvatar.this, R.color.button_bg));
        }

        translatorClass = new TranslatorClass(this);

        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        uid = preferences.getString("uid", "");
        email = preferences.getString("email", "");
        // Used only when the activity is started without extras; otherwise it is overwritten from
        // the bundle below.
        photoUrl = preferences.getString("photoUrl", "").trim();
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {
                // Task 1001 is the shop image deletion. On success the server message is shown and
                // SellerShopDetails is started with CLEAR_TOP and CLEAR_TASK, so the task is
                // cleared and this screen is finished.
                if (int_task_type == 1001) {
                    try {
                        Log.d("TestTag","jobj: "+jobj);
                        Toast.makeText(EditProfileAvatar.this,""+jobj.getString("message"), Toast.LENGTH_LONG).show();

                        Intent i = new Intent(EditProfileAvatar.this, SellerShopDetails.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else if (int_task_type == 40102) {
                    // Store the refreshed tokens and retry the pending request
                    SharedPreferences.Editor editor = preferences.edit();
                    try {
                        // commit writes synchronously, so the new tokens are stored before the
                        // retried request below is sent.
                        editor.putString("refresh_token", jobj.getString("refresh_token") + "");
                        editor.putString("token", jobj.getString("id_token") + "");
                        editor.commit();
                    } catch (Exception e) {
                    }
                    // Only the shop image deletion is retried after a refresh; no other request is
                    // repeated here.
                    if (fromApicall == 1001) {
                        removeShopImage();
                    }
                }
                }
            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
                Log.d("TestTag", "ee:jobj " + error + " " + int_task_type);
                // Expired token: request a new one with the refresh token
                if (errorCode == 40102) {
                    JSONObject obj = new JSONObject();
                    JSONObject params2 = new JSONObject();

                    try {
                        params2.put("user_id", uid + "");
                        params2.put("refresh_token", preferences.getString("refresh_token", ""));
                        // The payload is AES-256 encrypted and wrapped as {"data": ...}, the same
                        // envelope removeShopImage uses.
                        String params = Utils.aes256Encryption(params2.toString(), EditProfileAvatar.this);
                        obj.put("data", params);
                        Log.v("TestTag", "params: " + params);
                        Log.v("TestTag", "obj: " + obj);
                    } catch (Exception e) {
                        Log.v("TestTag", "e: " + e);
                    }

                    allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, EditProfileAvatar.this);
                }
            }

            @Override
            public void notifySuccessPost(String result) {

            }
        };

        // Must be assigned before any request goes out, since the callback itself calls
        // allFunction.checkMain to refresh tokens.
        allFunction = new AllFunction(callback);
        // init runs after translatorClass exists, because it calls methodTranslate, and before the
        // bundle handling below, which uses profileTitle, removeImage and tvSave.
        init();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        new RoundedTransformationBuilder()
                .cornerRadiusDp(20)
                .oval(false)
                .build();

        // With extras, photoUrl becomes the "ProfileAvatarUrl" extra even when that extra is
        // absent; the stored preference URL is used only when there are no extras at all.
        if (bundle !=null){

            from = bundle.getString("from");
            photoUrl = bundle.getString("ProfileAvatarUrl");

            // Shop image mode is the only place removeImage is made visible; both shop modes show
            // the save label and retitle the screen.
            if (from.equals("shopImage")){
                shop_id = bundle.getString("shop_id");
                image_id = bundle.getString("image_id");
                this.profileTitle.setText(getResources().getString(R.string.edit_shop_image));
                translatorClass.methodTranslate(EditProfileAvatar.this, profileTitle, "", profileTitle.getText().toString());
                removeImage.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
            }else if (from.equals("sellerShopItemEdit")){

                // The item id is kept in shop_id and forwarded by onClick as "item_id".
                shop_id = bundle.getString("itemId");
                tvSave.setVisibility(View.VISIBLE);
                this.profileTitle.setText(getResources().getString(R.string.edit_item_image));
                translatorClass.methodTranslate(EditProfileAvatar.this, profileTitle, "", profileTitle.getText().toString());
            }

            // A load is started only for a non-empty URL; if Picasso fails, the view falls back to
            // the group drawable.
            if (bundle.getString("ProfileAvatarUrl") != null && !bundle.getString("ProfileAvatarUrl").equals("")) {
                Log.d("TestTag", "url: " + photoUrl);
                Picasso.get().load(photoUrl).into(editProfileImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.d("TestTag", "load success");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.d("TestTag", "load failed" + e.getMessage());
                        editProfileImage.setImageResource(R.drawable.group);
                    }
                });
            }
        } else if (!photoUrl.isEmpty()) {
            Log.d("TestTag", "urls: " + photoUrl);
            Picasso.get().load(photoUrl).into(editProfileImage, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {
                    Log.d("TestTag", "load failed" + e.getMessage());
                    editProfileImage.setImageResource(R.drawable.group);
                }
            });
        }

    }

    private void removeShopImage() {

        JSONObject obj = new JSONObject();
        JSONObject params2 = new JSONObject();
        try {
            // Set before sending, so that a 40102 error on this call leads to a token refresh
            // followed by this same deletion.
            fromApicall = 1001;
            params2.put("image_id", image_id);
            String params = Utils.aes256Encryption(params2.toString(), this);
            obj.put("data", params);
            Log.d("TestTag","params: "+params2);
            Log.d("TestTag","obj: "+obj);
            allFunction.checkMain(obj, "POST", 1001, Constants.deleteshopimage, true, EditProfileAvatar.this);
        } catch (Exception e) {
        }
    }

    /**
     * Looks up all views, sets their default texts and registers this activity as click listener
     * for the action views.
     */
    private void init() {

        editProfileImage = findViewById(R.id.editProfileImage);
        tvCancel = findViewById(R.id.tvCancel);
        tvSave = findViewById(R.id.tvSave);
        profileTitle = findViewById(R.id.profileTitle);
        dialogTitle = findViewById(R.id.dialogTitle);
        tvDeletePageDelete = findViewById(R.id.tvDeletePageDelete);
        tvDeletePageCancel = findViewById(R.id.tvDeletePageCancel);
        dialogDesc = findViewById(R.id.dialogDesc);
        replaceImageBtn = findViewById(R.id.replaceImageBtn);
        layoutHideWhiteCorner = findViewById(R.id.layoutHideWhiteCorner);
        layoutDeleteShop = findViewById(R.id.layoutDeleteShop);
        removeImage = findViewById(R.id.removeImage);

        // Default texts are set first because methodTranslate is handed each view's current text
        // to translate.
        profileTitle.setText(getResources().getString(R.string.edit_profile_avatar));
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvSave.setText(getResources().getString(R.string.save));
        replaceImageBtn.setText(getResources().getString(R.string.replace_image));
        // The confirmation panel starts with the address-deletion texts; the removeImage click
        // replaces them with the shop image wording.
        dialogTitle.setText(getResources().getString(R.string.del_this_address));
        tvDeletePageDelete.setText(getResources().getString(R.string.delete));
        tvDeletePageCancel.setText(getResources().getString(R.string.cancel));
        dialogDesc.setText(getResources().getString(R.string.this_add_will));

        translatorClass.methodTranslate(EditProfileAvatar.this, profileTitle, "", profileTitle.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, tvCancel, "", tvCancel.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, tvSave, "", tvSave.getText().toString());

        translatorClass.methodTranslate(EditProfileAvatar.this, replaceImageBtn, "", replaceImageBtn.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, dialogTitle, "", dialogTitle.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, tvDeletePageDelete, "", tvDeletePageDelete.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, tvDeletePageCancel, "", tvDeletePageCancel.getText().toString());
        translatorClass.methodTranslate(EditProfileAvatar.this, dialogDesc, "", dialogDesc.getText().toString());

        // tvSave gets no click listener here, so tapping it has no effect on this screen.
        replaceImageBtn.setOnClickListener(this);
        removeImage.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDeletePageCancel.setOnClickListener(this);
        tvDeletePageDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvCancel:
                    finish();
                break;

            case R.id.replaceImageBtn:

                Intent intentEditPofile = new Intent(EditProfileAvatar.this, AddProfileAvatarActivity.class);
                intentEditPofile.putExtra("from",from);
                // Each mode forwards the ids its target needs, for example the image id in shop
                // image mode. In profile mode only "from" is sent.
                if (from.equals("shopImage")){
                    intentEditPofile.putExtra("shop_id",shop_id);
                    intentEditPofile.putExtra("image_id",image_id);
                    intentEditPofile.putExtra("imageUrl",photoUrl);
                    startActivity(intentEditPofile);
                } else if(from.equals("sellerShopItemEdit")){
                    intentEditPofile.putExtra("item_id",shop_id);
                    intentEditPofile.putExtra("imageUrl",photoUrl);
                    startActivity(intentEditPofile);
                }
                else{
                    startActivity(intentEditPofile);
                }
                break;

            // Opens the confirmation panel and hides the header's cancel and save labels, so only
            // the panel's two actions remain.
            case R.id.removeImage:
                layoutDeleteShop.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                dialogTitle.setText(getResources().getString(R.string.editshop_areyou));
                dialogDesc.setText(getResources().getString(R.string.editshop_selected));

                tvDeletePageCancel.setText(getResources().getString(R.string.head_cancel));
                tvDeletePageDelete.setText(getResources().getString(R.string.remove));

                // Retranslated because their texts changed just above; the results arrive later
                // through notifyTranslateSuccess.
                translatorClass.methodTranslate(EditProfileAvatar.this, dialogTitle, "", dialogTitle.getText().toString());
                translatorClass.methodTranslate(EditProfileAvatar.this, tvDeletePageDelete, "", tvDeletePageDelete.getText().toString());
                translatorClass.methodTranslate(EditProfileAvatar.this, tvDeletePageCancel, "", tvDeletePageCancel.getText().toString());
                translatorClass.methodTranslate(EditProfileAvatar.this, dialogDesc, "", dialogDesc.getText().toString());

                tvCancel.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                break;

            // Closes the panel and shows the header labels again.
            case R.id.tvDeletePageCancel:
                layoutDeleteShop.setVisibility(View.GONE);
                layoutHideWhiteCorner.setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                break;

            // The panel stays open while the request runs; on success notifySuccess leaves this
            // screen.
            case R.id.tvDeletePageDelete:
                removeShopImage();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void loadImage() {

    }

    /**
     * Matches the returned view by reference against each translated label and sets its text. For
     * example, a result delivered for tvSave changes only tvSave. A null view is ignored, and the
     * type argument is not read.
     */
    @Override
    public void notifyTranslateSuccess(String result, TextView id, String type) {
        if (id!=null){
            if (profileTitle==id){
                profileTitle.setText(result);
            }
            if (tvCancel==id){
                tvCancel.setText(result);
            }
            if (tvSave==id){
                tvSave.setText(result);
            }
            if (replaceImageBtn==id){
                replaceImageBtn.setText(result);
            }
            if (dialogTitle==id){
                dialogTitle.setText(result);
            }
            if (tvDeletePageDelete==id){
                tvDeletePageDelete.setText(result);
            }
            if (tvDeletePageCancel==id){
                tvDeletePageCancel.setText(result);
            }
            if (dialogDesc==id){
                dialogDesc.setText(result);
            }
        }
    }

    @Override
    public void notifyTranslateError(String message, Exception error) {

    }
}
