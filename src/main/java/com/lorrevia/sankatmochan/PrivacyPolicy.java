package com.lorrevia.sankatmochan;

import android.os.Bundle;
import android.webkit.WebView;

import h.n_2;

/**
 * Shows the privacy policy page, held in the app's strings, in a WebView.
 */
public class PrivacyPolicy extends n_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        setTitle(R.string.privacy_title);
        WebView webView = findViewById(R.id.webview);
        // The HTML comes from the string resource, and with a null base URL the page has no site
        // origin.
        webView.loadDataWithBaseURL(null, getString(R.string.privacypolicy), "text/html", "UTF-8", null);
    }
}
