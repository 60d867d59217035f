/*
 * Places a sojourn order. Sojourn and product ids arrive as intent extras. Amount, coupon, product
 * and pay type change on this page or through OrderPay's choosers. Each change calls preview(),
 * which asks the server for prices, stock and the product list and caches paymentPrice in
 * payMoney. previewFailed records whether the last preview ended in a transport error; commitOrder
 * retries the preview instead of submitting in that case. The submit builds a multipart map and
 * hands it to OrderPay.commit, whose price() is the cached payMoney.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.SojournPreViewMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.OrderPay;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.view.AmountPosthouseView;
import cn.pelvimex.ygkl.view.AmountSojournView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 旅居下单：旅居、套餐（可换）、份数、优惠券、支付方式，金额由服务器的下单预览算出
 */
public class SojournOrderActivity extends BaseActivity {
    /**
     * The only request code, so onActivityResult ignores every other result.
     */
    private static final int REQUEST_PAY = 1;

    ImageView sojournIm;
    TextView sojournOrderName;
    TextView sojournTpyeName;
    TextView sojournPastTime;
    RecyclerView recChoose;
    AmountSojournView amountView;
    TextView tvDiscountsMoneyShow;
    TextView costTotolMoney;
    RelativeLayout rtBottomVip;
    RelativeLayout rtSojournReduce;
    TextView reduceMoney;
    TextView tvBottomVipReduceMoneyName;
    TextView tvBottomVipReduceMoneyShow;
    TextView realityPayMoney;
    ImageView imgMoneyTotal;
    TextView tvOrderTotalMoneyShow;
    TextView tvJfBuyHint;
    TextView tvJiafenReduceMoneyShow;
    TextView tvPayChooseShow;
    TextView couponChooseShow;

