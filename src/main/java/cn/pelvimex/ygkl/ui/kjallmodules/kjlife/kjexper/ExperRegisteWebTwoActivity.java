/*
 * Shows a sign-up web page in a WebView under a title bar. The back view finishes only this
 * screen, and the close view also finishes the earlier ExperRegisteWebOneActivity. initView styles
 * the status bar, configures the WebView and then calls initData, which picks the URL from the
 * launching Intent. The hardware back key steps back through the WebView's history before the
 * activity handles it.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.utils.common.LActivityManager;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ExperRegisteWebTwoActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.exper_close_all)
    ImageView experCloseAll;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.exper_share_url)
    ImageView experShareUrl;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        // Reuses the first sign-up screen's layout, so that layout must contain every view ID
        // bound here, including the share view.
        return R.layout.activity_exper_registe_web_one;
    }

    /**
     * The share view is routed here too but has no case, so a click on it does nothing; initView
     * hides it in any event.
     */
    @OnClick({R.id.back, R.id.exper_close_all, R.id.exper_share_url})
    protected void onExperRegisteClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.exper_close_all:
                //关闭体验馆 旅居报名两个界面
                ExperRegisteWebOneActivity instance = LActivityManager.getActivity(ExperRegisteWebOneActivity.class);
                // When getActivity finds no instance, the step is skipped and only this screen
                // closes.
                if (instance != null) {
                    instance.finish();
                    LActivityManager.removeActivity(instance);
                }
                finish();

                break;

        }

    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        title.setText("旅居报名");
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // load mixed content in compatibility mode
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        experShareUrl.setVisibility(View.GONE);

        // Called after the WebView is configured so that the first load already uses these
        // settings.
        initData();

    }


    private void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, which takes the plain "url" branch.
        int skipType = intent.getIntExtra("skipType", 0);
        if (skipType == 1) {
            String signUpUrl = intent.getStringExtra("signUpUrl");
            String experienceActivityId = intent.getStringExtra("experienceActivityId");
            // The '&' join expects signUpUrl to already carry a query part; for example, signUpUrl
            // "S?a=1" with id "42" loads "S?a=1&experienceActivityId=42".
            web.loadUrl(signUpUrl + "&experienceActivityId=" + experienceActivityId);
        } else {
            String url = intent.getStringExtra("url");
            web.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while there is history, so on the first page the key goes to
        // super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in initView; the null check covers the case where
        // initView never set it.
        if (mImmersionBar != null) mImmersionBar.destroy();
    }
}
