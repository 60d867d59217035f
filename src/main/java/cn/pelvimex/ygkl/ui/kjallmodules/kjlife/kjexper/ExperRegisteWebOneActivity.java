/*
 * Shows an experience registration page from the "ExperUrl" extra in a Tencent X5 WebView and lets
 * the user share it. initView styles the status bar, enables JavaScript and zoom, hides the close
 * controls, then calls initData. initData loads the URL and installs a client that handles links
 * the page follows: tel: links go to a call helper, and any other link opens
 * ExperRegisteWebTwoActivity instead of loading in place. The share button passes title, picUrl
 * and the page URL to the share helper. The back key walks the WebView's history before leaving.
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
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.utils.common.ChangeLiveShareSdkUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ExperRegisteWebOneActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.close_line)
    TextView closeLine;
    @BindView(R.id.exper_close_all)
    ImageView experCloseAll;
    @BindView(R.id.exper_share_url)
    ImageView experShareUrl;
    private ImmersionBar mImmersionBar;
    /**
     * experUrl, title and picUrl are filled from the intent in initData and reused by share.
     */
    private String experUrl;
    private String title;
    private String picUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_exper_registe_web_one;
    }

    @OnClick({R.id.back, R.id.exper_share_url})
    protected void onExperWebRegisteClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.exper_share_url:
                share();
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
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Load mixed content in compatibility mode
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Only the share icon stays visible; the close line and the close-all icon are hidden.
        closeLine.setVisibility(View.GONE);
        experCloseAll.setVisibility(View.GONE);
        experShareUrl.setVisibility(View.VISIBLE);
        initData();
    }

    private void initData() {

        Intent intent = getIntent();
        experUrl = intent.getStringExtra("ExperUrl");
        title = intent.getStringExtra("title");
        picUrl = intent.getStringExtra("picUrl");


        web.loadUrl(experUrl);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断URI中是否包含tel:字样
                if (url.contains("tel:")) {
                    //如果包含tel:字样执行拨打电话事件
                    String tel = url.substring(url.indexOf("tel:"), url.length());
                    // For "tel:12345", substring from the index of "tel:" gives "tel:12345", and
                    // the replace leaves "12345" for makeCall.
                    tel = tel.replace("tel:", "");
                    UtilsWithPermission.makeCall(ExperRegisteWebOneActivity.this, tel);
                } else {
                    //加载网页的代码
                    Intent intent1 = new Intent(ExperRegisteWebOneActivity.this, ExperRegisteWebTwoActivity.class);
                    // The new screen receives skipType 0 and the followed url.
                    intent1.putExtra("skipType", 0);
                    intent1.putExtra("url", url);
                    startActivity(intent1);
                }
                // Returning true in both branches tells the WebView not to load the URL itself, so
                // followed links never replace the first page here.
                return true;
            }
        });
    }


    private void share() {
        //页面分享
        CooperationChageLiveShareBean mCooperationChageLiveShareBean = new CooperationChageLiveShareBean();
        // The share title is a fixed label; the intent's title becomes the share text and the page
        // URL the share link.
        mCooperationChageLiveShareBean.setshareTitle("旅居体验报名");
        mCooperationChageLiveShareBean.setShareText(title);
        mCooperationChageLiveShareBean.setSharePic(picUrl);
        mCooperationChageLiveShareBean.setshareUrl(experUrl);
        ChangeLiveShareSdkUtils.showShare(ExperRegisteWebOneActivity.this, "Wechat", mCooperationChageLiveShareBean);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Back steps to the previous web page when the WebView has history; otherwise the key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
