package com.xm.ark.base.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The SDK's in-app web page: a WebView showing the url it was opened with; links open in it too.
 */
public class CommonWebViewActivity extends Activity {

    public static final String KEY_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Without a WebViewClient, a tapped link would leave for an outside browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The url comes from the intent's KEY_URL extra.
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
