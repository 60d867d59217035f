/*
 * Hosts a Tencent X5 WebView that shows a page whose URL comes from the launching Intent, and lets
 * that page's scripts call back into the app. initView sets the status bar and calls setParams,
 * which enables JavaScript and storage and registers two bridge objects. It then starts
 * getWxAndPhone, which fetches the customer-service WeChat and phone numbers into fields without
 * waiting, and finally calls initData, which stores stationId and loads the URL. Page calls can
 * open the order screen or login, dial a number, or show the customer-service dialog with the
 * fetched WeChat number. onDestroy clears the WebView's cache and destroys it.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.CustomerWxAndPhoneUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PosthouseWebActivity extends BaseActivity {

    @BindView(R.id.web_posthouse)
    WebView webPosthouse;
    /**
     * Taken from the launching Intent and passed unchanged to PosthouseOrderActivity; null if the
     * extra is absent.
     */
    private String stationId;
    private ImmersionBar mImmersionBar;
    /**
     * name, price, detail and picUrl are packed into the bundle in showBottomDialog. price is
     * turned into text by concatenation, so the default 0 becomes "0.0".
     */
    private String name = "";
    private double price = 0;
    private String detail = "";
    private String picUrl = "";

    /**
     * Starts empty, so the customer dialog receives "" if the request has not returned or did not
     * succeed.
     */
    private String wxNum = "";
    /**
     * Filled from the same response as wxNum.
     */
    private String phoneNum;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_posthouse_web;
    }

    @OnClick(R.id.back)
    protected void onPosthouseWebClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm).statusBarDarkFont(true).init();
        }
        // Must run before initData loads the URL so JavaScript and both bridges are already in
        // place when the page's scripts start.
        setParams();

        // The request is asynchronous, so the page can call clickCustomerServiceIM before wxNum
        // has been filled.
        getWxAndPhone();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String entertainmentUrl = intent.getStringExtra("entertainmentUrl");
            stationId = intent.getStringExtra("stationId");
            // Without a URL nothing is loaded, but stationId is still stored.
            if (entertainmentUrl != null) {
                webPosthouse.loadUrl(entertainmentUrl);
            }
        }
    }

    private void setParams() {
        WebSettings webSettings = webPosthouse.getSettings();
        // Needed for the page to reach the bridge objects registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //绑定
        webPosthouse.addJavascriptInterface(new JsInteration(), "Android");
        webPosthouse.addJavascriptInterface(new JsInterationHx(), "android");
    }


    public class JsInteration {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void clickEntertainmentOrder(String entertainmentId, String entertainmentStockId) {
            if (LoginUtils.isLogined()) {
                Intent intent = new Intent(PosthouseWebActivity.this, PosthouseOrderActivity.class);
                intent.putExtra("stationId", stationId);
                intent.putExtra("entertainmentId", entertainmentId);
                intent.putExtra("entertainmentStockId", entertainmentStockId);
                startActivity(intent);
            } else {
                startActivity(new Intent(PosthouseWebActivity.this, LoginActivity.class).putExtra("openType", 1));
            }

        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void clickCallPhone(String phone) {
            // The number supplied by the page is dialed through the permission helper as given.
            UtilsWithPermission.makeCall(PosthouseWebActivity.this, phone);
        }
    }

    public class JsInterationHx {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        @SuppressWarnings("unused")
        public void clickCustomerServiceIM(String phone, String entertainmentId, String entertainmentStockId) {
            CustomerWxAndPhoneUtils.showCustomerDialog(PosthouseWebActivity.this, getSupportFragmentManager(), wxNum, phone);
        }
    }


    // 显示客服电话的BottomDialog
    private void showBottomDialog(final String phone) {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_customer_service)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // 在线客服
                        holder.setOnClickListener(R.id.tv_online_customer_service, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The logged-in branch bundles the item fields under "HxTrackMsg"
                                // together with three flags. The dialog is dismissed after either
                                // branch.
                                if (LoginUtils.isLogined()) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("desc", name);
                                    bundle.putString("title", name);
                                    bundle.putString("price", price + "");
                                    bundle.putString("img_url", picUrl);
                                    bundle.putString("item_url", detail);
                                    intent.putExtra("HxTrackMsg", bundle);
                                    intent.putExtra("img_selected", 3);
                                    intent.putExtra("message_to", 2);
                                    intent.putExtra("IsEaseMob", true);
                                    intent.setClass(PosthouseWebActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(PosthouseWebActivity.this, LoginActivity.class).putExtra("openType", 1));
                                }
                                dialog.dismiss();
                            }
                        });
                        // 电话客服
                        holder.setText(R.id.tv_phone_customer_service, "拨打电话：" + phone);
                        holder.setOnClickListener(R.id.tv_phone_customer_service, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UtilsWithPermission.makeCall(PosthouseWebActivity.this, phone);
                                dialog.dismiss();
                            }
                        });
                        // 取消
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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

    /**
     * 获取客服微信号和电话
     */
    private void getWxAndPhone() {
        // wxNum and phoneNum are overwritten only when the api code is "0". Failures are ignored
        // and leave the previous values in place.
        RetrofitService.getWxNumAndPhNum()
                .subscribe(new RxSubscribe<WxAndPhNumBean>(PosthouseWebActivity.this) {
                    @Override
                    protected void _onNext(WxAndPhNumBean wxAndPhNumBean) {
                        if (TextUtils.equals(wxAndPhNumBean.getApi_code(), "0")) {
                            WxAndPhNumBean.ApiDataBean data = wxAndPhNumBean.getApi_data();
                            wxNum = data.getServiceWechat();
                            phoneNum = data.getServicePhone();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Runs after the base teardown. clearCache(true) also removes disk-cached files before the
        // WebView is destroyed.
        super.onDestroy();
        if (webPosthouse != null) {
            webPosthouse.clearCache(true);
            webPosthouse.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }
}
