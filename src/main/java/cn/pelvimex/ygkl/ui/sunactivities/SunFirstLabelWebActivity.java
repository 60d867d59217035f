/*
 * Shows the page given by the labelUrl extra in a WebView and puts the page's own title in the
 * header. When the page has no title it uses the labelName extra instead. The WebView gets script,
 * storage and cache settings before loading, and its client stops link taps from navigating.
 * onDestroy clears the cache and releases the WebView.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SunFirstLabelWebActivity extends BaseActivity {

    @BindView(R.id.web_sun_first_label)
    WebView webSunFirstLabel;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sun_first_label_web;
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
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            String actUrl = intent.getStringExtra("labelUrl");
            final String labelName = intent.getStringExtra("labelName");
            // loadUrl returns at once; the client set next is attached on the same thread before
            // any callback from this load can run.
            webSunFirstLabel.loadUrl(actUrl);
            webSunFirstLabel.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true takes over every navigation request without loading it, so
                    // links tapped in the page leave the WebView on labelUrl.
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);//根据网页获取标题
                    // Example: a page with title "Beach" shows "Beach". An empty title falls back
                    // to labelName, which is null if that extra was absent.
                    String title = view.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        titleTv.setText(title);
                    } else {
                        titleTv.setText(labelName);//标题为空时使用传入的名称
                    }
                }
            });
        }
    }

    private void setParams() {
        WebSettings webViewSettings = webSunFirstLabel.getSettings();
        webViewSettings.setJavaScriptEnabled(true);//允许执行js脚本
        webViewSettings.setSupportZoom(false);//不支持缩放
        webViewSettings.setBuiltInZoomControls(false);//不使用内置缩放控件
        webViewSettings.setAppCacheEnabled(true);//启用应用缓存
        // DOM storage and database support let page scripts keep local data across loads.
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
        // WebView.
        if (webSunFirstLabel != null) {
            webSunFirstLabel.clearCache(true);
            webSunFirstLabel.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
