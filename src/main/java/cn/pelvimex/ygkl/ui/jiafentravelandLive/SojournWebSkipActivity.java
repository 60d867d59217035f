/*
 * Opens a secondary web page from the url intent extra in a WebView under a native title bar. The
 * title shows the page's own title once loading finishes, or a fixed fallback if the page has
 * none. A single bridge method, exposed under "Android", lets the page open KjLifeWebActivity. The
 * hardware back key walks the WebView history before leaving, and the WebView is destroyed along
 * with the activity.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife.KjLifeWebActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SojournWebSkipActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_sojourn)
    WebView webSojourn;
    /**
     * Taken from the "url" extra that SojournWebActivity sends for pictures and facilities.
     */
    private String url = "";
    private ImmersionBar mImmersionBar;
    @BindView(R.id.title)
    TextView title;

    @OnClick({R.id.back})
    protected void onSojournWebSkipClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_web_skip;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm).statusBarDarkFont(true).init();
        }
        // Settings and the bridge are applied before loadUrl so the first page already has them.
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            webSojourn.loadUrl(url);
            // The client, and with it the title update, is installed only when an intent exists,
            // in the same call that starts the load.
            webSojourn.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    String title1 = webView.getTitle(); //获取当前页面的title
                    // A null or empty page title falls back to the fixed "旅居详情" text, so the bar
                    // is never left blank.
                    if (!TextUtils.isEmpty(title1)){
                        title.setText(title1);
                    }else {
                        title.setText("旅居详情");
                    }
                }
            });
        }
    }

    /**
     * Unlike SojournWebActivity, zoom is turned off here, and app cache, DOM storage and database
     * storage are on, for pages that keep state in the browser.
     */
    private void setParams() {
        WebSettings settings = webSojourn.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Only clickMallLifeContent is reachable from this page; the share, order, call and back
        // calls of SojournWebActivity are not exposed here.
        webSojourn.addJavascriptInterface(new JsInteration(), "Android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    public class JsInteration {
        @JavascriptInterface
        public void clickMallLifeContent(String id) {
            startActivity(new Intent(SojournWebSkipActivity.this, KjLifeWebActivity.class).putExtra("lifeWebId", id));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // As in SojournWebActivity, back goes to the previous web page while there is history, and
        // only then leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webSojourn.canGoBack()) {
            webSojourn.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webSojourn != null) {
            webSojourn.clearCache(true);
            webSojourn.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
