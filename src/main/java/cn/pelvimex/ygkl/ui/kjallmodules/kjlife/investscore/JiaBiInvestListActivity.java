/*
 * Shows the jiabi top-up packages and sends the chosen one to checkout through Alipay or WeChat.
 * initView sets up the refresh layout, grid and WebView, then initData loads the banner, the
 * package grid and the HTML rules. Tapping a package stores its productId and price. btn_invest
 * opens a pay-type dialog, where payType is set and commitOrder is called. Depending on payWay,
 * the server's order response is passed to alipay or goodsWechat. A paid Alipay result, or an
 * RxWxSuccessNotif on RxBusNew, opens the success dialog, which hands off to
 * JiaFenAndJiaBiActivity and finishes this screen.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.MerchantPayParams;
import cn.pelvimex.ygkl.kjadapter.SunBiListAdapter;
import cn.pelvimex.ygkl.kjbeans.InvestOrderIndexBean;
import cn.pelvimex.ygkl.kjbeans.RxJiaBiInvestNotif;
import cn.pelvimex.ygkl.kjbeans.RxWxSuccessNotif;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean.CreatGoodsOrder;
import cn.pelvimex.ygkl.ui.profile.JiafenPayAgreementActivityActivity;
import cn.pelvimex.ygkl.ui.travle.adapter.AutoItemPageSize;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.GridSpacingItemDecoration;
import cn.pelvimex.ygkl.view.customrefresh.MaterialHeader;
import cn.pelvimex.ygkl.view.universalview.BaseNiceDialog;
import cn.pelvimex.ygkl.view.universalview.NiceDialog;
import cn.pelvimex.ygkl.view.universalview.ViewConvertListener;
import cn.pelvimex.ygkl.view.universalview.ViewHolder;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 用户选择佳币包的页面
 *
 * */

public class JiaBiInvestListActivity extends BaseActivity {

