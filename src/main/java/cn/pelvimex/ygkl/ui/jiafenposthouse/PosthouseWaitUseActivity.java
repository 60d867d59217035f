/*
 * Shows one posthouse order in its waiting-to-be-used state. initView sets the header, reads the
 * "orderid" extra from the launching Intent and then calls initData. initData fetches that order
 * and, once the response code is "0", fills the bound views. moneyImgChange picks the pay-type
 * label and currency icons from the numeric pay type the server returns. The order id is kept in a
 * field because the cancel-order click passes it on to PostApplyRefundActivity, and all clicks
 * arrive through the bound onPosthouseWaitUseClicked.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjbeans.PosthouseDetail;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.gyf.barlibrary.ImmersionBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PosthouseWaitUseActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_top_bg)
    ImageView imgTopBg;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_introduce)
    TextView orderIntroduce;
    @BindView(R.id.posthouse_item_img)
    ImageView posthouseItemImg;
    @BindView(R.id.posthouse_name)
    TextView posthouseName;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.posthouse_item_money)
    TextView posthouseItemMoney;
    @BindView(R.id.posthouse_order_total_num)
    TextView posthouseOrderTotalNum;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.location_adr)
    TextView locationAdr;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.img_pay_type)
    ImageView imgPayType;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.discount_ln)
    LinearLayout discountLn;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.coupon_reduce_money_show)
    TextView couponReduceMoneyShow;
    @BindView(R.id.reality_money)
    TextView realityMoney;
    @BindView(R.id.img_money_total)
    ImageView imgMoneyTotal;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    /**
     * Null if the launching Intent had no "orderid" extra; the same value goes to the detail
     * request and to the refund screen.
     */
    private String orderid;
    private ImmersionBar mImmersionBar;
    /**
     * Four dp converted to pixels for the cover image's rounded corners. It is read inside the
     * response callback, so it has to be set before initData runs.
     */
    private int fourRadius;
    /**
     * Pay type from the last response; it keeps the int default 0 until a response with data
     * arrives.
     */
    private int payWay;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_posthouse_wait_use;
    }

    @OnClick({R.id.back, R.id.cancel_order, R.id.call_phone})
    protected void onPosthouseWaitUseClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call_phone:
                UtilsWithPermission.makeCall(PosthouseWaitUseActivity.this, "010-12345678");
                break;
            case R.id.cancel_order:
                // The refund screen starts only when CommonUtils.isFastClick() returns true. It
                // gets the current orderid under the same "orderid" key that this screen reads.
                if (CommonUtils.isFastClick()) {
                    startActivity(new Intent(PosthouseWaitUseActivity.this, PostApplyRefundActivity.class).putExtra("orderid", orderid));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Kept in a field so onDestroy can release it.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        }
        imgTopBg.setImageResource(R.mipmap.posthouse_wait_use_img);
        orderStatus.setText("待使用");
        orderIntroduce.setText("期待与您相遇～");
        // Read before initData because both the request and the later cancel click depend on it.
        orderid = getIntent().getStringExtra("orderid");
        fourRadius = CommonUtils.dpTopx(this, 4);
        initData();
    }

    private void initData() {
        // Nothing is filled in unless the api code is "0" and api_data is non-null; otherwise the
        // views keep their layout text.
        RetrofitService.getPosthouseOrderMsg(orderid)
                .subscribe(new RxSubscribe<PosthouseDetail>(PosthouseWaitUseActivity.this) {
                    @Override
                    protected void _onNext(PosthouseDetail detailBean) {
                        if (TextUtils.equals(detailBean.getApi_code(), "0")) {
                            PosthouseDetail.ApiDataBean data = detailBean.getApi_data();
                            if (data != null) {
                                posthouseName.setText(data.getEntertainmentName());
                                String entertainmentCover = data.getEntertainmentCover();
                                GlideUtils.getInstance()
                                        .loadCornerImageWithImg(PosthouseWaitUseActivity.this, posthouseItemImg, entertainmentCover,
                                                R.mipmap.kjdefault_hotel_detail_room, RoundedCornersTransformation.CornerType.ALL, fourRadius);
                                tvTimeShow.setText(data.getDateTypeName());
                                locationAdr.setText(data.getStationAddress());
                                posthouseItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPrice()));
                                // Quantity is prefixed with "X", so an amount of 2 shows as "X2".
                                posthouseOrderTotalNum.setText("X" + data.getAmount());

                                orderNum.setText(data.getOrderSn());
                                orderTime.setText(data.getCreateDate());
                                payWay = data.getPayType();

                                // Runs before the amounts are written so the currency icons next
                                // to them match the pay type.
                                moneyImgChange(payWay);

                                // Three amounts come from the response: the order total, the
                                // coupon deduction and the paid amount. The paid amount is shown
                                // twice, in realityMoney and in tvOrderTotalMoneyShow.
                                double totalPrice = data.getTotalPrice();
                                double couponPrice = data.getCouponPrice();
                                double paymentPrice = data.getPaymentPrice();

                                costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(totalPrice) + "");
                                // The coupon amount is shown with a leading minus sign, so a
                                // coupon of 5 shows as "-" followed by formatDoubleTwo's text for
                                // 5.
                                couponReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(couponPrice));
                                realityMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(paymentPrice) + "");
                                tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(paymentPrice) + "");
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the status-bar helper created in initView is
        // released.
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Maps pay types 0 to 3 to a label, a pay icon and the two currency icons. Cases 0 and 1 share
     * the same currency icons. Any other value leaves all four views unchanged.
     */
    private void moneyImgChange(int payWay) {
        switch (payWay) {
            case 0:
                // 支付宝
                tvPayType.setText("支付宝");
                imgPayType.setImageResource(R.mipmap.ali_pay_img);
                imgB.setImageResource(R.mipmap.jifen_bule_rmb);
                imgMoneyTotal.setImageResource(R.mipmap.money_rmb_total);
                break;
            case 1:
                // 微信
                tvPayType.setText("微信");
                imgPayType.setImageResource(R.mipmap.wechat_pay_img);
                imgB.setImageResource(R.mipmap.jifen_bule_rmb);
                imgMoneyTotal.setImageResource(R.mipmap.money_rmb_total);
                break;
            case 2:
                // 阳光分
                tvPayType.setText("阳光分支付");
                imgPayType.setImageResource(R.mipmap.jiafen_pay_type);
                imgB.setImageResource(R.mipmap.jifen_bule);
                imgMoneyTotal.setImageResource(R.mipmap.money_total);
                break;
            case 3:
                tvPayType.setText(getResources().getString(R.string.jiabi));
                // This is the only case that touches visibility. INVISIBLE hides the icon but
                // keeps its space, and nothing here makes it visible again.
                imgPayType.setVisibility(View.INVISIBLE);
                imgB.setImageResource(R.mipmap.jiabi_pay_type_10);
                imgMoneyTotal.setImageResource(R.mipmap.jiabi_pay_type_14);
                break;
            default:
                break;
        }
    }
}
