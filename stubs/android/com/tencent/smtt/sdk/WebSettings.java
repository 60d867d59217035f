// Stand-in for the Tencent X5 WebSettings (com.tencent.smtt.sdk): forwards to the system
// android.webkit.WebSettings of the wrapped view.
package com.tencent.smtt.sdk;

import android.os.Build;

public class WebSettings {

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    /** The system WebView dropped the application cache (gone from android.webkit in SDK 33+), so this does nothing. */
    public void setAppCacheEnabled(boolean flag) {
    }

    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    public void setDatabaseEnabled(boolean flag) {
        settings.setDatabaseEnabled(flag);
    }

    public void setMixedContentMode(int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(mode);
        }
    }
}
