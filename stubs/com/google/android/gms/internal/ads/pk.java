// Stand-in for the ads SDK's HTML ad bridge; b posts messages into its WebView as JSON.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

public class pk {
    public final Bridge b;

    public pk(WebView webView) {
        this.b = new Bridge(webView);
    }

    public static final class Bridge {
        private final WebView webView;

        Bridge(WebView webView) {
            this.webView = webView;
        }

        public void b(Map<String, String> message) {
            webView.evaluateJavascript("window.postMessage(" + new JSONObject(message) + ", '*');", null);
        }
    }
}
