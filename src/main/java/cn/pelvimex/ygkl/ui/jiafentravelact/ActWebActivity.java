/*
 * Shows an activity's web page, loaded from the "actUrl" intent extra, and lets the page's scripts
 * call back into the app through two bridge objects. The bridges are registered as "Android" and
 * "android". Page scripts can share the activity to WeChat as a mini-program card, open a
 * customer-service dialog, start an order, or dial the service phone. When the page opens, a
 * request fills wxNum and phoneNum, and the bridge methods read them later. Sharing takes two
 * steps: ShareMsg fetches the share data from the server, then shareAct builds and sends the
 * WeChat request.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjbeans.ShareAppBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.CustomerWxAndPhoneUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ActWebActivity extends BaseActivity {

    @BindView(R.id.web_act)
    WebView webAct;
    @BindView(R.id.call_phone_btn)
    TextView callPhoneBtn;
    @BindView(R.id.attend_act)
    TextView attendAct;
    @BindView(R.id.ln_bottom)
    LinearLayout lnBottom;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_web;
    }



    private String mActDetailH5;

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Only the back view has a case, and it closes the page. Clicks on the other three bound views
     * reach the switch and change nothing.
     */
    @OnClick({R.id.back, R.id.call_phone_btn, R.id.attend_act, R.id.ln_bottom})
    protected void onTravelWebClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // Sets a white status bar with dark icons so the icons stay visible. The same helper is
        // released in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }


        // These settings object is the Tencent X5 WebSettings, but the mixed-content constant
        // below comes from the platform android.webkit.WebSettings class.
        WebSettings webSettings = webAct.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setSupportZoom(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 以兼容模式加载混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //添加js
        webAct.addJavascriptInterface(new JsInteration(), "Android");
        // Both bridges expose clickShareActivity, so the page reaches the same share flow under
        // either name. The order and call methods exist only on "Android", and the
        // customer-service dialog only on "android".
        webAct.addJavascriptInterface(new JsInterationHX(), "android");

        // Sent before the page loads so the numbers are usually ready by the time the page's
        // buttons are tapped. If the request fails or returns a non-"0" code, wxNum stays "" and
        // phoneNum stays null.
        getWxAndPhone();

        Intent intent = getIntent();
        if (intent != null) {
            String actUrl = intent.getStringExtra("actUrl");
            webAct.loadUrl(actUrl);
            // shouldOverrideUrlLoading returns true, so every navigation the page starts is
            // consumed and nothing loads. The WebView therefore stays on the initial actUrl page.
            webAct.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String detailUrl) {
                    //return false 使用系统默认处理
                    return true;
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Uses the page's own title when it has one, and otherwise falls back to the
                    // fixed "旅游详情" heading.
                    String title = view.getTitle();//获取当前页面的title
                    if (!TextUtils.isEmpty(title)) {
                        titleTv.setText(title);
                    }else {
                        titleTv.setText("旅游详情");
                    }
                }
            });

        }


    }

    //获取微信和电话
    private void getWxAndPhone() {
        // Only a response whose api_code is "0" overwrites the two numbers. Errors are ignored, so
        // the previous values remain.
        RetrofitService.getWxNumAndPhNum().subscribe(new RxSubscribe<WxAndPhNumBean>(this) {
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

    private String name = "";
    private double price = 0;
    private String detail = "";
    private String picUrl = "";

    /**
     * 分享行程给微信好友
     *
     * @param id
     */
    private void ShareMsg(String id) {
        // Overrides showDialog to return false, unlike the subscriber in getWxAndPhone, which
        // keeps the default behaviour. A non-"0" reply shows the server's message as a toast, and
        // a network error is ignored silently.
        RetrofitService.shareActMsg(id).subscribe(new RxSubscribe<ShareAppBean>(this) {

            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(ShareAppBean shareAppBean) {
                if (TextUtils.equals(shareAppBean.getApi_code(), "0")) {
                    // Keeps the latest share data in api_data before sending it. The field is only
                    // written here.
                    api_data = shareAppBean.getApi_data();
                    shareAct(api_data);
                } else {
                    showToast(shareAppBean.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private ShareAppBean.ApiDataBean api_data;

    /**
     * 分享小程序
     */
    private void shareAct(ShareAppBean.ApiDataBean bean) {
        // A new IWXAPI instance is created and registered on every share, so nothing is kept
        // between calls.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // The WeChat card is filled from the server bean. webPageUrl is the fallback link, getUrl
        // is the mini-program path, and title, content and picture bytes become the message text
        // and thumbnail.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = bean.getWebPageUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = bean.getUrl();            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = bean.getTitle();                    // 小程序消息title
        msg.description = bean.getContent();               // 小程序消息desc

        msg.thumbData = bean.getPictureByte();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //会话
        msgApi.sendReq(req);
    }

    /**
     * wxNum starts as "" but phoneNum starts as null, so the dialog and the call button see
     * different empty values until getWxAndPhone succeeds.
     */
    private String wxNum = "";
    private String phoneNum;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes the disk cache, and it must run before destroy, which
        // releases the WebView.
        if (webAct != null) {
            webAct.clearCache(true);
            webAct.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Registered as "android". clickCustomerServiceIM uses only the numbers fetched at start-up.
     */
    public class JsInterationHX {
        /**
         * 分享活动的详情
         */
        @JavascriptInterface
        public void clickShareActivity(String activityId) {
            ShareMsg(activityId);
        }

        /**
         * 订单客服
         */
        @JavascriptInterface
        public void clickCustomerServiceIM(String phone, String activityId, String activityDateId) {

            CustomerWxAndPhoneUtils.showCustomerDialog(ActWebActivity.this, ActWebActivity.this.getSupportFragmentManager(), wxNum, phoneNum);


        }
    }


    /**
     * Registered as "Android".
     */
    public class JsInteration {
        /**
         * 分享活动的详情
         */
        @JavascriptInterface
        public void clickShareActivity(String activityId) {
            ShareMsg(activityId);
        }

        /**
         * 活动的订单报名
         *
         * @param activityId     活动id
         * @param activityDateId 活动day的id
         */
        @JavascriptInterface
        public void clickActivityOrder(String activityId, String activityDateId) {
            // The login state decides the target screen. A logged-in user goes to
            // TravelActOrderActivity with both ids; anyone else goes to LoginActivity with
            // openType 1.
            final boolean logined = LoginUtils.isLogined();
            if (logined) {
                Intent intent = new Intent(ActWebActivity.this, TravelActOrderActivity.class);
                intent.putExtra("activityId", activityId);
                intent.putExtra("activityDateId", activityDateId);
                startActivity(intent);
            } else {
                //  用户未登录，跳转到登录页
                startActivity(new Intent(ActWebActivity.this, LoginActivity.class)
                        .putExtra("openType", 1));
            }
        }

        /**
         * 拨打客服电话
         *
         * @param phone 电话号码
         */
        @JavascriptInterface
        public void clickCallPhone(String phone) {
            // Dials phoneNum, the number fetched in getWxAndPhone, through the permission-checking
            // helper.
            UtilsWithPermission.makeCall(ActWebActivity.this, phoneNum);
        }

    }
}
