/*
 * Shows one coin top-up product passed in through the launching Intent, lets the user pick a
 * quantity and a payment method, then creates an order on the server and hands the returned
 * payment data to Alipay or WeChat Pay. initView calls initData first, which reads the product and
 * selects WeChat as the default method. The amount view listener then keeps selectGoodsNums and
 * allmoney in step with the chosen count. commitOrder sends productId, number and payWay as
 * multipart fields, and the payWay in the server reply, not the local payType, decides which
 * payment path runs. A successful Alipay result closes the list screen, posts RxJiaBiInvestNotif
 * and finishes this screen.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.MerchantPayParams;
import cn.pelvimex.ygkl.kjbeans.JiaBiGoodsList;
import cn.pelvimex.ygkl.kjbeans.RxJiaBiInvestNotif;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean.CreatGoodsOrder;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 加币商品下单
 */
public class JiaBiOrderActivity extends BaseActivity {
    @BindView(R.id.goods_im) ImageView goodsImg;
    @BindView(R.id.goods_order_name) TextView goodsOrderName;
    @BindView(R.id.goods_item_money) TextView goodsItemMoney;
    @BindView(R.id.amount_view) AmountPosthouseView amountView;
    @BindView(R.id.wechat_right_top) ImageView wechatRightTop;
    @BindView(R.id.rt_wechat_pay) RelativeLayout rtWechatPay;
    @BindView(R.id.ali_right_top) ImageView aliRightTop;
    @BindView(R.id.rt_ali_pay) RelativeLayout rtAliPay;
    @BindView(R.id.tv_order_total_money_show) TextView tvOrderTotalMoneyShow;
    @BindView(R.id.btn_to_pay) TextView btnToPay;
    private ImmersionBar mImmersionBar;
    //选择的支付方式 0-支付宝，1-微信
    private int payType = 1;
    private int selectGoodsNums = 1;//选择的商品数量默认1个
    private double itemPrice = 0;//单个商品金额
    private double allmoney = 0;//总金额
    /**
     * Set only in initData from the Intent's bean and read by commitOrder as the productId field;
     * stays null when no bean was passed.
     */
    private String productId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jia_bi_order;
    }

    /**
     * The back button finishes the screen, and the two pay rows only change the selection. Paying
     * runs commitOrder only when CommonUtils.isFastClick() returns true.
     */
    @OnClick({R.id.back, R.id.rt_wechat_pay, R.id.rt_ali_pay, R.id.btn_to_pay})
    protected void onGoodsOrderClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rt_wechat_pay://微信支付
                choosePayTypeBgChange(rtWechatPay);
                break;
            case R.id.rt_ali_pay://支付宝支付
                choosePayTypeBgChange(rtAliPay);
                break;
            case R.id.btn_to_pay://去支付
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        //沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarColor(R.color.color_huise)     //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(true)
                    .init();
        }
        //库存
        amountView.setGoods_storage(1000);
        // initData sets itemPrice before the listener is attached, so every amount change
        // multiplies by the product's price rather than the starting 0.
        initData();
        amountView.setOnAmountChangeListener(new AmountPosthouseView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                selectGoodsNums = amount;
                // Example: itemPrice 12.5 and amount 3 give allmoney 37.5, which is passed to
                // formatDoubleTwo for display.
                allmoney = itemPrice * selectGoodsNums;
                tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(allmoney));
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Selects WeChat through the same path as a tap, so payType becomes 1 and the WeChat
        // highlight is shown.
        choosePayTypeBgChange(rtWechatPay);
        Intent intent = getIntent();
        if (intent != null) {
            // If the "goodsInvestDataBean" extra is missing, the labels keep their layout text,
            // itemPrice stays 0 and productId stays null.
            JiaBiGoodsList.ApiDataBean goodsInvestDataBean = (JiaBiGoodsList.ApiDataBean) intent.getSerializableExtra("goodsInvestDataBean");
            if (goodsInvestDataBean != null) {
                goodsOrderName.setText(goodsInvestDataBean.getName());
                List<String> picture = goodsInvestDataBean.getPicture();
                // Only the first picture is loaded. A null or empty list leaves the image view
                // unchanged.
                if (picture != null && picture.size() > 0) {
                    GlideUtils.getInstance().loadImage(this, picture.get(0), goodsImg, R.mipmap.kjdefault_hotel_detail_room);
                }
                itemPrice = goodsInvestDataBean.getPrice();
                // The quantity starts at 1, so the starting total equals the unit price.
                allmoney = itemPrice;
                goodsItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(itemPrice));
                productId = goodsInvestDataBean.getId();
                tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(allmoney));
            }
        }
    }

    /**
     * 创建商品订单
     */
    private void commitOrder() {
        // Each value is sent as a RequestBody with no media type. number and payWay are ints
        // turned into decimal strings, for example "2" and "1" for two items paid by WeChat.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("productId", RequestBody.create(null, productId));
        map.put("number", RequestBody.create(null, selectGoodsNums + ""));
        map.put("payWay", RequestBody.create(null, payType + ""));
        RetrofitService.commitJiaBiInvestOrder(map).subscribe(new RxSubscribe<CreatGoodsOrder>(this) {
            @Override
            protected void _onNext(CreatGoodsOrder creatGoodsOrder) {
                // An api_code of "0" marks success. Any other code shows api_message as a toast
                // and starts no payment.
                if (TextUtils.equals(creatGoodsOrder.getApi_code(), "0")) {
                    CreatGoodsOrder.ApiDataBean api_data = creatGoodsOrder.getApi_data();
                    //0-支付宝支付，1-微信支付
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
                    showToast(creatGoodsOrder.getApi_message());
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 选择支付方式背景颜色变化
     *
     * @param view 点击的view
     */
    private void choosePayTypeBgChange(View view) {
        // Each branch sets both rows' backgrounds and both check marks, so only one method looks
        // selected, and it writes the matching payType: 1 for WeChat, 0 for Alipay. A view with
        // any other id changes nothing.
        switch (view.getId()) {
            case R.id.rt_wechat_pay://微信支付
                rtWechatPay.setBackgroundResource(R.drawable.rectrg_travel_mode_select);
                rtAliPay.setBackgroundResource(R.drawable.rectrg_travel_mode_normal);
                wechatRightTop.setVisibility(View.VISIBLE);
                aliRightTop.setVisibility(View.GONE);
                payType = 1;
                break;

            case R.id.rt_ali_pay://支付宝支付
                rtAliPay.setBackgroundResource(R.drawable.rectrg_travel_mode_select);
                rtWechatPay.setBackgroundResource(R.drawable.rectrg_travel_mode_normal);
                aliRightTop.setVisibility(View.VISIBLE);
                wechatRightTop.setVisibility(View.GONE);
                payType = 0;
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void alipay(CreatGoodsOrder data) {
        // payV2 waits until the Alipay flow ends and then returns its result map, so it runs on
        // its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(JiaBiOrderActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> map = alipay.payV2(data.getApi_data().getAlipay(), true);
                // "9000" is the only resultStatus treated as paid. Any other status, or a null
                // map, leaves the screen open with no message.
                if (map != null && TextUtils.equals(map.get("resultStatus"), "9000")) {
                    //加币投资列表页面
                    JiaBiInvestListActivity jiaBiInvestListActivity = LActivityManager.getActivity(JiaBiInvestListActivity.class);
                    if (jiaBiInvestListActivity != null) {
                        jiaBiInvestListActivity.finish();
                        LActivityManager.removeActivity(jiaBiInvestListActivity);
                    }
                    RxBusNew.getDefault().post(new RxJiaBiInvestNotif(true));
                    finish();
                }
            }
        }).start();
    }

    /**
     * 微信支付
     */
    private void goodsWechat(CreatGoodsOrder data) {
        //微信支付回调标志
        MerchantPayParams payParams = new MerchantPayParams();
        // The flags are stored on MApplication before sendReq, so they are already set before any
        // WeChat result can come back.
        payParams.creatOrder = true;
        payParams.jiabiInvest = true;//加币投资微信支付
        MApplication.getInstance ().setMerchantPayParams (payParams);
        String wechatPayStr = data.getApi_data().wechatPay;
        //需要去掉反斜杠
        String replace = wechatPayStr.replace("\\", "");
        Gson gson = new Gson();
        CreatGoodsOrder.ApiDataBean.wechatPay wechatPay = gson.fromJson(replace, CreatGoodsOrder.ApiDataBean.wechatPay.class);
        // registerApp uses the appid from the server reply rather than a constant.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(wechatPay.appid);
        PayReq req = new PayReq();
        req.appId = wechatPay.appid;
        req.partnerId = wechatPay.partnerid;
        req.prepayId = wechatPay.prepayid;
        // "Sign=WXPay" is the fixed package value for WeChat app payment. Every other field is
        // copied from the parsed server reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatPay.noncestr;
        req.timeStamp = wechatPay.timestamp;
        req.sign = wechatPay.sign;
        api.sendReq(req);
    }

}
