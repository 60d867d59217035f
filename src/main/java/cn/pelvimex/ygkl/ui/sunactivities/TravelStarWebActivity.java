/*
 * Shows one travel-star page in the com.tencent.smtt WebView and can share it as a WeChat
 * mini-program message. initView styles the status bar, configures the WebView and its "android"
 * JavaScript bridge, then loads the URL from the intent and requests share data for the id. When
 * that request returns code "0", `api_data` is set, and only then does the share button send
 * anything. The page can call clickPostMessage to open the welfare, hotel or lodging screens.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.CooperationChageLiveShareBean;
import cn.pelvimex.ygkl.kjbeans.ShareAppBean;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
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

public class TravelStarWebActivity extends BaseActivity {
  private ImmersionBar mImmersionBar;
  @BindView(R.id.web_travel_star)
  WebView webTravelStar;
  /**
   * Stays null until the share request succeeds; the share button checks it first.
   */
  private ShareAppBean.ApiDataBean api_data;
  CooperationChageLiveShareBean mCooperationChageLiveShareBean;

  @Override
  protected int getLayoutID() {
    return R.layout.activity_travel_star_web;
  }

  @OnClick({ R.id.back, R.id.share })
  protected void onButtonClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.share:
        // A tap before the share data arrives, or after the request failed, does nothing.
        if (api_data != null) {
          shareSojourn(api_data);
        }
        break;

    }
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  protected void initView() {
    mImmersionBar = ImmersionBar.with(this);
    if (mImmersionBar != null) {
      mImmersionBar
          .statusBarColor(R.color.color_tm)
          .statusBarDarkFont(true)
          .init();
    }
    // The WebView is set up before loadUrl so JavaScript and the bridge are ready when the page
    // starts running.
    setParams();
    Intent intent = getIntent();
    if (intent != null) {
      // Extras set by TravelStarListActivity; the URL already carries the token.
      String travelStarUrl = intent.getStringExtra("travelStarUrl");
      String travelStarId = intent.getStringExtra("travelStarId");
      webTravelStar.loadUrl(travelStarUrl);
      getShareMsg(travelStarId);
    }
  }

  /**
   * webview设置参数
   */
  private void setParams() {
    WebSettings webSetting = webTravelStar.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setSupportZoom(true);
    // The page reaches JsInterationHx as the global object "android", e.g.
    // android.clickPostMessage(2, id).
    webTravelStar.addJavascriptInterface(new JsInterationHx(), "android");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Lets an https page load http resources in the platform's compatibility mode.
      webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
  }

  /**
   * 获取分享的信息
   */
  private void getShareMsg(String travelStarId) {
    RetrofitService.getTravelStarShare(travelStarId)
        .subscribe(new RxSubscribe<ShareAppBean>(TravelStarWebActivity.this) {
          @Override
          protected void _onNext(ShareAppBean shareAppBean) {
            // Failures and non-zero codes leave api_data null, so sharing stays disabled for this
            // screen.
            if (TextUtils.equals(shareAppBean.getApi_code(), "0")) {
              api_data = shareAppBean.getApi_data();
            }
          }

          @Override
          protected void _onError(String message) {

          }
        });
  }

  /**
   * 分享住宿
   */
  private void shareSojourn(ShareAppBean.ApiDataBean shareAppBean) {
    // A new WeChat API instance is created and registered on every share tap.
    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    api.registerApp("YOUR_WECHAT_APP_ID");
    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
    miniProgram.webpageUrl = shareAppBean.getWebPageUrl(); // 兼容低版本的网页链接
    miniProgram.miniprogramType = 0;  //0:正式
    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
    miniProgram.path = shareAppBean.getUrl();            //小程序页面路径
    WXMediaMessage msg = new WXMediaMessage(miniProgram);
    msg.title = shareAppBean.getTitle();                    // 小程序消息title
    msg.description = shareAppBean.getContent();               // 小程序消息desc
    // The thumbnail is read from the api_data field, which is the same object onButtonClicked
    // passes in.
    msg.thumbData = api_data.getPictureByte();
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.message = msg;
    // The mini-program card is sent to a chat session, not to Moments or favourites.
    req.scene = SendMessageToWX.Req.WXSceneSession;
    api.sendReq(req);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (webTravelStar != null) {
      // The cache is cleared and the WebView destroyed here, after the superclass call.
      webTravelStar.clearCache(true);
      webTravelStar.destroy();
    }
    if (mImmersionBar != null) {
      mImmersionBar.destroy();
    }
  }

  /**
   * 与H5交互
   */
  public class JsInterationHx {
    @JavascriptInterface
    public void clickPostMessage(int msgType, String url) {
      switch (msgType) {
        case 1:
          //福利
          startActivity(new Intent(TravelStarWebActivity.this, ActWebActivity.class)
              .putExtra("actUrl", url));
          break;
        case 2:
          //酒店
          startActivity(new Intent(TravelStarWebActivity.this, HotelDetailActivity.class).putExtra("id", url));
          break;
        case 3:
          //住宿
          startActivity(new Intent(TravelStarWebActivity.this, SojournWebActivity.class).putExtra("detailUrl", url));
          break;
      }
    }
  }
}
