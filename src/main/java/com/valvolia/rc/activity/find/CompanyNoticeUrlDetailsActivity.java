/*
 * Reads both extras once in onCreate; onBackPressed walks the WebView's own history before
 * leaving, and onDestroy frees the WebView.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.utils.Utils;

/**
 * Shows the page of a notice's or a share's link: the "url" extra in a WebView under the "title"
 * extra. Links followed on the page open in the same WebView.
 */
public class CompanyNoticeUrlDetailsActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_notice_url_details_layout);
        MineTitleRightHaveImgView mTitleView = findViewById(R.id.mTitleView);
        mWebView = findViewById(R.id.mWebView);
        mTitleView.setTitleString(getIntent().getStringExtra("title"));

        // Scripts run on every page this WebView loads, not only the first.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Without a client set, the WebView would hand followed links to another app.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A url that Utils.isNull rejects leaves the WebView blank.
        if (!Utils.isNull(url)) {
            url = url.trim();
            // A typed link such as "www.example.com" has no scheme, which the WebView cannot load.
            mWebView.loadUrl(url.contains("://") ? url : "http://" + url);
        }
    }

    @Override
    public void onBackPressed() {
        // Each press goes back one page until the first, then the activity closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources; it must not be used after this.
        mWebView.destroy();
        super.onDestroy();
    }
}
