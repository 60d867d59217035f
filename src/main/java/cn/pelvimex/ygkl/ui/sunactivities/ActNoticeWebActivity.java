/*
 * Shows one activity notice in a WebView. initView styles the status bar, applies the WebView
 * settings, then loads the url from the actNoticeTravelUrl extra, which ActNoticeListActivity
 * fills with the notice url plus token. On destroy the WebView's cache is cleared and the view
 * destroyed.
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

/**
 * 活动公告详情，展示在WebView上
 */
public class ActNoticeWebActivity extends BaseActivity {

    @BindView(R.id.web_act_notice)
    WebView webActNotice;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_notice;
    }

    @OnClick({R.id.back, R.id.text_my_order})
    protected void onButtonClicked(View view){
        switch (view.getId()) {
            default:
                break;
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

        //先设置WebView的样式
        setParams();
        // Settings are applied first so that JavaScript and storage are already enabled for the
        // first page load.
        Intent intent = getIntent();
        if (intent != null){
            final String actNoticeTravelUrl = intent.getStringExtra("actNoticeTravelUrl");
            // If the extra is absent, the url passed here is null.
            webActNotice.loadUrl(actNoticeTravelUrl);
        }
    }
    private void setParams() {
        WebSettings webset = webActNotice.getSettings();
        //支持javaScaript脚本的运行
        webset.setJavaScriptEnabled(true);
        //设置不能双击手动调整缩放比例
        webset.setSupportZoom(false);
        //设置不用内置缩放控件
        webset.setBuiltInZoomControls(false);
        // The app cache is enabled alongside DOM and database storage, which this activity does
        // not clear.
        webset.setAppCacheEnabled(true);
        //设置允许HTML5使用DOM存储，JS设置LocalStorage必须设置它，否者不保存localstorage变量。
        webset.setDomStorageEnabled(true);
        //允许使用数据库存储
        webset.setDatabaseEnabled(true);
        // Mixed content mode is set only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //以兼容模式加载混合内容
            webset.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webActNotice != null) {
            // The true argument clears disk cache files as well, and this happens before the
            // WebView is destroyed.
            webActNotice.clearCache(true);
            webActNotice.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }
}
