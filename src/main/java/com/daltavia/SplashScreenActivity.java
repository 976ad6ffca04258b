/*
 * Plays a one-shot splash GIF with a sound, then swaps it for a start button, an agreement
 * checkbox and links to the terms, cookies and privacy screens. The app moves on to MainActivity
 * when the button is tapped or 30 seconds after the animation ends, as a member or as a guest
 * depending on the stored uid. A device counts as unregistered until the "deviceRegister"
 * preference reads "true". Until then it fetches an FCM token and posts encrypted device details,
 * and the response handler stores the returned tokens and private key. Firebase Dynamic Links can
 * open an item or shop screen directly, or store a referral code that is sent once the device is
 * registered.
 */
package com.daltavia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.icu.util.Currency;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.GPSTracker;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.dashboard.ItemDetailsActivity;
import com.daltavia.database.DatabaseHelper;
import com.daltavia.shop.ShopperShopDetails;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Implements TranslatorCallBack so that text passed to translatorClass.methodTranslate comes back
 * through notifyTranslateSuccess, where it is matched to its view.
 */
public class SplashScreenActivity extends AppCompatActivity implements TranslatorCallBack {
    CheckBox agreeterms;
    /**
     * Delay in milliseconds between the end of the splash animation and the automatic move to
     * MainActivity: 30000 ms, i.e. 30 seconds, restarted in full each time updateTimer runs.
     */
    private static int SplashTimeOut = 30000;
    Button startBtn;
    /**
     * Static and assigned in onCreate, then read by the button, timer, permission and Firebase
     * callbacks, all of which run after onCreate has set it.
     */
    public static SharedPreferences preferences;
    /**
     * Empty until a getInstanceId request completes successfully; getDeviceDetails sends nothing
     * while it is blank or whitespace only.
     */
    public static String fcmtoken = "";
    TextView termsTxt, cookiesxt, privacyTxt, tvconveniencetext, tvdontlettext, tvshoppingtextv, contenttext, bycontinuetextv;
    String uid = "", token = "", expires = "";
    /**
     * Copy of the "deviceRegister" preference, re-read before each decision because the
     * registration response can change it to "true" at any time; null, "false" and "" all mean the
     * device is not registered yet.
     */
    String deviceRegister = "false";
    boolean isTermChecked = false;
    static Timer timer;
    CoordinatorLayout layoutbirdLayout;
    LinearLayout layouButton;
    DatabaseHelper databaseHelper;
    AllFunction allFunction;
    private MediaPlayer mp;
    /**
     * Filled only from a "referfriend" dynamic link; it is forwarded to MainActivity as an extra
     * and sent to the server by addFriendRequst.
     */
    String requestFriendCode = "";
    GPSTracker gpsTracker;

    /**
     * Set to 1 when getDeviceDetails had no token and had to ask for one again, and back to 0 when
     * the registration response arrives.
     */
    int fromApiCAll = 0;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is ignored there.
     */
    static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 125;
    static AlertDialog dialog;

    TranslatorClass translatorClass;
    String destlang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllFunction.adjustFontScale(this.getResources().getConfiguration(), this);
        setContentView(R.layout.activity_splash_screen);

        translatorClass = new TranslatorClass(this);

        gpsTracker=new GPSTracker(this);

        if (getIntent().hasExtra("pushnotification")) {

            Log.v("TestTag", "pushnotification : " + getIntent().getStringExtra("pushnotification"));

        }

        startBtn = (Button) findViewById(R.id.button_start);
        agreeterms = findViewById(R.id.accept_terms_and_cond);

        layoutbirdLayout = findViewById(R.id.layoutbird);
        layouButton = findViewById(R.id.layoutbutton);

        tvconveniencetext = findViewById(R.id.conveniencetext);
        tvshoppingtextv = findViewById(R.id.tvshoppingtextv);
        tvdontlettext = findViewById(R.id.tvdontlettext);
        contenttext = findViewById(R.id.contenttext);
        privacyTxt = (TextView) findViewById(R.id.privacyTxt);
        cookiesxt = (TextView) findViewById(R.id.cookiesxt);
        termsTxt = (TextView) findViewById(R.id.termsTxt);
        bycontinuetextv = findViewById(R.id.bycontinuetextv);

