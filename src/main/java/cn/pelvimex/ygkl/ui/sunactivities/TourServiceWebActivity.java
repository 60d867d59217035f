/*
 * Loads the page given by the tourServiceUrl extra into a WebView with JavaScript, DOM storage,
 * database and app cache on and zoom off. No WebViewClient is set, so there is no custom link or
 * title handling, and the header text is left as the layout defines it. onDestroy clears the cache
 * and destroys the WebView.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class TourServiceWebActivity extends BaseActivity {

    @BindView(R.id.web_tour_service)
    WebView webTourService;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_tour_service;
    }

    @OnClick(R.id.back)
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Settings are applied before loadUrl so the first page already runs with them.
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            String tourServiceUrl = intent.getStringExtra("tourServiceUrl");
            // A missing extra yields a null URL, which is passed to loadUrl as is.
            webTourService.loadUrl(tourServiceUrl);
        }
    }

    private void setParams() {
        WebSettings webViewSettings = webTourService.getSettings();
        webViewSettings.setJavaScriptEnabled(true);//允许执行js脚本
        webViewSettings.setSupportZoom(false);//不支持缩放
        webViewSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webViewSettings.setAppCacheEnabled(true);//启用应用缓存
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        // API 19及以上以兼容模式加载https和http混合资源文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webViewSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the cache with true also removes disk files, before destroy releases the
        // WebView's resources.
        if (webTourService != null) {
            webTourService.clearCache(true);
            webTourService.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
