/*
 * Shows one stay's detail page in a Tencent X5 WebView, keyed by the "lifeWebId" intent extra,
 * with a like button and a consult button below it. initView reads the id, loads the page and
 * starts three asynchronous requests: like data, the page load itself, and the customer-service
 * WeChat and phone numbers. Their responses fill likeNum, lifeWebPhone and wxNum, which the click
 * handler reads later. A like needs a login. When the user is logged out, the click opens
 * LoginActivity and leaves isGoodBtn set, so the base class's refreshLogin callback can send the
 * like afterwards.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeAllMsg;
import cn.pelvimex.ygkl.kjbeans.KjLifeLocus;
import cn.pelvimex.ygkl.kjbeans.LikeAndBookResult;
import cn.pelvimex.ygkl.kjbeans.RxUpdateMyProjectTradeNotfi;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.CustomerWxAndPhoneUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class KjLifeWebActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.want_see_nums)
    TextView wantSeeNums;
    @BindView(R.id.dianzan_rt)
    RelativeLayout dianzanRt;
    @BindView(R.id.zixun_rt)
    RelativeLayout zixunRt;
    @BindView(R.id.like_img)
    ImageView likeImg;
    @BindView(R.id.title)
    TextView title;
    private ImmersionBar mImmersionBar;
    /**
     * Marks a like that was requested but not yet sent. It lets the like survive the trip through
     * LoginActivity, and refreshLogin consumes it.
     */
    private boolean isGoodBtn = false;
    /**
     * Set once in initView and used as the path segment of the page URL and as the argument of
     * every per-item request.
     */
    private String lifeWebId;
    private String name ="";
    private double price = 0.00;
    private String detail="";
    private String picUrl="";
    /**
     * The hotel contact from getAllMsg. It stays null until a response with api_code "0" arrives,
     * and the consult dialog receives it as it is at tap time.
     */
    private String lifeWebPhone;
    /**
     * The server's like count. After a successful like it is incremented locally instead of being
     * fetched again.
     */
    private int likeNum;
    /**
     * Starts as "" so the consult dialog gets an empty string, not null, if it opens before
     * getWxAndPhone answers.
     */
    private String wxNum = "";
    private String phoneNum;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_kj_life_web;
    }

    @OnClick({ R.id.back,R.id.dianzan_rt, R.id.zixun_rt})
    protected void onTravelWebClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.dianzan_rt:
                // This is set before the login check, so after a login started here, refreshLogin
                // sends the like request.
                isGoodBtn = true;
                if (LoginUtils.isLogined()) {
                    btnLike(lifeWebId);
                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
                }
                break;
            case R.id.zixun_rt:
                // Fires a request whose response is ignored, then opens the dialog at once without
                // waiting for it.
                btnZx(lifeWebId);
                CustomerWxAndPhoneUtils.showCustomerDialog(this,getSupportFragmentManager(),wxNum,lifeWebPhone);
                break;
        }
    }


    @Override
    protected void refreshLogin() {
        if(isGoodBtn){
            // Cleared before the request, so a later refreshLogin with no new click does not like
            // the item a second time.
            isGoodBtn = false;
            btnLike(lifeWebId);
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // setMixedContentMode exists only from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Compatibility mode lets the page load http images, not http scripts, inside an https
            // page. The check skips the call on releases before API 19.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Must be read before getAllMsg and the URL below, because both use it. A missing extra
        // gives the string "null" in the URL.
        lifeWebId = getIntent().getStringExtra("lifeWebId");
        getAllMsg();
        // For id 42 the URL ends in "mallLifeContent/42/detail".
        String lifeWebUrl = NetworkRequest.getBaseUrl()+"mallLifeContent/"+lifeWebId+"/detail";
        web.loadUrl(lifeWebUrl);

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's own title wins. An empty title falls back to the fixed text.
                String title1 = view.getTitle();
                if (!TextUtils.isEmpty(title1)){
                    title.setText(title1);
                }else {
                    title.setText("旅居详情");
                }

            }
        });
        getWxAndPhone();
    }

    private void getAllMsg() {
        RetrofitService.getKjLifeWebAllMsg(lifeWebId).subscribe(new RxSubscribe<KjLifeAllMsg>(this) {
            @Override
            protected void _onNext(KjLifeAllMsg kjLifeAllMsg) {
                // Only api_code "0" updates the view. Other codes and errors leave likeNum at 0
                // and the icon as the layout sets it.
                if (TextUtils.equals(kjLifeAllMsg.getApi_code(), "0")) {
                    KjLifeAllMsg.ApiDataBean api_data = kjLifeAllMsg.getApi_data();
                    likeNum = api_data.getLikeNum();
                    wantSeeNums.setText("想去看看("+likeNum+")");
                    lifeWebPhone = api_data.getHotelContract();
                    boolean likeFlag = api_data.isLikeFlag();
                    // The icon reflects the server's like state at load time, not any local click.
                    if (likeFlag) {
                        likeImg.setImageResource(R.mipmap.hotel_note_dianzan_select);
                    } else {
                        likeImg.setImageResource(R.mipmap.hotel_note_dianzan);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void getLifeLocus() {
        RetrofitService.getLifeLocus(lifeWebId).subscribe(new RxSubscribe<KjLifeLocus>(this) {
            @Override
            protected void _onNext(KjLifeLocus kjLifeLocus) {
                if (TextUtils.equals(kjLifeLocus.getApi_code(), "0")) {
                    name = kjLifeLocus.getApi_data();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void btnLike(String lifeWebId) {
        RetrofitService.getKjLifeWebLike(lifeWebId).subscribe(new RxSubscribe<LikeAndBookResult>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(LikeAndBookResult likeAndBookResult) {
                if (TextUtils.equals(likeAndBookResult.getApi_code(), "0")) {
                    // A count of 5 becomes 6 and is shown as "想去看看(6)".
                    likeNum = likeNum+1;
                    wantSeeNums.setText("想去看看("+likeNum+")");
                    // Posted sticky, so a subscriber that registers after this event still
                    // receives the true flag.
                    RxBusNew.getDefault().postSticky(new RxUpdateMyProjectTradeNotfi(true));
                }
                // Runs for every api_code, together with the server's message in the toast.
                likeImg.setImageResource(R.mipmap.hotel_note_dianzan_select);
                showToast(likeAndBookResult.getApi_message());
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void btnZx(String lifeWebId) {
        RetrofitService.getKjLifeWebCallPhone(lifeWebId).subscribe(new RxSubscribe<JsonObject>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(JsonObject jsonObject) {

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void getWxAndPhone() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar setup made in initView.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (web != null) {
            // Passing true also removes the cached files on disk, before the WebView is destroyed.
            web.clearCache(true);
            web.destroy();
        }
    }
}
