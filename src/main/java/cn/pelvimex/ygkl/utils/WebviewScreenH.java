/*
 * JavaScript bridge that lets page script report its content height, after which the WebView is
 * resized to the full screen width and that height. resize posts the work to the UI thread because
 * bridge calls arrive on a background thread.
 */
package cn.pelvimex.ygkl.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;

public class WebviewScreenH {
    private WebView webView;
    private Activity mActivity;

    public WebviewScreenH(Activity mActivity, WebView webView) {
        this.mActivity = mActivity;
        this.webView = webView;
    }

    public WebviewScreenH(SojournWebActivity mActivity, WebView webSojourn) {

    }


    /**
     * height is in CSS pixels and is scaled by the display density, e.g. 600 at density 3.0 gives
     * 1800 physical pixels.
     */
    @JavascriptInterface
    public void resize(final float height) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setLayoutParams(new RelativeLayout.LayoutParams
                        (mActivity.getResources().getDisplayMetrics().widthPixels
                                , (int) (height * mActivity.getResources().getDisplayMetrics().density)));
            }
        });
    }
}