        layouButton.setVisibility(View.GONE);
        // uid and isTermChecked are read once here, so later writes to the preferences in this
        // session do not change these fields, except that the checkbox listener updates
        // isTermChecked.
        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        uid = preferences.getString("uid", "");
        deviceRegister = preferences.getString("deviceRegister", "");
        isTermChecked = preferences.getBoolean("termsandconditions", false);
        destlang = preferences.getString("destlang", "");
        hashkey();

        // Restores the agreement from an earlier launch before the change listener is attached, so
        // this setChecked does not write the preference again.
        if (isTermChecked) {
            agreeterms.setChecked(true);
        }
        // The runtime permission request is made only on Android 11 (API 30) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkAndRequestPermissions();
        }

        // Runs for guests only (uid empty or "0") and only when the stored target language is
        // empty or differs from the device language. For example, destlang "en" on a device set to
        // French calls defaulttranslate with "fr"; destlang "fr" on the same device skips it.
        if ((uid.equals("") || uid == null || uid.equals("0")) && (!destlang.equals(Locale.getDefault().getLanguage().trim()) || destlang.equals(""))) {
            translatorClass.defaulttranslate(this, null, "", "", Locale.getDefault().getLanguage());
            Log.d("TestTag", "currencycode : " + Locale.getDefault().getLanguage());
        }

        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("TestTag", "androidid :" + android_id);

        // Resource strings are set first so the translate calls below receive the current text as
        // their source.
        startBtn.setText(getResources().getString(R.string.start));
        contenttext.setText(getResources().getString(R.string.contentsplash));
        bycontinuetextv.setText(getResources().getString(R.string.bycontinue));
        termsTxt.setText(getResources().getString(R.string.terms));
        cookiesxt.setText(getResources().getString(R.string.cookies));
        privacyTxt.setText(getResources().getString(R.string.privacy));

        // These four views are the ones notifyTranslateSuccess matches by identity, so their
        // translated text is applied there; the six views passed to adaptermethodTranslate are not
        // matched in that callback.
        translatorClass.methodTranslate(this, tvconveniencetext, "", tvconveniencetext.getText().toString());
        translatorClass.methodTranslate(this, agreeterms, "", agreeterms.getText().toString());
        translatorClass.methodTranslate(this, tvdontlettext, "", tvdontlettext.getText().toString());
        translatorClass.methodTranslate(this, tvshoppingtextv, "", tvshoppingtextv.getText().toString());

        translatorClass.adaptermethodTranslate(this, startBtn, "", startBtn.getText().toString());
        translatorClass.adaptermethodTranslate(this, contenttext, "", contenttext.getText().toString());
        translatorClass.adaptermethodTranslate(this, bycontinuetextv, "", bycontinuetextv.getText().toString());
        translatorClass.adaptermethodTranslate(this, termsTxt, "", termsTxt.getText().toString());
        translatorClass.adaptermethodTranslate(this, cookiesxt, "", cookiesxt.getText().toString());
        translatorClass.adaptermethodTranslate(this, privacyTxt, "", privacyTxt.getText().toString());
        ImageView logoimage = (ImageView) findViewById(R.id.logoimage);
        float sccal = getResources().getDisplayMetrics().density;
        databaseHelper = new DatabaseHelper(this);
        Log.d("TestTag", "dime: " + sccal);
        Log.d("TestTag", "dimes: " + getResources().getDimension(R.dimen.margintop));

        // Each stored log row is passed field by field to logDeviceDetails. The "" + prefix turns
        // a null column value into the text "null" rather than passing null. The finally block
        // closes the cursor whether the loop finishes or throws.
        Cursor res = databaseHelper.getAllLogs();
        try {
            if (res.getCount() != 0) {
                if (res.moveToFirst()) {
                    do {
                        allFunction.logDeviceDetails(this, "" + res.getString(res.getColumnIndex("log_type")), "" + res.getString(res.getColumnIndex("log_url")), "" + res.getString(res.getColumnIndex("log_method")), "" + res.getString(res.getColumnIndex("log_request")), "" + res.getString(res.getColumnIndex("log_response")));
                    } while (res.moveToNext());
                }
            }
        } catch (Exception e) {
            allFunction.logDeviceDetails(this, "2", "", "", "", "" + e);

        } finally {
            if (res != null) res.close();
        }


        // Takes a SHA digest of each signing certificate of the package and logs it in Base64.
        // Only logging depends on it, and a missing package or algorithm is ignored.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.daltavia", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("TestTag", "KeyHash: " + Base64.encodeToString (md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        // Any earlier player is released before a new one is created, so a recreated activity does
        // not leave the previous sound running.
        stopPlaying();
        mp = MediaPlayer.create(this, R.raw.daltavia_thehoming_pigeonhopping);

        mp.start();

        // The splash GIF is loaded as a GifDrawable so its playback can be limited to one loop.
        // The end of that single loop is what reveals the button layout and starts the
        // auto-advance timer.
        Glide.with(this)
                .asGif()
                .load(R.drawable.daltavia_splash)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's normal failure handling in place. No
                        // animation end is reported then, so this listener neither shows the
                        // button layout nor starts the timer.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, final Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A loop count of 1 makes the animation stop after one pass, which is what
                        // allows onAnimationEnd to fire.
                        resource.setLoopCount(1);

                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                layoutbirdLayout.setVisibility(View.GONE);
                                layouButton.setVisibility(View.VISIBLE);
                                updateTimer();
                            }
                        });

                        // Returning false lets Glide still place the drawable into the ImageView
                        // and start it; returning true would leave the target to this listener.
                        return false;
                    }
                }).into(logoimage);


        // OR-ing in the underline flag keeps the paint flags the view already had, such as
        // anti-aliasing.
        termsTxt.setPaintFlags(termsTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cookiesxt.setPaintFlags(termsTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyTxt.setPaintFlags(termsTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The three links open the same activity and differ only in the "from" extra: "terms",
        // "cookies" or "privacy".
        termsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(SplashScreenActivity.this, TermsPrivacyActivity.class);
                in.putExtra("from", "terms");
                startActivity(in);
            }
        });

        cookiesxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(SplashScreenActivity.this, TermsPrivacyActivity.class);
                in.putExtra("from", "cookies");
                startActivity(in);
            }
        });

        privacyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(SplashScreenActivity.this, TermsPrivacyActivity.class);
                in.putExtra("from", "privacy");
                startActivity(in);
            }
        });


        // The currency of the default locale is only logged.
        Currency currency = Currency.getInstance(Locale.getDefault());
        String code = currency.getCurrencyCode();

        Log.d("TestTag", "currency: " + currency + " " + code);
        // Stops the sound and asks for a token. An unregistered device switches encryption to the
        // public key and goes no further, so the user has to tap again once registration has
        // finished. A registered device cancels the pending auto-advance and, if the terms are
        // accepted, opens MainActivity as a member when uid is set and not "0", or as a guest
        // otherwise.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlaying();

                // This token request runs whatever the registration state; its completion
                // registers the device only if deviceRegister still reads as unregistered at that
                // moment.
                getFirebaseToken();
                // Re-read because the registration response may have saved "true" since onCreate
                // read it.
                deviceRegister = preferences.getString("deviceRegister", "");

                if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
                    // Requests made before registration are encrypted with the public key, because
                    // the private key only arrives in the registration response.
                    Constants.encryptprivateKey = Constants.encryptPublickey;
                    Log.d("TestTag", "fcm token1: " + fcmtoken);
                    getFirebaseToken();
                } else {
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                    if (isTermChecked) {
                        if (!uid.equals("") && uid != null && !uid.equals("0")) {
                            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                            intent.putExtra("requestFriendCode", requestFriendCode);
                            intent.putExtra("from", "splash");
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("isGuestUser", "0");
                            editor.putString("sourcelang", "en");
                            // commit writes synchronously, so MainActivity sees isGuestUser and
                            // sourcelang as soon as it starts.
                            editor.commit();

                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                            intent.putExtra("requestFriendCode", requestFriendCode);
                            intent.putExtra("from", "splash");
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("isGuestUser", "1");
                            // A guest's uid is stored as "0", which the uid checks here and in
                            // onCreate treat the same as an empty uid.
                            editor.putString("uid", "0");
                            editor.putString("sourcelang", "en");
                            editor.commit();

                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Neither the token request nor the timer cancellation above is undone
                        // here, so with the terms unchecked the splash stays until the user checks
                        // the box and taps again.
                        Toast.makeText(SplashScreenActivity.this, "Please check the Terms and privacy to proceed further", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });

        // Each change is saved at once with apply, which writes in the background, so the next
        // launch starts with the box in the same state.
        agreeterms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTermChecked = isChecked;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("termsandconditions", isTermChecked);
                editor.apply();
            }
        });


        // Handles task type 1, the type getDeviceDetails passes with the registration request. It
        // stores the id_token as "token", plus refresh_token, private_key and device_hash, and
        // marks the device registered. Then it sends any referral code that arrived earlier. If
        // any of the four keys is missing, getString throws before commit, so nothing is saved and
        // the error is logged with the task type and the response.
        VolleyCallback callback = new VolleyCallback() {
            @Override
            public void notifySuccess(JSONObject jobj, int int_task_type) {

                Log.v("TestTag", "jobj 1 : " + jobj);

                // Any other task type, such as 1001 from addFriendRequst, is only logged.
                if (int_task_type == 1) {
                    fromApiCAll = 0;

                    try {


                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("deviceRegister", "" + "true");
                        editor.putString("token", "" + jobj.getString("id_token"));
                        editor.putString("refresh_token", "" + jobj.getString("refresh_token"));
                        editor.putString("private_key", "" + jobj.getString("private_key"));
                        editor.putString("device_hash", "" + jobj.getString("device_hash"));
                        editor.putString("sourcelang", "en");
                        editor.commit();

                        // Read back after commit only to log the lengths of the hash and token.
                        String hash = preferences.getString("device_hash", "");
                        token = preferences.getString("token", "");

                        if (requestFriendCode.length() != 0 && requestFriendCode != null) {
                            addFriendRequst();
                        }

                        Log.v("TestTag", "header length: " + token.length() + " hash length: " + hash.length());

                    } catch (Exception e) {

                        allFunction.logDeviceDetails(SplashScreenActivity.this, "2", "", "", "" + int_task_type, jobj + " " + e);

                    }

                } else {
                    Log.v("TestTag", "jobj  : " + jobj);
                }
            }

            // Error responses and plain-string responses are ignored, so a failed registration
            // leaves deviceRegister unset and registration is tried again on the next token
            // completion or launch.
            @Override
            public void notifyError(int errorCode, String error, int int_task_type) {
            }

            @Override
            public void notifySuccessPost(String response) {
            }
        };

        // The callback above is handed to AllFunction here. checkMain calls made before this line
        // would use whatever allFunction held then.
        allFunction = new AllFunction(callback);
        // Deep links opened through Firebase Dynamic Links: item, referral or shop pages
        try {
            // The "page" query parameter selects the action. For example, "page=item&id=42" opens
            // ItemDetailsActivity with itemid "42", and "page=shop&shop_id=7" opens
            // ShopperShopDetails with shopId "7". "page=referfriend&refer_id=ab" stores "ab" as
            // the referral code. With no page, or any other value, only the referral check below
            // runs.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            Log.d("TestTag", "qr scan: " + pendingDynamicLinkData);
                            if (pendingDynamicLinkData != null) {
                                String deepLink = "" + pendingDynamicLinkData.getLink();
                                try {
                                    Uri ure = Uri.parse(String.valueOf(pendingDynamicLinkData.getLink()));
                                    Log.d("TestTag", "ure.getPath(): " + ure.getPath() + " |  " + deepLink);
                                    String page = ure.getQueryParameter("page");
                                    Log.d("TestTag", "qr scan: " + ure);
                                    String id = ure.getQueryParameter("id");
                                    if (page != null) {
                                        if (page.equals("item")) {
                                            String itemid = ure.getQueryParameter("id");

                                            Intent in = new Intent(SplashScreenActivity.this, ItemDetailsActivity.class);
                                            in.putExtra("from", "splash");
                                            in.putExtra("itemid", itemid);
                                            startActivity(in);
                                        } else if (page.equals("referfriend")) {

                                            String refer_id = ure.getQueryParameter("refer_id");
                                            requestFriendCode = refer_id;
                                        } else if (page.equals("shop")) {
                                            String shop_id = ure.getQueryParameter("shop_id");

                                            Intent in = new Intent(SplashScreenActivity.this, ShopperShopDetails.class);
                                            in.putExtra("from", "splash");
                                            in.putExtra("shopId", shop_id);

                                            startActivity(in);
                                        }
                                    }
                                    // A registered device sends the referral immediately.
                                    // Otherwise the registration response sends it, since the
                                    // request has to be encrypted with the private key that
                                    // registration provides.
                                    deviceRegister = preferences.getString("deviceRegister", "");

                                    if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {

                                    } else {
                                        if (requestFriendCode.length() != 0 && requestFriendCode != null) {
                                            addFriendRequst();
                                        }
                                    }

                                } catch (Exception e) {
                                    // A malformed link or a failed request is only logged, and the
                                    // splash continues normally.
                                    Log.d("TestTag", "qr scan e: " + e);
                                }
                            }
                        }

                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        }catch (Exception e){

        }

        // At startup an unregistered device falls back to the public key and requests a token to
        // register. A registered device restores its stored private_key as the encryption key for
        // later requests.
        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
            Constants.encryptprivateKey = Constants.encryptPublickey;
            Log.d("TestTag", "fcm token1: " + fcmtoken);
            getFirebaseToken();
        }
        else {
            Log.d("TestTag", "qr sssssss: ");
            Constants.encryptprivateKey=preferences.getString("private_key", "");
            if (requestFriendCode.length() != 0 && requestFriendCode != null) {
                addFriendRequst();
            }
        }

    }

    /**
     * Holds at most one pending auto-advance, because updateTimer clears it before posting again
     * and onPause clears it as well.
     */
    Handler handler;

    /**
     * Posts the auto-advance after SplashTimeOut. When it fires it stops the sound and then either
     * starts registration or opens MainActivity, as a member or as a guest, using the same uid
     * rules as the start button. Unlike the start button, this path does not check isTermChecked.
     */
    public void updateTimer() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            Log.d("TestTag", "candidateid1: " + uid);


                            stopPlaying();

                            deviceRegister = preferences.getString("deviceRegister", "");

                            // An unregistered device starts registration here and stays on the
                            // splash; the auto-advance is not posted again, so leaving then
                            // depends on the start button.
                            if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
                                Constants.encryptprivateKey = Constants.encryptPublickey;
                                Log.d("TestTag", "fcm token1: " + fcmtoken);
                                getFirebaseToken();
                            } else {
                                if (!uid.equals("") && uid != null && !uid.equals("0")) {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    intent.putExtra("requestFriendCode", requestFriendCode);
                                    intent.putExtra("from", "splash");
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("isGuestUser", "0");
                                    editor.putString("sourcelang", "en");
                                    editor.commit();

                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    intent.putExtra("requestFriendCode", requestFriendCode);
                                    intent.putExtra("from", "splash");

                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("isGuestUser", "1");
                                    editor.putString("uid", "0");
                                    editor.putString("sourcelang", "en");
                                    editor.commit();

                                    startActivity(intent);
                                    finish();
                                }
                            }


                        }
                    });
                } catch (Exception ex) {
                    // A failure while posting to the UI thread is logged through logDeviceDetails
                    // with type "2" and printed.
                    allFunction.logDeviceDetails(SplashScreenActivity.this, "2", "", "", "", "" + ex);
                    ex.printStackTrace();
                }
            }
        }, SplashTimeOut);
    }

    /** Set when onPause stopped a pending auto-advance, so onResume starts it again. */
    boolean timerPaused;

    @Override
    protected void onResume() {
        super.onResume();
        // A countdown stopped by onPause restarts from the full 30 seconds, not from the time that
        // was left.
        if (timerPaused) {
            timerPaused = false;
            updateTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the handler holds only the auto-advance, posted as a message with what 0
        timerPaused = handler != null && handler.hasMessages(0);
        // Clearing the handler stops the auto-advance from opening MainActivity while the activity
        // is in the background.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Releases the player so the sound cannot outlive the activity.
        stopPlaying();
        super.onDestroy();
    }

    /**
     * Requests the instance ID asynchronously and returns whatever fcmtoken holds at call time,
     * which is the token from an earlier completion, or "" on the first call. On success the
     * completion stores the new token and, while the device is unregistered, calls
     * getDeviceDetails. A failed task is dropped without a retry.
     */
    private String getFirebaseToken() {
        FirebaseInstanceId mFCMInstance = null;

        // The assignment inside the condition both stores the instance and returns "" if
        // getInstance gives null.
        if ((mFCMInstance = FirebaseInstanceId.getInstance()) == null) return "";

        mFCMInstance.getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) return;

                        fcmtoken = task.getResult().getToken();

                        Log.d("TestTag", "fcm token: " + fcmtoken);
                        deviceRegister = preferences.getString("deviceRegister", "");

                        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
                            getDeviceDetails(SplashScreenActivity.this);
                        }
                        JSONObject result = new JSONObject();

                    }
                });
        return fcmtoken;
    }

    /**
     * Builds the registration payload: Android ID, manufacturer, model, platform "1", app version
     * name and push token. It encrypts the payload with Utils.aes256Encryption under the current
     * Constants key, wraps it as {"data": ...}, and posts it to registerDeviceUrl with task type
     * 1. A blank token asks for a new one instead, and that request's completion calls this method
     * again.
     */
    public void getDeviceDetails(final Activity activity) {


        String androidDeviceid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String DEVICEMODELNAME = Build.MANUFACTURER;
        String DEVICEMODELNUMBER = Build.MODEL;
        String DEVICEOSVERSION = String.valueOf(Build.VERSION.RELEASE);
        String language = Locale.getDefault().getDisplayLanguage();
        JSONObject result = new JSONObject();
        try {

            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
            String version = info.versionName;


            JSONObject params2 = new JSONObject();
            try {
                Log.d("TestTag", "fcm: " + fcmtoken.trim().length() + " " + fcmtoken);
                // Trimming makes a whitespace-only token count as missing, so registration is
                // never posted without a usable push token.
                if (fcmtoken.trim().length() != 0) {

                    Log.d("TestTag", "fcm token2: " + fcmtoken);
                    params2.put("device_id", "" + androidDeviceid);
                    params2.put("make", "" + DEVICEMODELNAME);
                    params2.put("model", "" + DEVICEMODELNUMBER);
                    params2.put("platform", "1");
                    params2.put("app_version", "" + version);
                    params2.put("push_token", "" + fcmtoken);

                    String data = Utils.aes256Encryption(params2.toString(), this);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", data);

                    allFunction.checkMain(jsonObject, "POST", 1, Constants.registerDeviceUrl, false, activity);

                } else {
                    fromApiCAll = 1;
                    getFirebaseToken();
                }

            } catch (Exception e) {

            }

        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
        }


    }


    /**
     * Stops and releases the player, then clears the field, so later calls such as those from the
     * timer, the button and onDestroy return at the null check.
     */
    private void stopPlaying() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }

    }

    /**
     * Logs the Base64 SHA digest of each signing certificate; flag 0 is Base64.DEFAULT, so the
     * output matches the loop in onCreate.
     */
    public void hashkey() {
        // Add code to print out the key hash
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.daltavia", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
                Log.d("TestTag", "hash key " + something);
            }
        } catch (Exception e) {
            Log.d("TestTag", "exception " + e.toString());

        }
    }

    /**
     * Encrypts {"refer_id": code} under the current Constants key and posts it to addappfriendUrl
     * with task type 1001. Callers run it only once deviceRegister is set, so the stored private
     * key is in use. Exceptions are swallowed, so a failed referral is not retried here.
     */
    public void addFriendRequst() {


        JSONObject params2 = new JSONObject();
        JSONObject result = new JSONObject();
        try {

            params2.put("refer_id", "" + requestFriendCode);
            String data = Utils.aes256Encryption(params2.toString(), this);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", data);
            Log.d("TestTag", "params2: " + params2);

            allFunction.checkMain(jsonObject, "POST", 1001, Constants.addappfriendUrl, true, this);
        } catch (Exception e) {

        }
    }

    /**
     * Views are compared by reference, so only the four passed to methodTranslate get the
     * translated text; a null view or any other view is ignored.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {
        if (resultTextView != null) {
            if (resultTextView == tvconveniencetext) {
                tvconveniencetext.setText(resultText);
            }
            if (resultTextView == agreeterms) {
                agreeterms.setText(resultText);
            }
            if (resultTextView == tvshoppingtextv) {
                tvshoppingtextv.setText(resultText);
            }
            if (resultTextView == tvdontlettext) {
                tvdontlettext.setText(resultText);
            }


        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }


    /**
     * getIntent still returns the intent that created the activity, because setIntent is not
     * called here; only the new intent's pushnotification extra is logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("TestTag", "intent :" + intent.getStringExtra("pushnotification"));
        if (getIntent().hasExtra("notification_data")) {

        }
    }

    /**
     * Collects the permissions among READ_PHONE_STATE and ACCESS_FINE_LOCATION that are not yet
     * granted and requests them together. It returns false when a request was made and true when
     * both were already granted.
     */
    private boolean checkAndRequestPermissions() {
        int readphonestate = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int finelocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readphonestate != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (finelocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * Both permissions start as granted in the map, and the actual results then overwrite them.
     * The dialogs appear only when both are denied. For example, phone state denied but location
     * granted goes to the else branch and continues. An empty grantResults, as when the request is
     * cancelled, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:

                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);


                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // If the system still allows a rationale for either permission, the dialog
                        // retries the request. Otherwise the user can only change the permission
                        // in the app's settings screen.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                                ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        ) {
                            showDialogOK("Sorry, SMS and Phone call services Permission required for this app. So please ensure the SMS and Phone call permissions are enabled in settings",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkAndRequestPermissions();
                                                    break;

                                            }
                                        }
                                    });
                        } else {
                            showDialogOK("Sorry, permissions are enabled in settings",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    appSettings();
                                                    break;

                                            }
                                        }
                                    });
                        }

                    } else {
                        // Continues as the start button does: it registers an unregistered device,
                        // or, when registered and the terms are accepted, cancels the timer and
                        // opens MainActivity as a member or a guest.
                        stopPlaying();
                        deviceRegister = preferences.getString("deviceRegister", "");

                        if (deviceRegister == null || deviceRegister.equals("false") || deviceRegister.length() == 0) {
                            Constants.encryptprivateKey = Constants.encryptPublickey;
                            Log.d("TestTag", "fcm token1: " + fcmtoken);
                            getFirebaseToken();
                        } else {
                            if (handler != null) handler.removeCallbacksAndMessages(null);
                            if (isTermChecked) {
                                if (!uid.equals("") && uid != null && !uid.equals("0")) {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    intent.putExtra("requestFriendCode", requestFriendCode);
                                    intent.putExtra("from", "splash");
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("isGuestUser", "0");
                                    editor.putString("sourcelang", "en");
                                    editor.commit();

                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                    intent.putExtra("requestFriendCode", requestFriendCode);
                                    intent.putExtra("from", "splash");
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("isGuestUser", "1");
                                    editor.putString("uid", "0");
                                    editor.putString("sourcelang", "en");
                                    editor.commit();

                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(SplashScreenActivity.this, "Please check the Terms and privacy to proceed further", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                }
                break;
        }

    }

    /**
     * Opens this app's details page in the system settings, where permissions can be granted by
     * hand.
     */
    public void appSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        // NEW_TASK makes the settings screen start in its own task instead of on top of the
        // splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Uses the framework AlertDialog with a single positive button; the listeners passed in act
     * only on BUTTON_POSITIVE, so dismissing the dialog does nothing.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {

        new android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("LET'S DO THIS", okListener)
                .create()
                .show();


    }

    /**
     * Reports whether the GPS location provider is currently enabled.
     */
    public static boolean checkGPSStatus(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return statusOfGPS;
    }


}
