/*
 * Displays a URL in a Tencent X5 WebView, under a white status bar with dark icons. In parallel it
 * fetches a project's share metadata and the customer-service WeChat and phone numbers. Neither
 * request is awaited: the replies fill fields that the share and consulting buttons read later. A
 * button tapped before its reply arrives therefore uses whatever the fields still hold. The back
 * key walks the web history before leaving the activity.
 */
package cn.pelvimex.ygkl.ui.cooperation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.dialog.ShareDialog;
import cn.pelvimex.ygkl.kjbeans.KjProjectLocus;
import cn.pelvimex.ygkl.kjbeans.ProjectWithVideoMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.CustomerWxAndPhoneUtils;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ChangeLiveWebActivity extends BaseActivity {
    public static final String URL_IM = "imurl";
    public static final String TEXT_CH = "text";
    public static final String URL_CH = "url";
    public static final String TITLE_CH = "title";
    /**
     * These keys are private, so only this class's startActivity sets them.
     */
    private static final String CONTACT = "contact";
    private static final String PROJECTID = "projectid";
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    private String contact;
    private ImmersionBar mImmersionBar;
    private String projectid;
    private CooperationChageLiveShareBean mCooperationChageLiveShareBean;
    private ProjectWithVideoMsg.ApiDataBean api_data;
    /**
     * These stay null until getProjectShareMsg returns api_code "0" with non-null data. share()
     * passes them on as they are.
     */
    private String title1, content, picture, url;
    /**
     * wxNum starts as "" and phoneNum as null until getWxAndPhone succeeds.
     */
    private String wxNum = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_webview_changelive__layout;
    }

    /**
     * The on-screen back view always finishes, even when the page has history, unlike the hardware
     * back key.
     */
    @OnClick({R.id.back})
    protected void onChangeLiveWebClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            // Dark status-bar icons keep them readable on the white bar.
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }
        title.setText(getIntent().getStringExtra(TITLE_CH));
        contact = getIntent().getStringExtra(CONTACT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webView.loadUrl(getIntent().getStringExtra(URL_CH));
        // Compatibility mode lets a secure page load some insecure subresources. The constant
        // comes from android.webkit but is passed to the X5 settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 以兼容模式加载混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        projectid = getIntent().getStringExtra(PROJECTID);
        // The contact request and the share-metadata request below are both started here. Their
        // replies can arrive in either order.
        getWxAndPhone();
        RetrofitService.getProjectShareMsg(projectid)
                .subscribe(new RxSubscribe<ProjectWithVideoMsg>(this) {
                    @Override
                    protected void _onNext(ProjectWithVideoMsg projectWithVideoMsg) {
                        if (TextUtils.equals(projectWithVideoMsg.getApi_code(), "0")) {
                            api_data = projectWithVideoMsg.getApi_data();
                            // A failing code or missing data leaves the previous share fields
                            // untouched rather than clearing them.
                            if (api_data != null) {
                                title1 = api_data.getTitle();
                                content = api_data.getContent();
                                picture = api_data.getPicture();
                                url = api_data.getUrl();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
    private String phone = "000-00000000";
    private String name = "";
    private double price = 0.00;
    private String detail = "";
    private String picUrl = "";
    /**
     * Fetches the project locus. On api_code "0" it overwrites name and picUrl with the reply's
     * values.
     */
    private void getcooperationProjectLocus() {
        RetrofitService.getcooperationProjectLocus(projectid)
                .subscribe(new RxSubscribe<KjProjectLocus>(this) {
                    @Override
                    protected void _onNext(KjProjectLocus kjProjectLocus) {
                        if (TextUtils.equals(kjProjectLocus.getApi_code(), "0")) {
                            KjProjectLocus.ApiDataBean api_data = kjProjectLocus.getApi_data();
                            name = api_data.getName();
                            picUrl = api_data.getPicture();
                        }
                    }
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
    private String phoneNum;

    @OnClick({R.id.cooperation_forwarding, R.id.cooperation_consulting, R.id.share_url_tv})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.cooperation_forwarding:
                share();
                break;
            case R.id.cooperation_consulting:
                // Passes the current numbers, which may still be "" and null if the request has
                // not finished.
                CustomerWxAndPhoneUtils.showCustomerDialog(this, getSupportFragmentManager(), wxNum, phoneNum);
                break;
            case R.id.share_url_tv:
                share();
                break;
        }
    }

    private void getWxAndPhone() {
        RetrofitService.getWxNumAndPhNum()
                .subscribe(new RxSubscribe<WxAndPhNumBean>(this) {
                    @Override
                    protected void _onNext(WxAndPhNumBean wxAndPhNumBean) {
                        if (TextUtils.equals(wxAndPhNumBean.getApi_code(), "0")) {
                            WxAndPhNumBean.ApiDataBean api_data = wxAndPhNumBean.getApi_data();
                            wxNum = api_data.getServiceWechat();
                            phoneNum = api_data.getServicePhone();
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void share() {
        // A fresh bean is built on every tap, so it always reflects the latest fetched fields. The
        // local variable shadows the field of the same name.
        CooperationChageLiveShareBean mCooperationChageLiveShareBean = new CooperationChageLiveShareBean();
        mCooperationChageLiveShareBean.setshareTitle(title1);
        mCooperationChageLiveShareBean.setShareText(content);
        mCooperationChageLiveShareBean.setSharePic(picture);
        mCooperationChageLiveShareBean.setshareUrl(url);
        if (mCooperationChageLiveShareBean != null) {
            ShareDialog shareDialog = new ShareDialog(ChangeLiveWebActivity.this, mCooperationChageLiveShareBean);
            shareDialog.show();
        } else {
            ToastUtils.init(this).show("获取数据失败，请返回重试");
        }
    }

    /**
     * TITLE_CH, URL_CH, CONTACT and PROJECTID are read back in initView. The project id drives the
     * share-metadata request.
     */
    public static void startActivity(Context context, String title, String url, String ImUrl, String text, String contact, String projectid) {
        Intent intent = new Intent(context, ChangeLiveWebActivity.class);
        intent.putExtra(TITLE_CH, title);
        intent.putExtra(URL_CH, url);
        intent.putExtra(URL_IM, ImUrl);
        intent.putExtra(TEXT_CH, text);
        intent.putExtra(CONTACT, contact);
        intent.putExtra(PROJECTID, projectid);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, after following two links, the first two back presses step back through the
        // pages. Only when canGoBack is false does the key reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released after the activity's own teardown has run.
        if (webView != null) {
            webView.destroy();
        }
        //清理缓存
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
    }
}
