/*
 * Shows a destination web page and lets the user share it as a mini-program card to a WeChat chat.
 * initView sets up the WebView, requests share data for the destinaId extra, then loads the
 * destinaUrl extra. The share data arrives asynchronously in api_data, so the share button does
 * nothing until a response with api_code "0" has come back. Page script calls back through
 * JsInterationHx, registered as "android", to open native detail screens. onDestroy clears the
 * WebView cache and destroys it.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.ShareAppBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class SojournDestEveryMonthWebActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private ImmersionBar mImmersionBar;
    /**
     * Share payload from the last successful share request. It stays null if the request fails or
     * returns a code other than "0", which makes the share button do nothing.
     */
    private ShareAppBean.ApiDataBean api_data;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_dest_every_month_web;
    }

    @OnClick({R.id.back, R.id.share})
    protected void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Guards against tapping share before the asynchronous share request has
                // succeeded.
                if (api_data != null) {
                    shareSojourn(api_data);
                }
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
        // Script support and the JavaScript bridge must be set before loadUrl below, or the first
        // page would load without script enabled and without the android object.
        setParams();
        Intent intent = getIntent();
        if (intent != null) {
            String destinaUrl = intent.getStringExtra("destinaUrl");
            String destinaId = intent.getStringExtra("destinaId");
            //1. 获取分享消息
            getShareMsg(destinaId);
            web.loadUrl(destinaUrl);
        }
    }

    /**
     * 获取分享消息
     */
    private void getShareMsg(String destinaId) {
        RetrofitService.getTravelDestinationShareMsg(destinaId).subscribe(new RxSubscribe<ShareAppBean>(SojournDestEveryMonthWebActivity.this) {
            @Override
            protected void _onNext(ShareAppBean shareAppBean) {
                // Only code "0" counts as success; any other code leaves api_data unchanged.
                if (TextUtils.equals(shareAppBean.getApi_code(), "0")) {
                    SojournDestEveryMonthWebActivity.this.api_data = shareAppBean.getApi_data();
                }
            }

            // Errors are ignored, so api_data keeps its earlier value and sharing stays
            // unavailable.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void setParams() {
        WebSettings webViewSettings = web.getSettings();
        webViewSettings.setJavaScriptEnabled(true);//允许执行js脚本
        webViewSettings.setSupportZoom(true);//支持缩放
        // Exposes a JsInterationHx instance to page script under the name android, so the page can
        // call android.clickPostMessage(type, id).
        web.addJavascriptInterface(new JsInterationHx(), "android");
        // API 19及以上以兼容模式加载https和http混合资源文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webViewSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 定义 JsInterationHx 类
     * JavaScript调用Android
     */
    public class JsInterationHx {
        /**
         * Maps the page's type code to a native screen and forwards id under that screen's extra
         * key. For types 1, 3 and 4 id is used as a URL. Example: clickPostMessage(2, "88") opens
         * HotelDetailActivity with extra "id" = "88". Any type outside 1 to 4 does nothing.
         */
        @JavascriptInterface
        public void clickPostMessage(int type, String id) {
            /**
             * type  1 活动落地页 2 酒店详情 3 行程推荐详情 4 商品详情
             */
            switch (type) {
                case 1:
                    startActivity(new Intent(SojournDestEveryMonthWebActivity.this, ActWebActivity.class)
                            .putExtra("actUrl", id));

                    break;
                case 2:
                    startActivity(new Intent(SojournDestEveryMonthWebActivity.this, HotelDetailActivity.class)
                            .putExtra("id", id));

                    break;
                case 3:
                    startActivity(new Intent(SojournDestEveryMonthWebActivity.this, SojournWebActivity.class)
                            .putExtra("detailUrl", id));

                    break;
                case 4:
                    startActivity(new Intent(SojournDestEveryMonthWebActivity.this, GoodsWebDetailActivity.class)
                            .putExtra("detailUrl", id));

                    break;
            }
        }
    }

    /**
     * 分享到朋友
     */
    private void shareSojourn(ShareAppBean.ApiDataBean api_data) {
        // A new API handle is created and registered on every share tap. The true argument asks
        // the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // The web page URL and the mini-program path both come straight from the share response.
        miniProgram.webpageUrl = api_data.getWebPageUrl();
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgram.path = api_data.getUrl();            // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = api_data.getTitle();                   // 小程序消息title
        msg.description = api_data.getContent();               // 小程序消息desc
        // Raw cover image bytes are used as given in the response; nothing is fetched or resized
        // here.
        msg.thumbData = api_data.getPictureByte();    // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card to a single chat, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话

        // The returned result is not checked, so a failed hand-off to WeChat is silent.
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the cache with true also removes disk files, before destroy releases the
        // WebView's resources.
        if (web != null) {
            web.clearCache(true);
            web.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
