package com.daltavia.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.common.AllFunction;
import com.daltavia.databinding.ActivityCheckoutpaymentBinding;

/**
 * The web step of a payment: loads the provider page from "requesturl" and waits until the page
 * sends the browser to one of the return URLs the callers gave the API (success_url
 * "http://my.app", failure_url "https://my.app/failed", cancel_url "https://my.app/cancel").
 * The outcome goes back as RESULT_OK with "status" "0" (paid) or "2" (failed or cancelled) and
 * "def" "1", as the callers' result launchers read it.
 */
public class CheckoutPaymentActivity extends AppCompatActivity {

    /** Host of the app's return URLs. */
    private static final String RETURN_HOST = "my.app";

    ActivityCheckoutpaymentBinding binding;
    AllFunction allFunction;
    /** Set once a result is sent, so a second return URL or a back press cannot send another. */
    boolean resultSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutpaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        allFunction = new AllFunction();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new PaymentClient());

        String requestUrl = getIntent().getStringExtra("requesturl");
        Log.d("TestTag", "requesturl: " + requestUrl);
        if (requestUrl == null || requestUrl.length() == 0) {
            // Nothing to pay on; the caller shows its payment-failed alert.
            sendResult("2");
            return;
        }
        allFunction.showGifDialog(this);
        binding.webView.loadUrl(requestUrl);
    }

    /**
     * Returns true when url is one of the app's return URLs and the result has been sent.
     */
    boolean checkReturnUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(RETURN_HOST)) {
            return false;
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        // The failure and cancel URLs carry a path; the success URL is the bare host (providers
        // may add a slash or query parameters).
        if (path.startsWith("/failed") || path.startsWith("/cancel")) {
            sendResult("2");
        } else {
            sendResult("0");
        }
        return true;
    }

    void sendResult(String status) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        Intent data = new Intent();
        data.putExtra("status", status);
        data.putExtra("def", "1");
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving the page before it returns counts as a failed payment.
        sendResult("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (allFunction.isGifDialogshowing()) {
            allFunction.hideGifDialog();
        }
    }

    private class PaymentClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (checkReturnUrl(url)) {
                view.stopLoading();
                return true;
            }
            // Every other navigation stays inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Redirects answered by the server do not always reach shouldOverrideUrlLoading.
            if (checkReturnUrl(url)) {
                view.stopLoading();
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        }
    }
}
