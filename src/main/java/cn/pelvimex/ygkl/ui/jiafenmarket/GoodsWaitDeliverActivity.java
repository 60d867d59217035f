/*
 * Shows one goods order read-only. initView fetches the order by the "orderid" intent extra and
 * copies its fields into the bound views. Nothing is recomputed here, so the goods total, postage,
 * coupon and paid amount appear exactly as the server reports them. A non-"0" code or missing data
 * shows the server message and leaves the views blank, while network errors are ignored without
 * feedback. The back button only finishes the screen.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 商品订单待发货：商品、收货人、留言、订单号、支付方式与金额
 */
public class GoodsWaitDeliverActivity extends BaseActivity {
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_item_money)
    TextView goodsItemMoney;
    @BindView(R.id.goods_order_total)
    TextView goodsOrderTotal;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.receiver_adr)
    TextView receiverAdr;
    @BindView(R.id.user_message)
    TextView userMessage;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.tv_pay_account)
    TextView tvPayAccount;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.postage_money)
    TextView postageMoney;
    @BindView(R.id.coupon_reduce_money_show)
    TextView couponReduceMoneyShow;
    @BindView(R.id.reality_money)
    TextView realityMoney;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_goods_wait_deliver;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        // The order id comes from the "orderid" extra; if the extra is missing, null is passed on.
        RetrofitService.getGoodsOrderMsg(getIntent().getStringExtra("orderid")).subscribe(new RxSubscribe<GoodsOrderDetail>(this) {
            @Override
            protected void _onNext(GoodsOrderDetail detail) {
                GoodsOrderDetail.ApiDataBean data = detail.getApi_data();
                if (!TextUtils.equals(detail.getApi_code(), "0") || data == null) {
                    showToast(detail.getApi_message());
                    return;
                }
                // The picture string goes straight to GlideUtils together with a default shop
                // image resource.
                GlideUtils.getInstance().loadImage(GoodsWaitDeliverActivity.this, data.getPicture(), goodsImg, R.mipmap.kjdefault_shop_bottom);
                goodsName.setText(data.getProductName());
                goodsItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPrice()));
                // Quantity is shown as X followed by the number, for example X3.
                goodsOrderTotal.setText("X" + data.getNumber());
                receiverName.setText(data.getReceiver());
                receiverPhone.setText(data.getTel());
                receiverAdr.setText(data.getAddress());
                // A null or empty remark shows a fixed text instead of a blank line.
                userMessage.setText(TextUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark());
                orderNum.setText(data.getOrderSn());
                orderTime.setText(data.getCreateDate());
                tvPayAccount.setText(payWayName(data.getPayWay()));
                costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
                postageMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPostage()));
                // The coupon amount always gets a leading minus, so a coupon of 0 shows as a
                // negative zero.
                couponReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
                realityMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPaymentPrice()));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Maps payWay codes to labels: 0, 1 and 3 have their own names, and every other value,
     * including 2 and unknown codes, falls back to the points-payment label.
     */
    private static String payWayName(int payWay) {
        switch (payWay) {
            case 0:
                return "支付宝";
            case 1:
                return "微信";
            case 3:
                return "佳币";
            default:
                return "阳光分支付";
        }
    }

    @OnClick(R.id.back)
    protected void onGoodsWaitDeliverClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar helper only if initView created it.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
