// Stand-in for the Tencent X5 WebViewClient (com.tencent.smtt.sdk): the callbacks the app overrides,
// called by the X5 WebView stand-in with itself as the view.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
