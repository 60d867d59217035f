/*
 * Displays one review page in a WebView. The URL comes from the "actReviewUrl" extra, which
 * ActReviewListActivity builds with the token appended, and loads once the WebView settings are
 * applied. When the activity ends, the WebView's cache is cleared and the view destroyed.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ActReviewWebActivity extends BaseActivity {


    @BindView(R.id.web_act_review)
    WebView webActReview;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_review_web;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true).init();
        }
        // Settings are applied before loadUrl so the first load already runs with JavaScript and
        // DOM storage enabled.
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            String actReviewUrl = intent.getStringExtra("actReviewUrl");
            // A null extra is passed straight to loadUrl; nothing here checks for it.
            webActReview.loadUrl(actReviewUrl);
        }
    }


    private void setParams() {
        WebSettings webSettings = webActReview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Compatibility mode lets an HTTPS page load some HTTP resources instead of blocking
            // all of them.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @OnClick({R.id.back, 2131820895})
    protected void onButtonClicked(View view){
        // Only back has a case; any other bound id falls to default and is ignored.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webActReview != null) {
            // Passing true also removes the cache files on disk, and this happens before destroy,
            // while the WebView is still usable.
            webActReview.clearCache(true);
            webActReview.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
