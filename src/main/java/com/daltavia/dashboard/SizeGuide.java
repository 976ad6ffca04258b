package com.daltavia.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltavia.R;
import com.daltavia.TermsPrivacyActivity;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.databinding.ActivitySizeGuideBinding;

/**
 * The size guide from the drawer. The guide is a PDF on the policy site; it is shown in the page
 * through the same embedded document viewer TermsPrivacyActivity uses for a "link", and the PDF
 * text opens it full screen in TermsPrivacyActivity's "size" mode.
 */
public class SizeGuide extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {

    /** The size guide document, on the same host as the policy pages. */
    static final String SIZE_GUIDE_LINK = "https://postsite.example/size-guide.pdf";
    /** Same viewer prefix as TermsPrivacyActivity. */
    static final String VIEWER_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    ActivitySizeGuideBinding binding;
    TranslatorClass translatorClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySizeGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translatorClass = new TranslatorClass(this);

        binding.profileTitle.setText(getResources().getString(R.string.sizeguid));
        binding.textpdf.setText(getResources().getString(R.string.viewpdf));
        binding.tvCancel.setText(getResources().getString(R.string.cancel));
        translatorClass.methodTranslate(this, binding.profileTitle, "", binding.profileTitle.getText().toString());
        translatorClass.methodTranslate(this, binding.textpdf, "", binding.textpdf.getText().toString());
        translatorClass.methodTranslate(this, binding.tvCancel, "", binding.tvCancel.getText().toString());
        // Nothing is edited here, so there is nothing to save.
        binding.tvSave.setVisibility(View.GONE);

        binding.webView1.setWebViewClient(new GuideBrowser());
        binding.webView1.getSettings().setLoadsImagesAutomatically(true);
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.webView1.loadUrl(VIEWER_URL + SIZE_GUIDE_LINK);

        binding.textpdf.setOnClickListener(this);
        binding.imgBackArrow.setOnClickListener(this);
        binding.imgCrossImage.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textpdf) {
            Intent intent = new Intent(this, TermsPrivacyActivity.class);
            intent.putExtra("from", "size");
            intent.putExtra("name", binding.profileTitle.getText().toString());
            intent.putExtra("link", SIZE_GUIDE_LINK);
            startActivity(intent);
        } else if (id == R.id.imgBackArrow || id == R.id.imgCrossImage || id == R.id.tvCancel) {
            finish();
        }
    }

    private class GuideBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links inside the guide stay in this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyTranslateSuccess(String result, TextView textView, String placeText) {
        if (textView != null) {
            textView.setText(result);
        }
    }

    @Override
    public void notifyTranslateError(String error, Exception e) {

    }
}