    @BindView(R.id.rec_jiabi_invest_list)
    RecyclerView recJiabiInvestList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.im_invest_top_bg)
    ImageView imInvestTopBg;
    @BindView(R.id.tv_invest_score_show)
    TextView tvInvestScoreShow;
    @BindView(R.id.web_rule)
    WebView webView;

    private ImmersionBar mImmersionBar;
    private MaterialHeader mMaterialHeader;
    private int index = 1;
    private int item_size = AutoItemPageSize.pageSize;
    private int mCurrentCounter = 0;
    private int page_count;

    private int selectGoodsNums = 1;

    //选择的商品或者设备的Id
    private String productId;

    //购买商品的单价
    private double price;

    /**
     * Holds the RxBusNew subscription for WeChat pay success, so onDestroy can cancel it and stop
     * events reaching a finished activity.
     */
    private Subscription subscribe;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the im_3 toggle in the
     * pay dialog.
     */
    private boolean isAgree = true;
    /**
     * Stays null until an Alipay (0) or WeChat (1) option is tapped, and commitOrder refuses to
     * run while it is null.
     */
    private Integer payType;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_bi_invest_list;
    }


    /**
     * Handles the two views wired by the generated binding: back closes the screen, btn_invest
     * opens the pay-type dialog.
     */
    @OnClick({R.id.back, R.id.btn_invest})
    protected void onJiaBiInvestListClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.btn_invest:

                // Passes the price of the current selection. This is 0.0 if no package list has
                // loaded yet.
                choosePayTypeDialog(price);
                break;
        }
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .init();
        }

        // View setup runs before the first load, so the grid layout manager and WebView settings
        // are in place when the response sets the adapter and loads the rules HTML.
        initViewParams();
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting index does not change the request, because initData always calls
                // investOrderIndex with no paging argument; a pull reloads the whole list.
                index = 1;
                initData();
            }
        });



        // RxBusNew delivers RxWxSuccessNotif posts here, and each one opens the success dialog.
        // The Alipay path opens the same dialog itself instead.
        subscribe = RxBusNew.getDefault().toObservable(RxWxSuccessNotif.class)
                .subscribe(new Subscriber<RxWxSuccessNotif>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RxWxSuccessNotif rxWxSuccessNotif) {
                        paySuccessDialog();
                    }
                });

    }

    private void initViewParams() {

        // The cast requires the layout's refresh header to be a MaterialHeader; any other header
        // type throws ClassCastException here.
        mMaterialHeader = (MaterialHeader) refreshLayout.getRefreshHeader();
        refreshLayout.setEnableHeaderTranslationContent(false);
        mMaterialHeader.setShowBezierWave(false);
        // Content input is blocked while refreshing, so package taps cannot change productId while
        // a reload is about to replace the adapter.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setHeaderTriggerRate(1.5f);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        //设置margin
        GridLayoutManager layoutManager = new GridLayoutManager(this,3,LinearLayoutManager.VERTICAL,false);
        recJiabiInvestList.setLayoutManager(layoutManager);
        recJiabiInvestList.setHasFixedSize(true);
        recJiabiInvestList.setNestedScrollingEnabled(false);
        recJiabiInvestList.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_middle_speciality), true));//每个item四周都有padding

        // JavaScript, DOM storage and database are enabled because the recharge rules are
        // server-supplied HTML rendered in this WebView.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // setMixedContentMode needs API 19 or later. Compatibility mode loads http images, not scripts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void initData() {
        // Each call, whether the first load or a pull-to-refresh, builds a new adapter from the
        // response rather than appending to the old one.
        RetrofitService.investOrderIndex()
                .subscribe(new RxSubscribe<InvestOrderIndexBean>(this) {
                    @Override
                    protected void _onNext(InvestOrderIndexBean investOrderIndexBean) {

                        // finishRefresh runs here for any api_code; only "0" fills the page.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        // Any other api_code leaves the old banner, grid and rules on screen and
                        // shows no message.
                        if (TextUtils.equals(investOrderIndexBean.getApi_code(), "0")) {

                            InvestOrderIndexBean.ApiDataBean api_data = investOrderIndexBean.getApi_data();

                            //获取Banner图
                            InvestOrderIndexBean.ApiDataBean.BannerBean banner = api_data.getBanner();
                            if (banner != null) {
                                String picture = banner.getPicture();
                                // The mipmap is the placeholder Glide shows while loading, or when
                                // the picture URL fails.
                                GlideUtils.getInstance().loadImage(JiaBiInvestListActivity.this, picture, imInvestTopBg, R.mipmap.kjdefault_firstpage_top);
                            }

                            //显示商品的地方
                            final List<InvestOrderIndexBean.ApiDataBean.RechargeListBean> rechargeList = api_data.getRechargeList();
                            // A new adapter replaces the old one on every load, so the highlighted
                            // item and its click listener always match the current rechargeList.
                            final SunBiListAdapter sunBiListAdapter = new SunBiListAdapter(R.layout.item_invest, rechargeList);
                            recJiabiInvestList.setAdapter(sunBiListAdapter);
                            // The first package is highlighted by default, and the block below
                            // makes its id and price the initial selection to match.
                            sunBiListAdapter.setCheckItem(0);
                            if (rechargeList != null &&rechargeList.size() > 0 ) {
                                productId = rechargeList.get(0).getId();
                                price = rechargeList.get(0).getPrice();
                                // The price is shown through double-to-string concatenation, so a
                                // price of 30 displays as "30.0".
                                tvInvestScoreShow.setText(price + "");
                            }

                            sunBiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The highlight, productId, price and the label are updated
                                    // together, so the dialog and commitOrder always use the item
                                    // the user sees as checked.
                                    sunBiListAdapter.setCheckItem(position);
                                    InvestOrderIndexBean.ApiDataBean.RechargeListBean rechargeItem = rechargeList.get(position);
                                    productId = rechargeItem.getId();
                                    price = rechargeItem.getPrice();
                                    tvInvestScoreShow.setText(price + "");
                                }
                            });

                            //充值规则
                            String rechargeRule = api_data.getRechargeRule();
                            // A null base URL means the rules HTML is rendered without a page
                            // origin; utf-8 covers the Chinese text.
                            webView.loadDataWithBaseURL(null, rechargeRule, "text/html", "utf-8", null);

                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                        showToast(message);
                    }
                });
    }

    private void commitOrder() {

        // The pay dialog sets payType before calling here, so this check only matters if
        // commitOrder is reached without a choice.
        if (payType == null) {
            showToast("请选择支付方式");
            return;
        }

        // Both values are sent as plain string form parts with no media type. For example, payType
        // 1 becomes the part payWay="1".
        Map<String, RequestBody> map = new HashMap<>();
        map.put("productId", RequestBody.create(null, "" + productId));
        map.put("payWay", RequestBody.create(null, "" + payType));
        RetrofitService.commitJiaBiInvestOrder(map)
                .subscribe(new RxSubscribe<CreatGoodsOrder>(this) {
                    @Override
                    protected void _onNext(CreatGoodsOrder creatGoodsOrder) {
                        if (TextUtils.equals(creatGoodsOrder.getApi_code(), "0")) {
                            CreatGoodsOrder.ApiDataBean api_data = creatGoodsOrder.getApi_data();
                            // The branch follows the payWay returned by the server, not the local
                            // payType. A value other than 0 or 1 starts no payment.
                            int payWay = api_data.getPayWay();
                            switch (payWay) {
                                case 0:
                                    alipay(creatGoodsOrder);
                                    break;
                                case 1:
                                    goodsWechat(creatGoodsOrder);
                                    break;
                            }
                        } else {
                            // A non-zero api_code opens the failure dialog. Network errors reach
                            // _onError instead, which does nothing.
                            payErrorDialog();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void alipay(final CreatGoodsOrder data) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the Alipay flow returns, which is why this runs on
                // its own thread rather than the UI thread.
                PayTask alipay = new PayTask(JiaBiInvestListActivity.this);
                Map<String, String> result = alipay.payV2(data.getApi_data().getAlipay(), true);

                if (result != null) {
                    // Only a resultStatus of "9000" opens the success dialog; every other status,
                    // including a null result map, ends silently.
                    boolean isPay = TextUtils.equals(result.get("resultStatus"), "9000");
                    if (isPay) {
                       paySuccessDialog();
                    }
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private void goodsWechat(final CreatGoodsOrder data) {
        MerchantPayParams merchantPayParams = new MerchantPayParams();
        // Both flags are set on the application-wide MerchantPayParams before the request is sent,
        // so they already hold when the WeChat pay result comes back.
        merchantPayParams.creatOrder = true;
        merchantPayParams.jiabiInvest = true;
        MApplication.getInstance().setMerchantPayParams(merchantPayParams);

        String wechatPaystr = data.getApi_data().wechatPay;
        // The server string arrives escaped. Removing every backslash turns {\"appid\":\"x\"} into
        // {"appid":"x"}, which Gson can parse.
        wechatPaystr = wechatPaystr.replace("\\", "");
        Gson gson = new Gson();
        CreatGoodsOrder.ApiDataBean.wechatPay mWechatPay = gson.fromJson(wechatPaystr, CreatGoodsOrder.ApiDataBean.wechatPay.class);
        IWXAPI api = WXAPIFactory.createWXAPI(JiaBiInvestListActivity.this, null);
        // The app id comes from the order response, so registration always matches the merchant
        // app id used in the PayReq below.
        api.registerApp(mWechatPay.appid);
        PayReq request = new PayReq();
        request.appId = mWechatPay.appid;
        request.partnerId = mWechatPay.partnerid;
        request.prepayId = mWechatPay.prepayid;
        // The package field is the fixed value the WeChat SDK expects; the other fields are copied
        // from the server's signed parameters.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mWechatPay.noncestr;
        request.timeStamp = mWechatPay.timestamp;
        request.sign = mWechatPay.sign;
        // sendReq only hands the request to WeChat. The result does not come back here; success
        // arrives later as an RxWxSuccessNotif.
        api.sendReq(request);
    }

    private void choosePayTypeDialog(final double price) {

        // The last setOutCancel call in the chain is the one applied to the dialog.
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_show_invest_pay_types)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setOnClickListener(R.id.close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The price shown is the value captured when the dialog opened; picking
                        // another package does not update an open dialog.
                        holder.setText(R.id.tv_pay_price_show, price + "");

                        //选择支付宝支付
                        holder.setOnClickListener(R.id.rt_ali, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The agreement check comes before payType is assigned, so a
                                // refusal leaves the earlier payment choice unchanged.
                                if(!isAgree){
                                    showToast("请同意用户积分购买协议");
                                    return;
                                }
                                payType = 0;
                                // commitOrder is only called when CommonUtils.isFastClick returns
                                // true, which gates repeated taps on the same option.
                                if (CommonUtils.isFastClick())
                                    commitOrder();

                            }
                        });

                        //用户加份购买协议
                        holder.setOnClickListener(R.id.tv_agreement, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The "invest" extra tells JiafenPayAgreementActivityActivity
                                // which agreement text to show.
                                startActivity(new Intent(JiaBiInvestListActivity.this, JiafenPayAgreementActivityActivity.class).putExtra("agreement", "invest"));
                            }
                        });


                        //选择微信支付
                        holder.setOnClickListener(R.id.rt_weixin, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(!isAgree){
                                    showToast("请同意用户积分购买协议");
                                    return;
                                }
                                payType = 1;
                                if (CommonUtils.isFastClick())
                                    commitOrder();
                            }
                        });


                        //选择按钮
                        final ImageView imageView = holder.getView(R.id.im_3);
                        holder.setOnClickListener(R.id.im_3, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 切换是否同意购买协议
                                isAgree = !isAgree;
                                // The icon is flipped together with the flag, so the image always
                                // reflects whether the two pay handlers will proceed.
                                imageView.setImageResource(isAgree ? R.mipmap.ic_invest_agreement : R.mipmap.ic_invest_dialog_bottom_logo);
                            }
                        });


                    }

                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(false)
                .setAnimStyle(R.style.EnterExitAnimation).show(getSupportFragmentManager());
    }


    /**
     * 成功支付的Dialog
     */
    private void paySuccessDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_invest_success)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // If JiaFenAndJiaBiActivity is already tracked by
                                // LActivityManager, it is notified through RxJiaBiInvestNotif
                                // instead of a second copy being started.
                                JiaFenAndJiaBiActivity jiaFenAndJiaBiActivity = LActivityManager.getActivity(JiaFenAndJiaBiActivity.class);
                                if (jiaFenAndJiaBiActivity == null) {
                                    startActivity(JiaFenAndJiaBiActivity.class);
                                } else {
                                    RxBusNew.getDefault().post(new RxJiaBiInvestNotif(true));
                                }
                                dialog.dismiss();
                                // This screen is finished after the dialog is dismissed, whichever
                                // branch ran above.
                                JiaBiInvestListActivity.this.finish();
                            }
                        });


                    }

                })
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setWidth(270)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    /**
     * 购买失败的Dialog
     */
    private void payErrorDialog() {
        // Shown for a non-zero api_code when creating the order; closing it leaves the user on
        // this screen to try again.
        NiceDialog.init()
                .setLayoutId(R.layout.noticedialog_invest_error)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                    }

                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setWidth(270)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the status-bar setup made in initView.
        if (mImmersionBar != null)
            mImmersionBar.destroy();

        // Cancels the RxBusNew subscription so WeChat success events no longer open dialogs on
        // this destroyed activity.
        if (subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
    }
}
