/*
 * Shows a sojourn order that is waiting for its trip. initView starts a request using the
 * "orderid" intent extra. On a successful reply, the subscriber's _onNext passes the order data to
 * show, which is the only place the views are filled: header, sojourn codes, rules, validity, stay
 * text, payment method and price breakdown. Back and call buttons go through
 * onSojournWaitTripClicked, and onDestroy releases the status-bar helper that initView created.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.kjbeans.SojournMsgDetail;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 旅居订单待出行：旅居与套餐、旅居码、使用规则、有效期、入住介绍、支付方式与金额
 */
public class SojournWaitTripActivity extends BaseActivity {
    ImageView imSojourn;
    TextView tvSojournName;
    TextView tvSojournTpyeName;
    TextView tvSoujournOrderNum;
    ImageView imgB;
    RecyclerView recTicket;
    LinearLayout lnSojournCode;
    TextView tvSojournRule;
    TextView tvSojournPastTime;
    TextView tvSojournLiveIntroduce;
    TextView tvPayAccount;
    ImageView payTypeImg;
    TextView orderNum;
    TextView orderTime;
    TextView costTotolMoney;
    TextView reduceMoney;
    TextView tvBottomVipReduceMoneyName;
    TextView tvBottomVipReduceMoneyShow;
    TextView tvJiafenReduceMoneyShow;
    TextView realityPayMoney;
    ImageView imgMoneyTotal;
    TextView tvOrderTotalMoneyShow;
    /**
     * Created in initView and kept in a field so onDestroy can release it.
     */
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sojourn_wait_trip;
    }

    @Override
    protected void initView() {
        // White status bar with dark font, so the status icons stay visible on the light
        // background.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        recTicket.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the code list scrolls with the page rather than on its own;
        // the layout manager must be set before show attaches the adapter.
        recTicket.setNestedScrollingEnabled(false);
        // If the activity was started without the "orderid" extra, getStringExtra returns null and
        // that null is what gets requested.
        RetrofitService.getSojournOrderMsg(getIntent().getStringExtra("orderid")).subscribe(new RxSubscribe<SojournMsgDetail>(this) {
            @Override
            protected void _onNext(SojournMsgDetail detail) {
                SojournMsgDetail.ApiDataBean data = detail.getApi_data();
                // A reply counts as success only when api_code is exactly "0" and data is present;
                // otherwise the server message is toasted and the views keep their layout
                // defaults.
                if (!TextUtils.equals(detail.getApi_code(), "0") || data == null) {
                    showToast(detail.getApi_message());
                    return;
                }
                show(data);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Copies one order into the views; a new view in the layout must be filled here, since no
     * other method sets them.
     */
    private void show(SojournMsgDetail.ApiDataBean data) {
        GlideUtils.getInstance().loadImage(this, data.getCover(), imSojourn, R.mipmap.kjdefault_hotel_detail_room);
        tvSojournName.setText(data.getName());
        tvSojournTpyeName.setText(data.getProductName());
        // Quantity with an X prefix, e.g. amount 2 gives "X2".
        tvSoujournOrderNum.setText("X" + data.getAmount());
        List<SojournMsgDetail.ApiDataBean.CodesBean> codes = data.getCodes();
        // The code section is hidden when the list is null or empty, but the adapter below is
        // still given that same list.
        lnSojournCode.setVisibility(codes == null || codes.isEmpty() ? View.GONE : View.VISIBLE);
        recTicket.setAdapter(new CodeAdapter(R.layout.item_sojourn_code, codes));
        tvSojournRule.setText(data.getRule());
        tvSojournPastTime.setText(data.getPastTime());
        tvSojournLiveIntroduce.setText(data.getLiveIntroduce());
        int payWay = data.getPayWay();
        // rmb is true only for payWay 0 or 1 and selects the RMB icons below; every other value
        // uses the points icons.
        boolean rmb = payWay == 0 || payWay == 1;
        // Text mapping: 0 is Alipay, 1 is WeChat, 3 is 佳币, and any other value, e.g. 2, falls
        // through to 阳光分支付; the icon line below has no case for 3, so 3 and 2 share the jiafen
        // icon.
        tvPayAccount.setText(payWay == 0 ? "支付宝" : payWay == 1 ? "微信" : payWay == 3 ? "佳币" : "阳光分支付");
        payTypeImg.setImageResource(payWay == 0 ? R.mipmap.ali_pay_img : payWay == 1 ? R.mipmap.wechat_pay_img : R.mipmap.jiafen_pay_type);
        imgB.setImageResource(rmb ? R.mipmap.jifen_bule_rmb : R.mipmap.jifen_bule);
        imgMoneyTotal.setImageResource(rmb ? R.mipmap.money_rmb_total : R.mipmap.money_total);
        orderNum.setText(data.getOrderSn());
        orderTime.setText(data.getCreateDate());
        costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
        // The coupon amount uses the same two-place formatting and gets a leading minus to read as
        // a deduction.
        reduceMoney.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
        // Both the paid amount and the order total show paymentPrice; totalPrice appears only in
        // costTotolMoney.
        realityPayMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPaymentPrice()));
        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPaymentPrice()));
    }

    /**
     * Dispatches by view id: back closes the page, btn_call places a call through the permission
     * helper, and any other id is ignored.
     */
    protected void onSojournWaitTripClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_call:
                UtilsWithPermission.makeCall(this, "000-00000000");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the helper.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Fills each code row with the code text and its status name, both shown exactly as received.
     */
    private static class CodeAdapter extends BaseQuickAdapter<SojournMsgDetail.ApiDataBean.CodesBean, BaseViewHolder> {
        CodeAdapter(int layoutResId, @Nullable List<SojournMsgDetail.ApiDataBean.CodesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SojournMsgDetail.ApiDataBean.CodesBean item) {
            helper.setText(R.id.sojourn_code, item.getCode());
            helper.setText(R.id.sojourn_code_status, item.getStatusName());
        }
    }
}
