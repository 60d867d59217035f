/*
 * Shows the activity sign-up agreement page in a com.tencent.smtt WebView. It reuses the pay
 * agreement layout and sets its own title in code. It enables JavaScript and zoom, then loads
 * Constants.ATTEND_AGREE, and links inside the page are kept from navigating. The back button
 * closes the screen, and onDestroy releases the status bar helper.
 */
package cn.pelvimex.ygkl.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.utils.constant.Constants;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 参加活动报名协议
 */
public class ActAgreementActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_agreement)
    WebView webAgreement;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        // This layout is shared with the pay agreement screen, which is why the title is set in
        // initView rather than taken from the layout.
        return R.layout.activity_jiafen_pay_agreement_activity;
    }

    @OnClick({R.id.back})
    protected void onActAgreementClicked(View v) { // 点击事件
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
            mImmersionBar
                    .statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }

        title.setText("活动报名参团协议");

        WebSettings settings = webAgreement.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);

        webAgreement.setWebViewClient(new MyWebviewClient());
        webAgreement.loadUrl(Constants.ATTEND_AGREE);
    }

    /**
     * 拦截页面内的链接跳转
     */
    class MyWebviewClient extends WebViewClient {
        /**
         * Returning true tells the WebView the app has handled the URL itself, so tapping a link
         * leaves the agreement page where it is.
         */
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
