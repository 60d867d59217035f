/*
 * Builds and pays for a posthouse item order. initView reads the station, item and stock ids from
 * the Intent. preview then asks the server for item details, stock and prices, using the current
 * amount and pay type, and reruns whenever either changes. The pay choice comes back from
 * OrderPay.choosePay through onActivityResult into payType and account. commitOrder sends the ids,
 * the amount and the pay parts as a multipart map, and hands payment to OrderPay.commit with
 * payMoney as the price.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.kjbeans.StationMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.OrderPay;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 驿站项目下单：项目、日期、地址、数量（不超过库存），合计由服务器的下单预览算出；选支付方式后下单并支付
 */
public class PosthouseOrderActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the pay-choice result.
     */
    private static final int REQUEST_PAY = 1;

    @BindView(R.id.posthouse_item_img)
    ImageView posthouseItemImg;
    @BindView(R.id.posthouse_name)
    TextView posthouseName;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.location_adr)
    TextView locationAdr;
    @BindView(R.id.posthouse_item_money)
    TextView posthouseItemMoney;
    @BindView(R.id.amount_view)
    AmountPosthouseView amountView;
    @BindView(R.id.stock_tv)
    TextView stockTv;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.coupon_reduce_money_show)
    TextView couponReduceMoneyShow;
    @BindView(R.id.reality_money)
    TextView realityMoney;
    @BindView(R.id.tv_pay_choose_show)
    TextView tvPayChooseShow;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    private ImmersionBar mImmersionBar;
    private String stationId;
    private String entertainmentId;
    private String entertainmentStockId;
    /**
     * Starts at 1 and is updated from the amount view on every change; both preview and
     * commitOrder send it.
     */
    private int amount = 1;
    /** 0-支付宝，1-微信，2-阳光分账户 */
    private int payType = 2;
    /**
     * Account returned by the pay screen, null until one comes back. It is passed to OrderPay
     * together with payType.
     */
    private ChildAccount account;
    /**
     * Payable amount from the last successful preview, and 0 before one succeeds. It feeds the pay
     * screen, both total labels and Payment.price.
     */
    private double payMoney;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_posthouse_order;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        stationId = intent.getStringExtra("stationId");
        entertainmentId = intent.getStringExtra("entertainmentId");
        entertainmentStockId = intent.getStringExtra("entertainmentStockId");
        amountView.setOnAmountChangeListener(new AmountPosthouseView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int newAmount) {
                // The new amount is stored before preview, so the request carries it. Example:
                // going from 1 to 2 fetches prices for 2.
                amount = newAmount;
                preview();
            }
        });
        // The pay text depends only on payType and account, so it is set here without waiting for
        // the preview.
        showPayType();
        preview();
    }

    /** 下单预览：项目信息、库存与合计 */
    private void preview() {
        // payType is sent as well, so a new pay choice fetches prices again for that choice.
        RetrofitService.getStationMsg(stationId, null, entertainmentId, entertainmentStockId, amount, null, payType)
                .subscribe(new RxSubscribe<StationMsg>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(StationMsg stationMsg) {
                        StationMsg.ApiDataBean data = stationMsg.getApi_data();
                        // On a failing code or an empty body, the message is shown and every label
                        // keeps its previous value.
                        if (!TextUtils.equals(stationMsg.getApi_code(), "0") || data == null) {
                            showToast(stationMsg.getApi_message());
                            return;
                        }
                        GlideUtils.getInstance().loadImage(PosthouseOrderActivity.this, data.getCover(), posthouseItemImg, R.mipmap.kjdefault_hotel_detail_room);
                        posthouseName.setText(data.getEntertainmentName());
                        tvTimeShow.setText(data.getDateTypeName());
                        locationAdr.setText(data.getStationAddress());
                        posthouseItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPrice()));
                        // Example: a stock of 5 gives the text 剩余5份 and hands 5 to the amount view
                        // as its storage limit.
                        stockTv.setText("剩余" + data.getStock() + "份");
                        amountView.setGoods_storage(data.getStock());
                        payMoney = data.getPaymentPrice();
                        costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
                        // The coupon figure gets a leading minus because it is shown as a
                        // deduction.
                        couponReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
                        // Both the detail line and the bottom total show the payment price, not
                        // the total before the coupon.
                        realityMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
                        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showPayType() {
        tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
    }

    @OnClick({R.id.back, R.id.tv_pay_choose_show, R.id.btn_to_pay})
    protected void onPosthouseOrderClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pay_choose_show:
                // The pay screen receives the current price, pay type and account; its choice
                // returns through onActivityResult under REQUEST_PAY.
                startActivityForResult(OrderPay.choosePay(this, payMoney, payType, account), REQUEST_PAY);
                break;
            case R.id.btn_to_pay:
                // commitOrder runs only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pay screen, another request code or a missing Intent leaves the current
        // choice unchanged.
        if (requestCode != REQUEST_PAY || resultCode != RESULT_OK || data == null) {
            return;
        }
        // account is read before payType, and each call also receives the current value.
        account = OrderPay.chosenAccount(data, account);
        payType = OrderPay.chosenPayType(data, payType);
        showPayType();
        // Shows the new choice and fetches prices for it.
        preview();
    }

    private void commitOrder() {
        // Stops when OrderPay.payChosen returns false, before any request part is built.
        if (!OrderPay.payChosen(this, payType, account)) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("stationId", RequestBody.create(null, stationId));
        map.put("entertainmentId", RequestBody.create(null, entertainmentId));
        // A null stock id is sent as an empty part, so the key is always present.
        map.put("entertainmentStockId", RequestBody.create(null, entertainmentStockId == null ? "" : entertainmentStockId));
        // Example: amount 3 is sent as the text "3".
        map.put("amount", RequestBody.create(null, String.valueOf(amount)));
        OrderPay.putPayParts(map, payType, account);
        OrderPay.commit(this, RetrofitService.commitKjPosthouseOrder(map), OrderPay.POSTHOUSE, new OrderPay.Payment() {
            @Override
            public double price() {
                // Reads the field at the moment OrderPay calls it, so it returns the latest
                // previewed price rather than the one at the time of the tap.
                return payMoney;
            }

            @Override
            public Observable<GoodsHandleResult> jiaFenPay(String orderId) {
                // Pays for the created order id with the fixed arguments 1 and "".
                return RetrofitService.posthouseOrderHandlePay(orderId, 1, "");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // Releases the ImmersionBar set up in initView.
            mImmersionBar.destroy();
        }
    }
}
