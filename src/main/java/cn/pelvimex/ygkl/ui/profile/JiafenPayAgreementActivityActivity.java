/*
 * Shows one of three agreement pages in a Tencent WebView, picked by the "agreement" intent extra.
 * initView styles the status bar, enables JavaScript and zoom, installs a client that blocks
 * in-page navigation, then sets the matching title and loads the URL from Constants. onDestroy
 * releases the ImmersionBar binding.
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

public class JiafenPayAgreementActivityActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_agreement)
    WebView webAgreement;
    private ImmersionBar mImmersionBar;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_jiafen_pay_agreement_activity;
    }

    @OnClick(R.id.back)
    protected void onJiafenPayAgreementClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null){
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }

        WebSettings webSettings = webAgreement.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setSupportZoom(true); //设置支持缩放
        webAgreement.setWebViewClient(new MyWebviewClient());
        String agreement = getIntent().getStringExtra("agreement");


        // "jiafen" and "invest" pick their own pages; any other value, including a missing extra
        // (null), falls through to the privacy policy, and calling equals on the literal avoids a
        // null dereference.
        if ("jiafen".equals(agreement)) {
            title.setText("用户服务协议");
            webAgreement.loadUrl(Constants.JIAFEN_AGREE);
        }else if ("invest".equals(agreement)){
            title.setText("用户积分购买协议");
            webAgreement.loadUrl(Constants.INVEST_AGREE);
        }else{
            title.setText("隐私政策");
            webAgreement.loadUrl(Constants.PRIVATE_AGREE);
        }



    }
    // 拦截页面内的所有跳转
    class MyWebviewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            // Returning true marks the URL as handled by the app, so the WebView does not navigate
            // when a link inside the page is tapped.
            return true;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity销毁时，调用ImmersionBar.destroy() 解除其与activity的绑定，防止内存泄漏
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
