/*
 * Shows a sojourn detail page in a WebView, loaded from the detailUrl intent extra, and lets the
 * page's scripts call back into the app through two bridge objects with the same methods. Bridge
 * calls open other screens, close the activity, start a WeChat mini-program share or dial the
 * service phone. initView configures the WebView before loading and starts a request for the
 * service WeChat number and phone, whose result is kept in fields that the call bridge reads
 * later. ShareMsg fetches the share payload and passes it on to shareSojourn, which builds and
 * sends the WeChat request.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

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
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife.KjLifeWebActivity;
import cn.pelvimex.ygkl.utils.common.LoginUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class SojournWebActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web_sojourn)
    WebView webSojourn;
    /**
     * Replaced by the intent extra in initView; if the extra is missing it becomes null.
     */
    private String detailUrl = "";
    private ImmersionBar mImmersionBar;
    private String detail = "";
    private String name = "";
    private double price = 0.00;
    private String picUrl = "";
    /**
     * Filled only by a successful getWxAndPhone response.
     */
    private String wxNum="";
    /**
     * Null until getWxAndPhone gets a response with api_code "0", and it stays null if that
     * request fails.
     */
    private String phoneNum;
    /**
     * The latest share payload; shareSojourn reads the thumbnail bytes from this field, so it is
     * assigned before shareSojourn is called.
     */
    private ShareAppBean.ApiDataBean api_data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_web;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @OnClick({R.id.back})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        // The status bar is made white with dark icons so it stays readable over the page.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        // With back hidden, leaving the page depends on the page's clickTravelLifeBack bridge
        // call, the hardware back key or swipe-back.
        back.setVisibility(View.GONE);
        // Settings and bridges must be in place before loadUrl below, or the first page's scripts
        // would run without JavaScript enabled or without the bridge objects.
        setParams();
        // Fired before the page loads so the service phone is likely known by the time the page
        // offers a call button.
        getWxAndPhone();
        Intent intent = getIntent();
        if (intent != null) {
            detailUrl = intent.getStringExtra("detailUrl");
            webSojourn.loadUrl(detailUrl);
        }
    }

    private void setParams() {
        WebSettings settings = webSojourn.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        // Both spellings are exposed with identical methods, so a page calling either
        // window.Android or window.android reaches the same handlers; a change to one class must
        // be repeated in the other.
        webSojourn.addJavascriptInterface(new JsInteration(), "Android");
        webSojourn.addJavascriptInterface(new JsInterationHx(), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public class JsInteration {

        @JavascriptInterface
        public void clickShareTravelLife(String id) {
            ShareMsg(id);
        }

        @JavascriptInterface
        public void clickMallLifeContent(String id) {
            startActivity(new Intent(SojournWebActivity.this, KjLifeWebActivity.class).putExtra("lifeWebId", id));
        }

        @JavascriptInterface
        public void clickToTravelPic(String url) {//安卓跳转详情
            startActivity(new Intent(SojournWebActivity.this, SojournWebSkipActivity.class).putExtra("url", url));
        }

        @JavascriptInterface
        public void clickToFacility(String url) {
            startActivity(new Intent(SojournWebActivity.this, SojournWebSkipActivity.class).putExtra("url", url));
        }

        /**
         * Logged in: opens SojournOrderActivity with both ids. Otherwise it opens LoginActivity
         * with openType 1 and does not open the order screen.
         */
        @JavascriptInterface
        public void clickTravelLifeOrder(String travelLifeId,String travelLifeProductId) {
            if (LoginUtils.isLogined()) {//登录状态
                startActivity(new Intent(SojournWebActivity.this, SojournOrderActivity.class)
                .putExtra("travelLifeId",travelLifeId)
                .putExtra("travelLifeProductId",travelLifeProductId));
            }else {//未登陆
                startActivity(new Intent(SojournWebActivity.this, LoginActivity.class).putExtra("openType", 1));
            }
        }

        @JavascriptInterface
        public void clickTravelLifeBack() {
            finish();
        }

        /**
         * All three arguments are ignored; the number dialed is phoneNum from getWxAndPhone, so if
         * that request has not succeeded, the value passed is null.
         */
        @JavascriptInterface
        public void clickCustomerServiceIM(String phone,String travelLifeId,String travelLifeProductId) {

            UtilsWithPermission.makeCall(SojournWebActivity.this,phoneNum);
        }
    }

    /**
     * Mirrors JsInteration method for method under the lower-case name.
     */
    public class JsInterationHx {

        @JavascriptInterface
        public void clickShareTravelLife(String id) {
            ShareMsg(id);
        }

        @JavascriptInterface
        public void clickMallLifeContent(String id) {
            startActivity(new Intent(SojournWebActivity.this, KjLifeWebActivity.class).putExtra("lifeWebId", id));
        }

        @JavascriptInterface
        public void clickToTravelPic(String url) {//安卓跳转详情
            startActivity(new Intent(SojournWebActivity.this, SojournWebSkipActivity.class).putExtra("url", url));
        }

        @JavascriptInterface
        public void clickToFacility(String url) {
            startActivity(new Intent(SojournWebActivity.this, SojournWebSkipActivity.class).putExtra("url", url));
        }

        @JavascriptInterface
        public void clickTravelLifeOrder(String travelLifeId,String travelLifeProductId) {
            if (LoginUtils.isLogined()) {//登录状态
                startActivity(new Intent(SojournWebActivity.this, SojournOrderActivity.class)
                        .putExtra("travelLifeId",travelLifeId)
                        .putExtra("travelLifeProductId",travelLifeProductId));
            }else {//未登陆
                startActivity(new Intent(SojournWebActivity.this, LoginActivity.class).putExtra("openType", 1));
            }
        }

        @JavascriptInterface
        public void clickTravelLifeBack() {
            finish();
        }

        @JavascriptInterface
        public void clickCustomerServiceIM(String phone,String travelLifeId,String travelLifeProductId) {
            UtilsWithPermission.makeCall(SojournWebActivity.this,phoneNum);
        }
    }

    /**
     * Only api_code "0" updates wxNum and phoneNum. Any other code, or a network error, whose
     * handler is empty, leaves them unchanged without telling the user.
     */
    private void getWxAndPhone() {
        RetrofitService.getWxNumAndPhNum().subscribe(new RxSubscribe<WxAndPhNumBean>(SojournWebActivity.this) {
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

    /**
     * The id comes from the page's clickShareTravelLife call. A non-zero api_code shows
     * api_message as a toast, and errors are dropped.
     */
    private void ShareMsg(String id) {

        RetrofitService.shareSojournMsg(id).subscribe(new RxSubscribe<ShareAppBean>(SojournWebActivity.this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(ShareAppBean shareAppBean) {
                if (TextUtils.equals(shareAppBean.getApi_code(), "0")) {
                    // Assigned before the call because shareSojourn takes its thumbnail from this
                    // field rather than from its parameter.
                    api_data = shareAppBean.getApi_data();
                    shareSojourn(api_data);

                } else {
                    showToast(shareAppBean.getApi_message());
                }

            }

            @Override
            protected void _onError(String message) {
            }
        });
    }


    /**
     * 小程序分享
     *
     * @param shareMsgBean
     */
    private void shareSojourn(ShareAppBean.ApiDataBean shareMsgBean) {

        // The API object is created and registered with the same app id before sendReq; a request
        // sent without registration is not accepted.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER"); // 将该app注册到微信

        // 初始化一个WXMiniProgramObject对象
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = shareMsgBean.getWebPageUrl(); // 兼容低版本的网页链接
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        // path selects the page inside the mini-program, and webpageUrl above is what clients that
        // cannot open mini-programs show instead.
        miniProgram.path = shareMsgBean.getUrl();            //小程序页面路径

        // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = shareMsgBean.getTitle();                    // 小程序消息title
        msg.description = shareMsgBean.getContent();               // 小程序消息desc
        // Reads the field, not shareMsgBean; when called from ShareMsg both are the same object.
        msg.thumbData = api_data.getPictureByte();                      // 小程序消息封面图片

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a chat, not to the moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  //分享到会话

        // 调用api接口发送数据到微信
        api.sendReq(req);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does the base class handle
        // the key and close the screen.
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
            // clearCache(true) also removes cached files from disk, and destroy must be the last
            // call on the WebView.
            webSojourn.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
