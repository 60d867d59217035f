/*
 * Hosts a Tencent X5 WebView behind a back button, with a tinted status bar and dark status bar
 * text. initView applies the status bar style and then enables JavaScript and zoom on the view,
 * allowing mixed content where the API level permits. onDestroy clears the WebView cache, destroys
 * the WebView and releases the status bar helper.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PropertyWebActivity extends BaseActivity {
    @BindView(R.id.web_property)
    WebView webProperty;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_property_web;
    }



    @OnClick({ R.id.back})
    protected void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }


    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true)
                    .init();
        }
        setParams();
    }

    /**
     * Settings are applied to the X5 WebSettings; the mixed-content constant is taken from the
     * platform android.webkit.WebSettings class.
     */
    private void setParams() {
        WebSettings settings = webProperty.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // load mixed content in compatibility mode
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * The cache is cleared, including disk files since true is passed, before the WebView is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webProperty != null) {
            webProperty.clearCache(true);
            webProperty.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }
}
