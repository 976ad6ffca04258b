/*
 * Shows a step-by-step tour as a series of images, choosing the shopper or seller series from the
 * "signas" value in shared preferences. onCreate loads the stored values, then init binds the
 * views and shows the first image. Each Next tap goes to onClick, which reads the string page
 * counter to pick the next image and shifts the skip bar's gravity and padding. On the last page
 * Next is relabelled, and the following tap closes the screen. Skip and the close icon close it
 * from any page.
 */
package com.daltavia.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltavia.R;
import com.daltavia.common.Constants;

public class GuideActivity extends AppCompatActivity implements View.OnClickListener {
    TextView btnNext,skiptext;
    /**
     * Static, so it is shared across instances; onCreate reassigns it each time the activity is
     * created.
     */
    public static SharedPreferences preferences;
    String name = "", lastName = "", email = "", uid = "";
    /**
     * page holds the current step as text, from "1" up to "8" for shoppers or "11" for sellers.
     * onClick compares it with equals and moves it forward one step per Next tap.
     */
    String photoUrl = "", mobilenumber = "", refreshToken = "", sellerShopper = "", isexceeded = "",page="1";
    /**
     * gifImageView shows each tour image in turn; closeicon finishes the activity.
     */
    ImageView closeicon,gifImageView;
    /**
     * In onClick, skiplay's gravity and top padding change on certain pages.
     */
    LinearLayout skiplay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // On API 21 and above, the system bar background flag must be set and the translucent
        // status flag cleared for setStatusBarColor to apply button_bg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        // Reads the stored user values from the preference file named by Constants.PrefName and
        // trims several of them; sellerShopper decides which image series the tour uses.
        preferences = getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        name = preferences.getString("name", "");
        lastName = preferences.getString("lastname", "");
        uid = preferences.getString("uid", "");
        Log.d("TestTag", "uid: " + uid);
        email = preferences.getString("email", "");
        photoUrl = preferences.getString("photoUrl", "");
        photoUrl = photoUrl.trim();
        sellerShopper = preferences.getString("signas", "");
        sellerShopper = sellerShopper.trim();
        mobilenumber = preferences.getString("mobilenumber", "");
        mobilenumber = mobilenumber.trim();
        refreshToken = preferences.getString("refresh_token", "");
        refreshToken = refreshToken.trim();
        init();
    }
    /**
     * Must run after setContentView and after sellerShopper is loaded, because the first image
     * depends on it. Any value other than shopper starts on the seller image.
     */
    public void init() {
        btnNext = (TextView) findViewById(R.id.btnNext);
        skiptext = (TextView) findViewById(R.id.skiptext);
        closeicon = (ImageView) findViewById(R.id.closeicon);
        gifImageView = (ImageView) findViewById(R.id.gifImageView);
        skiplay = (LinearLayout) findViewById(R.id.skiplay);

        if(sellerShopper.equals("shopper")) {
            gifImageView.setImageResource(R.drawable.tourshopper01);
        }
        else{
            gifImageView.setImageResource(R.drawable.tourseller01);
        }
        btnNext.setOnClickListener(this);
        skiptext.setOnClickListener(this);
        closeicon.setOnClickListener(this);
    }

    /**
     * Static helper that returns the width in pixels reported by Display.getSize for the default
     * display of the given context.
     */
    public static int getScreenWidth(Context c) {
        int screenWidth = 0;
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }


    /**
     * Next advances the tour only when signas is exactly shopper or seller; for any other value,
     * both branches are skipped and the tap changes nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                // Shopper tour has eight images: init shows tourshopper01 and this branch shows 02
                // to 08. Example: on page "7" a tap shows tourshopper08, clears the top padding,
                // sets page to "8" and relabels Next with R.string.end, so the next tap finishes.
                if(sellerShopper.equals("shopper")) {
                   if(page.equals("1")) {
                       gifImageView.setImageResource(R.drawable.tourshopper02);
                       page="2";
                   } else if(page.equals("2")){
                       gifImageView.setImageResource(R.drawable.tourshopper03);
                       page = "3";
                       skiplay.setGravity(Gravity.CENTER);
                       Log.d("TestTag","page : "+page);
                   }
                   else if(page.equals("3")){
                       gifImageView.setImageResource(R.drawable.tourshopper04);
                       skiplay.setGravity(Gravity.TOP);
                       page = "4";
                   }
                   else if(page.equals("4")){
                       gifImageView.setImageResource(R.drawable.tourshopper05);
                        page = "5";
                    }
                   else if(page.equals("5")){
                       gifImageView.setImageResource(R.drawable.tourshopper06);
                       skiplay.setGravity(Gravity.TOP);
                       page = "6";
                   }
                   else if(page.equals("6")){
                       gifImageView.setImageResource(R.drawable.tourshopper07);
                       // setPadding takes raw pixels, so this 120 top offset is not scaled for
                       // screen density.
                       skiplay.setPadding(0,120,0,0);
                       skiplay.setGravity(Gravity.CENTER);
                       page = "7";
                   }
                   else if(page.equals("7")){
                       gifImageView.setImageResource(R.drawable.tourshopper08);
                       skiplay.setPadding(0, 0,0,0);
                       skiplay.setGravity(Gravity.TOP);
                       page="8";
                       btnNext.setText(getResources().getString(R.string.end));
                   }
                   else if(page.equals("8")){
                       finish();
                   }
                }
                else if(sellerShopper.equals("seller")) {
                    if(page.equals("1")) {
                        gifImageView.setImageResource(R.drawable.tourseller02);
                        page="2";
                    }else if(page.equals("2")) {
                        gifImageView.setImageResource(R.drawable.tourseller03);
                        skiplay.setGravity(Gravity.CENTER);
                        page="3";
                        Log.d("TestTag","page : "+page);
                    }
                    else if(page.equals("3")) {
                        gifImageView.setImageResource(R.drawable.tourseller04);
                        skiplay.setGravity(Gravity.TOP);
                        page="4";
                    }
                    else if(page.equals("4")) {
                        gifImageView.setImageResource(R.drawable.tourseller05);
                        page="5";
                    }
                    else if(page.equals("5")) {
                        gifImageView.setImageResource(R.drawable.tourseller06);
                        page="6";
                    }
                    else if(page.equals("6")) {
                        gifImageView.setImageResource(R.drawable.tourseller07);
                        page="7";
                        skiplay.setPadding(0,120,0,0);
                        skiplay.setGravity(Gravity.CENTER);
                    }
                    else if(page.equals("7")) {
                        gifImageView.setImageResource(R.drawable.tourseller08);
                        page="8";
                    }
                    else if(page.equals("8")) {
                        gifImageView.setImageResource(R.drawable.tourseller09);
                        page="9";
                        skiplay.setPadding(0, 0,0,0);
                        skiplay.setGravity(Gravity.TOP);
                    }
                    else if(page.equals("9")) {
                        gifImageView.setImageResource(R.drawable.tourseller10);
                        page="10";
                        skiplay.setPadding(0,120,0,0);
                        skiplay.setGravity(Gravity.CENTER);
                    }
                    else if(page.equals("10")) {
                        gifImageView.setImageResource(R.drawable.tourseller11);
                        page="11";
                        btnNext.setText(getResources().getString(R.string.end));
                        skiplay.setPadding(0, 0,0,0);
                        skiplay.setGravity(Gravity.TOP);
                    }
                    else if(page.equals("11")) {
                        finish();
                    }
                }
                break;
            // Skip and close both end the tour from any page by finishing the activity.
            case R.id.skiptext:
                finish();
                break;
            case R.id.closeicon:
                finish();
                break;
        }
    }
}
