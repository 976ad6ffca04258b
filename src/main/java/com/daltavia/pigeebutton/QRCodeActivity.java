package com.daltavia.pigeebutton;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.databinding.ActivityQrcodeBinding;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

/**
 * The seller's shop QR code, opened from the Daltavia button. It asks getshopqrcode for the
 * image of the code of the seller's shop (prefs "shopid") and shows it; shoppers scan it with
 * ScanActivity.
 */
public class QRCodeActivity extends AppCompatActivity implements VolleyCallback, TranslatorCallBack {

    ActivityQrcodeBinding binding;
    SharedPreferences preferences;
    AllFunction allFunction;
    TranslatorClass translatorClass;
    String uid = "", shopId = "";
    /**
     * Task type of the last request, replayed after a 40102 token refresh.
     */
    int fromApicall = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translatorClass = new TranslatorClass(this);
        allFunction = new AllFunction(this);

        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        shopId = preferences.getString("shopid", "").trim();

        binding.profileTitle.setText(getResources().getString(R.string.shopqrcode));
        translatorClass.methodTranslate(this, binding.profileTitle, "", binding.profileTitle.getText().toString());

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A seller without a shop has no code yet.
        if (shopId.length() == 0) {
            Toast.makeText(this, getResources().getString(R.string.createshop), Toast.LENGTH_LONG).show();
        } else {
            getQRCode();
        }
    }

    public void getQRCode() {
        JSONObject params = new JSONObject();
        try {
            fromApicall = 1001;
            params.put("user_id", Integer.parseInt(uid));
            params.put("shop_id", shopId);
            String ciphertext = Utils.aes256Encryption(params.toString(), QRCodeActivity.this);
            JSONObject obj = new JSONObject();
            obj.put("data", ciphertext);
            Log.d("TestTag", "params: " + params);
            allFunction.checkMain(obj, "POST", 1001, Constants.getShopQRCodeUrl, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "qrcode e: " + e);
        }
    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1001) {
            // The reply's "url" is the image of the code.
            String url = jobj.optString("url", "");
            if (url.length() != 0) {
                Picasso.get().load(url).into(binding.displayqrcode);
            } else {
                Toast.makeText(this, jobj.optString("message", ""), Toast.LENGTH_SHORT).show();
            }
        } else if (int_task_type == 40102) {
            SharedPreferences.Editor edit = preferences.edit();
            try {
                edit.putString("refresh_token", "" + jobj.getString("refresh_token"));
                edit.putString("token", "" + jobj.getString("id_token"));
                edit.commit();
            } catch (Exception e) {
            }
            if (fromApicall == 1001) {
                getQRCode();
            }
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifyError(int error_code, String message, int task_type) {
        // 40102: the token expired; get a new one and replay the request.
        if (error_code == 40102) {
            JSONObject params = new JSONObject();
            JSONObject obj = new JSONObject();
            try {
                params.put("user_id", "" + uid);
                params.put("refresh_token", preferences.getString("refresh_token", ""));
                obj.put("data", Utils.aes256Encryption(params.toString(), QRCodeActivity.this));
            } catch (Exception e) {
                Log.v("TestTag", "e: " + e);
            }
            allFunction.checkMain(obj, "POST", 40102, Constants.refreshToken, false, this);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        if (textView == binding.profileTitle) {
            binding.profileTitle.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
