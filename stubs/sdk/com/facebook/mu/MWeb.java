/*
 * Stand-in for the ad SDK's web page (com.facebook.mu.MWeb), which is not available here:
 * an Activity that shows the intent's "url" in a WebView.
 */
package com.facebook.mu;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MWeb extends Activity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
