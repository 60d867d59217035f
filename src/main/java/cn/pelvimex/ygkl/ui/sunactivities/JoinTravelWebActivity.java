/*
 * Shows a page for joining a trip in a WebView and lets the user share it. initView applies the
 * WebView settings, loads the "joinTravelUrl" extra, then requests share content for the
 * "joinTravelId" extra. The reply fills mCooperationChageLiveShareBean, which the share button
 * passes to ProjectWithVideoShareSdkUtils.showShare. Until a successful reply arrives the share
 * button does nothing, and onDestroy clears the WebView cache and destroys the view.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.beans.JoinTravelShareMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.ProjectWithVideoShareSdkUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class JoinTravelWebActivity extends BaseActivity {


    @BindView(R.id.web_join_travel)
    WebView webJoinTravel;
    private ImmersionBar mImmersionBar;
    /**
     * Share content. It stays null until shareMsg gets a reply with api_code "0", and the share
     * button checks for null before using it.
     */
    CooperationChageLiveShareBean mCooperationChageLiveShareBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_join_travel_web;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm)
                    .statusBarDarkFont(true).init();
        }
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            String joinTravelUrl = intent.getStringExtra("joinTravelUrl");
            webJoinTravel.loadUrl(joinTravelUrl);
            String joinTravelId = intent.getStringExtra("joinTravelId");
            // The share request runs alongside the page load, and neither waits for the other, so
            // the share button may stay inert for a while after the page appears.
            shareMsg(joinTravelId);
        }
    }

    private void shareMsg(String joinTravelId) {
        RetrofitService.JoinTravelShareMsg(joinTravelId).subscribe(new RxSubscribe<JoinTravelShareMsg>(this) {
            @Override
            protected void _onNext(JoinTravelShareMsg joinTravelShareMsg) {
                if (TextUtils.equals(joinTravelShareMsg.getApi_code(), "0")) {
                    // The bean is created before api_data is checked, so a successful reply
                    // without api_data leaves an empty bean that the share button will still pass
                    // on.
                    mCooperationChageLiveShareBean = new CooperationChageLiveShareBean();
                    JoinTravelShareMsg.ApiDataBean api_data = joinTravelShareMsg.getApi_data();
                    if (api_data != null) {
                        // Title, text, picture and link are copied one to one from the reply into
                        // the share bean.
                        mCooperationChageLiveShareBean.setshareTitle(api_data.getTitle());
                        mCooperationChageLiveShareBean.setShareText(api_data.getContent());
                        mCooperationChageLiveShareBean.setSharePic(api_data.getPicture());
                        mCooperationChageLiveShareBean.setshareUrl(api_data.getUrl());
                    }
                }
            }

            // Failures are ignored, so the field stays null and tapping share does nothing.
            @Override
            protected void _onError(String message) {

            }
        });
    }


    private void setParams() {
        WebSettings webSettings = webJoinTravel.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @OnClick({R.id.back, R.id.btn_share})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:             //返回
                finish();
                break;
            case R.id.btn_share:        //分享
                if (mCooperationChageLiveShareBean != null) {
                    // "Wechat" is passed as the platform name along with the share bean.
                    ProjectWithVideoShareSdkUtils.showShare(this, "Wechat", mCooperationChageLiveShareBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webJoinTravel != null) {
            // The cache, including files on disk, is cleared before destroy, while the WebView can
            // still take calls.
            webJoinTravel.clearCache(true);
            webJoinTravel.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
