/*
 * Shows a web document in a WebView under a title bar with a close button, choosing the title and
 * the page from the intent extras "from", "name" and "link". A loading dialog from AllFunction is
 * shown just before the load and hidden when a page finishes or the activity is destroyed.
 * Navigation stays inside the WebView, and the screen finishes itself once a finished page's URL
 * contains status=Success.
 */
package com.daltavia;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.common.AllFunction;

public class TermsPrivacyActivity extends AppCompatActivity {

    TextView toolText;
    WebView mywebview;
    ImageView closeImage;
    AllFunction allFunction;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_privacy);
        allFunction=new AllFunction();
        mywebview = (WebView) findViewById(R.id.webView);
        closeImage=(ImageView)findViewById(R.id.imgclose);
        toolText=(TextView)findViewById(R.id.tooltext);
        mywebview.setWebViewClient(new MyBrowser());
        mywebview.getSettings().setLoadsImagesAutomatically(true);
        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        String from=getIntent().getStringExtra("from");
        String name=getIntent().getStringExtra("name");
        String url=getIntent().getStringExtra("link");

        // The "from" extra must be present, because equals is called on it here and again below
        // even when "link" is set. "terms" gets the terms title, "size" uses the "name" extra, and
        // any other value, including "cookies", gets the privacy title.
        if(from.equals("terms")){
            toolText.setText(getResources().getString(R.string.termsofservices));
        }else if(from.equals("size")){
            toolText.setText(name);
        }
        else {
            toolText.setText(getResources().getString(R.string.privacypolicy));
        }
        String reponse="";
        // A "link" extra takes precedence over "from". It is encoded and appended to the embedded
        // viewer URL.
        if(url!=null){
            // show the linked document through the embedded viewer
            reponse="https://drive.google.com/viewerng/viewer?embedded=true&url="+Uri.encode(url);

        }else {
            // Used only when no link is given. Any value other than cookies, privacy or terms,
            // such as "size", falls back to the last address.
            if (from.equals("cookies")) {
                reponse = "https://postsite.example/cookie-policy/";
            } else if (from.equals("privacy")) {
                reponse = "https://postsite.example/privacy-policy/";
            } else if (from.equals("terms")) {
                reponse = "https://postsite.example/terms-conditions/";

            } else {
                reponse = "https://postsite.example/index.php/privacy-policy/";
            }
        }
        allFunction.showGifDialog(this);
        mywebview.loadUrl(reponse);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allFunction.isGifDialogshowing()) {
            allFunction.hideGifDialog();
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link in this same WebView, and returning true tells the WebView
            // that the host has handled it, so no external app opens.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reads the URL the WebView currently reports instead of the url argument.
            String redirectUrl = view.getUrl();
            // close the screen once the loaded page reports success
            if (redirectUrl != null && redirectUrl.contains("status=Success")) {

                mywebview.stopLoading();
                allFunction.hideGifDialog();
                finish();
            }else {
                allFunction.hideGifDialog();

            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCod, String description, String failingUrl) {
            // Only reports the failure: the screen stays open, and the dialog is left for
            // onPageFinished or onDestroy to hide.
            Log.d("TestTag","errorcode : " + errorCod);
            Toast.makeText(TermsPrivacyActivity.this, "Your Internet Connection May not be active Or " + description, Toast.LENGTH_LONG).show();
        }
    }

    }
