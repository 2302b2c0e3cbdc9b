// Stand-in for the X5 WebViewClient (com.tencent.smtt.sdk): page callbacks that receive the X5 WebView.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** False lets the view load the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
