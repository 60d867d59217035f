/*
 * Displays a product page in a web view and lets the user order the product or reach customer
 * service. initView configures the web view and starts the customer-service contact request. It
 * then reads the page URL and caller flags from the launching intent and loads the page. When the
 * URL has an id before "&serviceAddress", it extracts the product id and requests the product's
 * stock, name, price and picture. Network results arrive asynchronously into fields that the order
 * button, the page script bridge and the customer-service dialog read later, so those fields keep
 * their defaults until a request succeeds. Script on the page calls back through JsInteration to
 * post notices on RxBusNew or to open the customer-service dialog.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.OneGoodMsg;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjbeans.GoodsLocus;
import cn.pelvimex.ygkl.kjbeans.RxLimitBuyActNotfi;
import cn.pelvimex.ygkl.kjbeans.RxLimitBuyFragmentNotfi;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.CustomerWxAndPhoneUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GoodsWebDetailActivity extends BaseActivity {

    @BindView(R.id.web_goods)
    WebView webGoods;
    @BindView(R.id.btn_change_state)
    TextView btnChangeState;
    private ImmersionBar mImmersionBar;
    /**
     * Replaced in initView by the intent's detailUrl extra, which is null when the caller leaves
     * it out.
     */
    private String detailUrl = "";
    /**
     * Stays empty unless the URL contains "&serviceAddress"; it is the key for both product
     * requests and the extra handed to GoodsOrderActivity.
     */
    private String productId = "";
    /**
     * The four caller values below are copied from the intent and sent back in the RxBusNew
     * notices posted by clickRemind, telling the listener which list and position the notice
     * concerns.
     */
    private boolean isShopFragment;
    private boolean isLimitBuy;
    private int upDataPosition;
    private boolean isOneList;
    /**
     * Set only by getOneGoodMsg; while it is 0, including before that request returns, the order
     * button does nothing.
     */
    private int stock;
    /**
     * name, price and picUrl are filled by the getGoodsLocus request and read when
     * showBottomDialog builds its customer-service bundle.
     */
    private String name="";
    private String detail="";
    private double price=0;
    private String picUrl="";
    /**
     * wxNum and phoneNum come from getWxAndPhone; until it succeeds wxNum is "" and phoneNum is
     * null.
     */
    private String wxNum="";
    private String phoneNum;
    public boolean hasPassword;
    private String shareUrl;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_web_detail;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @OnClick({R.id.back, R.id.btn_change_state, 2131821215})
    protected void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_change_state:
                // A logged-out user is sent to LoginActivity with openType 1; a logged-in user
                // reaches GoodsOrderActivity only when stock is positive.
                if (LoginUtils.isLogined()) {
                    if (stock > 0) {
                        startActivity(new Intent(this, GoodsOrderActivity.class).putExtra("productId", productId));
                    }

                } else {
                    startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
                }
                break;


        }
    }


    @Override
    protected void refreshLogin() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {

        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm)  //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();
        }
        // Runs before loadUrl below so JavaScript, storage and the android bridge are in place
        // when the page starts.
        setParams();
        // Started before the intent is read; its result is used only when the page calls
        // clickCustomerServiceIM.
        getWxAndPhone();
        Intent intent = getIntent();
        if (intent != null) {
            detailUrl = intent.getStringExtra("detailUrl");
            Log.i("GOODS", detailUrl);
            isShopFragment = intent.getBooleanExtra("isShopFragment", false);
            isLimitBuy = intent.getBooleanExtra("isLimitBuy", false);
            isOneList = intent.getBooleanExtra("isOneList", false);
            // Defaults to 0 when the caller omits the extra.
            upDataPosition = intent.getIntExtra("position", 0);
            webGoods.loadUrl(detailUrl);
            // Returning true tells the web view not to load the requested URL, and nothing here
            // opens it instead, so links tapped in the page do not navigate; the parameter named
            // detailUrl hides the field, which is left untouched.
            webGoods.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String detailUrl) {
                    return true;
                }
            });

            if (detailUrl != null && !TextUtils.isEmpty(detailUrl) && detailUrl.contains("&serviceAddress")) {
                // Takes the text from the first "id=" up to the last "&serviceAddress"; for a URL
                // ending "?id=57&serviceAddress=2" that is "id=57", which the next line reduces to
                // "57".
                productId = detailUrl.substring(detailUrl.indexOf("id="), detailUrl.lastIndexOf("&serviceAddress"));
                productId = productId.replace("id=", "");
                getOneGoodMsg(productId);
            }
        }
    }

    //获取到商品id，查看当前的库存是否大于0
    public void getOneGoodMsg(String productId) {
        // Starts two independent requests that do not wait for each other; only this one overrides
        // showDialog to return false, and both error handlers do nothing, so a failure leaves the
        // fields as they were.
        RetrofitService.getOneGoodsMsg(productId)
                .subscribe(new RxSubscribe<OneGoodMsg>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(OneGoodMsg oneGoodMsg) {
                        // Any api_code other than "0" leaves stock unchanged.
                        if (TextUtils.equals(oneGoodMsg.getApi_code(), "0")) {
                            OneGoodMsg.ApiDataBean api_data = oneGoodMsg.getApi_data();
                            //商品库存
                            stock = api_data.getStock();

                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
        RetrofitService.getGoodsLocus(productId)
                .subscribe(new RxSubscribe<GoodsLocus>(this) {
                    @Override
                    protected void _onNext(GoodsLocus goodsLocus) {
                        if (TextUtils.equals(goodsLocus.getApi_code(), "0")) {
                            GoodsLocus.ApiDataBean api_data = goodsLocus.getApi_data();
                            name = api_data.getProductName();
                            price = api_data.getProductPrice();
                            picUrl = api_data.getProductPic();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //设置属性
    private void setParams() {
        WebSettings webSettings = webGoods.getSettings();
        // JavaScript must be on for the page to reach the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);          //不支持缩放
        webSettings.setBuiltInZoomControls(false);  //不使用内置的缩放控件
        webSettings.setAppCacheEnabled(true);       //设置适应Html5的一些方法
        webSettings.setDomStorageEnabled(true);     //开启dom Storage功能
        webSettings.setDatabaseEnabled(true);       //开启database storage功能
        // Exposes a JsInteration to the page's script under the name android, so page code calls
        // android.clickRemind() or android.clickCustomerServiceIM(...).
        webGoods.addJavascriptInterface(new JsInteration(), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above, mixed content loads in compatibility mode, so an HTTPS page may
            // load HTTP images but not HTTP scripts.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    //获取微信号和客服电话
    private void getWxAndPhone() {
        RetrofitService.getWxNumAndPhNum().subscribe(new RxSubscribe<WxAndPhNumBean>(this) {
            @Override
            protected void _onNext(WxAndPhNumBean wxAndPhNumBean) {
                // These two fields are assigned only here, and only when api_code is "0".
                if (TextUtils.equals(wxAndPhNumBean.getApi_code(), "0")) {
                    WxAndPhNumBean.ApiDataBean apiData = wxAndPhNumBean.getApi_data();
                    wxNum = apiData.getServiceWechat();
                    phoneNum = apiData.getServicePhone();
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
    /**
     * Builds a WeChat SDK request to launch a mini program in its release type and sends it
     * through an IWXAPI created for the given app id.
     */
    private void shareGoods() {
        String appId="WX_APP_ID";
        IWXAPI api= WXAPIFactory.createWXAPI(this,appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        //小程序的原始id
        req.userName = "WX_MINI_PROGRAM_ID";
        //这个pagePath，是小程序里面的相对页面路径
        req.path = "";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //0正式版 1测试版 2体验版
        api.sendReq(req);

    }

    public class JsInteration {
        // 点击事件
        @JavascriptInterface
        public void clickRemind() {
            // The two flags are checked separately, so a caller that set both gets both notices
            // and one that set neither gets none.
            if (isShopFragment) {//商城首页
                RxBusNew.getDefault().post(new RxLimitBuyFragmentNotfi(true, upDataPosition));
            }
            if (isLimitBuy) {
                RxBusNew.getDefault().post(new RxLimitBuyActNotfi(true, isOneList, upDataPosition));
            }
        }

        @JavascriptInterface
        public void clickCustomerServiceIM(final String phone) {
            // Passes the WeChat id and phone fetched by getWxAndPhone, which are still "" and null
            // if that request has not succeeded.
            CustomerWxAndPhoneUtils.showCustomerDialog(GoodsWebDetailActivity.this,getSupportFragmentManager(),wxNum,phoneNum);
        }


    }

    /**
     * Shows a bottom dialog with online service, call and cancel actions, each of which dismisses
     * the dialog after acting; a tap outside also closes it and the background dims by 0.3.
     */
    private void showBottomDialog(final String phone) {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_customer_service)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_online_customer_service, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When logged in, packs the product name as both title and
                                // description, along with price, picture URL and detail, into a
                                // bundle under HxTrackMsg with routing extras; otherwise opens
                                // login with openType 1.
                                if (LoginUtils.isLogined()) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("desc", name);
                                    bundle.putString("title", name);
                                    // The double is turned into text by concatenation, so 19.9
                                    // becomes "19.9" and 20 becomes "20.0".
                                    bundle.putString("price", price+"");
                                    bundle.putString("img_url", picUrl);
                                    bundle.putString("item_url", detail);
                                    intent.putExtra("HxTrackMsg", bundle);
                                    intent.putExtra("img_selected", 2);
                                    intent.putExtra("message_to", 2);
                                    intent.putExtra("IsEaseMob", true);
                                    intent.setClass(GoodsWebDetailActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(GoodsWebDetailActivity.this, LoginActivity.class).putExtra("openType", 1));
                                }
                                dialog.dismiss();
                            }
                        });
                        holder.setText(R.id.tv_phone_customer_service, "拨打电话：" + phone);
                        holder.setOnClickListener(R.id.tv_phone_customer_service, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Calls the same phone string that the label above shows.
                                UtilsWithPermission.makeCall(GoodsWebDetailActivity.this, phone);
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; then the web view's cache, including disk files because of
        // the true argument, is cleared and the view is destroyed.
        super.onDestroy();
        if (webGoods != null) {
            webGoods.clearCache(true);
            webGoods.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

}
