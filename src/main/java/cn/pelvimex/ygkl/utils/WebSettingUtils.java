/*
 * Applies a fixed set of options to the com.tencent.smtt WebView passed in. It turns on
 * JavaScript, the app cache, DOM storage and database storage, and sets mixed content to
 * compatibility mode where the OS level allows it; nothing changes until setParems is called.
 */
package cn.pelvimex.ygkl.utils;

import android.os.Build;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebSettingUtils {

    private com.tencent.smtt.sdk.WebView w;

    public WebSettingUtils(com.tencent.smtt.sdk.WebView w) {
        this.w = w;
    }
    public void setParems(){
        WebSettings webSettings = w.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
// 开启application Cache功能
        webSettings.setAppCacheEnabled(true);
// 开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true);
// 开启database storage功能
        webSettings.setDatabaseEnabled(true);
        // Zoom support is set twice, and this later true wins, while the built-in zoom controls
        // stay off.
        webSettings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // 兼容模式：允许图片等混合内容，拦截混合脚本
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