    private ImmersionBar mImmersionBar;
    private String travelLifeId;
    /**
     * Starts as the intent extra. It is then overwritten by every successful preview's productId
     * and by a tap on a product, so it always names the product last priced or picked.
     */
    private String travelLifeProductId;
    /**
     * Starts at 1 and follows the amount view. Each change is sent to the next preview and to the
     * order.
     */
    private int amount = 1;
    /**
     * Null means no coupon. Otherwise its couponCode is sent to the preview, and the order's
     * userCouponId part carries the same code.
     */
    private CouponList.ApiDataBean coupon;
    /** 0-支付宝，1-微信，2-阳光分账户 */
    private int payType = 2;
    private ChildAccount account;
    private double payMoney;
    /**
     * Set only by the two preview callbacks. A response with an api_code other than "0" leaves it
     * unchanged.
     */
    private boolean previewFailed;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_order;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        travelLifeId = getIntent().getStringExtra("travelLifeId");
        travelLifeProductId = getIntent().getStringExtra("travelLifeProductId");
        // Products are laid out in one horizontal row.
        recChoose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The VIP and sojourn-reduction rows are hidden once, and nothing in this class shows them
        // again.
        rtBottomVip.setVisibility(View.GONE);
        rtSojournReduce.setVisibility(View.GONE);
        // Every change of count calls preview() again. For example, raising the count from 1 to 2
        // sends amount 2, and the server's totals replace the shown ones.
        amountView.setOnAmountChangeListener(new AmountPosthouseView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int newAmount) {
                amount = newAmount;
                preview();
            }
        });
        // The pay display is set before the first preview so it shows the default type 2 straight
        // away.
        showPayType();
        preview();
    }

    /** 下单预览：旅居与所选套餐、库存、金额 */
    private void preview() {
        // Sends the coupon code, or null when there is none, and payType as a string, so a change
        // of pay type can alter the prices returned.
        RetrofitService.sojournReview(travelLifeId, travelLifeProductId, amount, coupon == null ? null : coupon.getCouponCode(),
                String.valueOf(payType), null).subscribe(new RxSubscribe<SojournPreViewMsg>(this) {
            @Override
            protected boolean showDialog() {
                return false;
            }

            @Override
            protected void _onNext(SojournPreViewMsg msg) {
                SojournPreViewMsg.ApiDataBean data = msg.getApi_data();
                if (!TextUtils.equals(msg.getApi_code(), "0") || data == null) {
                    showToast(msg.getApi_message());
                    return;
                }
                // Reset only on a valid response, so the next submit goes ahead.
                previewFailed = false;
                GlideUtils.getInstance().loadImage(SojournOrderActivity.this, data.getCover(), sojournIm, R.mipmap.kjdefault_hotel_detail_room);
                sojournOrderName.setText(data.getName());
                sojournTpyeName.setText(data.getProductName() + "  ¥" + DoubleToIntgerUtils.formatDoubleTwo(data.getPrice()));
                sojournPastTime.setText("有效期至 " + data.getPastTime());
                // Adopting the server's productId means that with no id in the intent, the
                // server's default becomes the chosen product and the ProductAdapter highlight.
                travelLifeProductId = data.getProductId();
                // Hands the server's stock to the amount view through setGoods_storage on every
                // preview.
                amountView.setGoods_storage(data.getStock());
                // A new adapter is built on every preview, so each row's highlight is checked
                // against the updated travelLifeProductId.
                recChoose.setAdapter(new ProductAdapter(R.layout.item_sojourn_product, data.getProducts()));
                payMoney = data.getPaymentPrice();
                costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
                reduceMoney.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
                // The discount label appears only when couponPrice is above 0; otherwise it is set
                // to an empty string.
                tvDiscountsMoneyShow.setText(data.getCouponPrice() > 0 ? "已优惠" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()) : "");
                realityPayMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
                tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
            }

            @Override
            protected void _onError(String message) {
                // Marks the failure so the next submit retries the preview instead of sending an
                // order priced from stale values.
                previewFailed = true;
                showToast(message);
            }
        });
    }

    private void showPayType() {
        // Type 2 gets the points icon and shows the points hint. Types 0 and 1 get the cash icon
        // and hide the hint.
        imgMoneyTotal.setImageResource(payType == 2 ? R.mipmap.money_total : R.mipmap.money_rmb_total);
        tvJfBuyHint.setVisibility(payType == 2 ? View.VISIBLE : View.GONE);
        tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
    }

    /**
     * Switches on the clicked view's id. Unknown ids do nothing.
     */
    protected void onSojournOrderClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.coupon_choose_show:
                // Passes "4", the sojourn id and the coupon text view to OrderPay's chooser. The
                // callback stores the chosen coupon and prices again.
                OrderPay.chooseCoupon(this, "4", travelLifeId, couponChooseShow, new OrderPay.CouponChosen() {
                    @Override
                    public void onChosen(CouponList.ApiDataBean chosen) {
                        coupon = chosen;
                        preview();
                    }
                });
                break;
            case R.id.tv_pay_choose_show:
                startActivityForResult(OrderPay.choosePay(this, payMoney, payType, account), REQUEST_PAY);
                break;
            case R.id.btn_to_pay:
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment pick with data goes on; a cancel keeps the current type and
        // account.
        if (requestCode != REQUEST_PAY || resultCode != RESULT_OK || data == null) {
            return;
        }
        account = OrderPay.chosenAccount(data, account);
        payType = OrderPay.chosenPayType(data, payType);
        showPayType();
        // The pay type is a preview parameter, so a new choice is priced again as well as shown.
        preview();
    }

    private void commitOrder() {
        // After a failed preview the first tap only retries the preview, so the user must tap
        // again once it succeeds.
        if (previewFailed) {
            preview();
            return;
        }
        if (!OrderPay.payChosen(this, payType, account)) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("travelLifeId", RequestBody.create(null, travelLifeId));
        // A null product id is sent as an empty string, as is a missing coupon below.
        map.put("travelLifeProductId", RequestBody.create(null, travelLifeProductId == null ? "" : travelLifeProductId));
        map.put("amount", RequestBody.create(null, String.valueOf(amount)));
        OrderPay.putPayParts(map, payType, account);
        map.put("userCouponId", RequestBody.create(null, coupon == null ? "" : coupon.getCouponCode()));
        // OrderPay.SOJOURN tags the order kind. price() returns the last successful preview's
        // payMoney.
        OrderPay.commit(this, RetrofitService.commitKjSojournOrder(map), OrderPay.SOJOURN, new OrderPay.Payment() {
            @Override
            public double price() {
                return payMoney;
            }

            @Override
            public Observable<GoodsHandleResult> jiaFenPay(String orderId) {
                // The points payment sends only the new order id and the constant 1.
                return RetrofitService.handleSojournOrderPay(orderId, 1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /** 可选的套餐，点一个换成它 */
    private class ProductAdapter extends BaseQuickAdapter<SojournPreViewMsg.ApiDataBean.ProductsBean, BaseViewHolder> {
        ProductAdapter(int layoutResId, @Nullable List<SojournPreViewMsg.ApiDataBean.ProductsBean> data) {
            super(layoutResId, data);
        }

        /**
         * The adapter is an inner class, not a static one, because it reads and writes the
         * activity's travelLifeProductId.
         */
        @Override
        protected void convert(BaseViewHolder helper, final SojournPreViewMsg.ApiDataBean.ProductsBean item) {
            helper.setText(R.id.product_name, item.getName());
            helper.setText(R.id.product_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            // A row is highlighted when its id equals the current travelLifeProductId. The chosen
            // row gets the jiafen background and the rest get the other one.
            boolean chosen = TextUtils.equals(item.getId(), travelLifeProductId);
            helper.setBackgroundRes(R.id.product_name, chosen ? R.drawable.rectrg_pay_jiafen_bg_one : R.drawable.rectrg_pay_other_bg_one);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap stores the product id and calls preview(). The preview's new adapter
                    // then moves the highlight, and the prices follow the chosen product.
                    travelLifeProductId = item.getId();
                    preview();
                }
            });
        }
    }
}
