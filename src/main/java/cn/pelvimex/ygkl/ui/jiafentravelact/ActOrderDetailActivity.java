/*
 * Shows one activity order, fetched by the "orderid" intent extra, and is shared by the
 * waiting-to-travel and refund-in-progress screens. Each subclass supplies only its layout and
 * click handling. initView sets up the status bar and the tourist list, then requests the order
 * once. show() fills every view from the response in a single pass. The pay method read from the
 * response is kept in the protected payWay field so subclasses can pass it on. All amounts are the
 * server's figures, formatted for display; none are computed here.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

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
import cn.pelvimex.ygkl.beans.ActDetail;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 活动订单详情（待出行、退款中两页共用）：按orderid取订单，显示活动、出行人、联系人、支付与金额
 */
public abstract class ActOrderDetailActivity extends BaseActivity {
    ImageView actIm;
    TextView actOrderName;
    ImageView imgA;
    TextView actTime;
    TextView actPersonShow;
    RelativeLayout actPersonRt;
    RecyclerView actPersonRec;
    TextView actPersonConnectShow;
    TextView tvPayTypeShow;
    TextView orderNum;
    TextView orderTime;
    ImageView imgMoneyTotal;
    TextView tvOrderTotalMoneyShow;
    ImageView payTypeImg;
    ImageView imgPayShowTypeLeft;
    TextView tvAdultPrice;
    TextView adultVipPrice;
    RelativeLayout rtVipAdult;
    TextView tvAdultNum;
    ImageView vipImgTypeLeft;
    ImageView imgPayShowTypeRight;
    TextView tvChildPrice;
    TextView chlidVipPrice;
    ImageView vipImgTypeRight;
    TextView tvChildNum;
    RelativeLayout rtVipChild;
    TextView costTotolMoney;
    TextView reduceMoney;
    TextView realityPayMoney;
    TextView tvBottomVipReduceMoneyName;
    TextView tvBottomVipReduceMoneyShow;
    ImageView back;
    /**
     * Read once in initView from the "orderid" extra; it is the key for the detail request and is
     * forwarded by ActWaitJournActivity when refunding.
     */
    protected String orderid;
    /** 订单的支付方式：0-支付宝，1-微信，2-阳光分，3-佳币 */
    protected int payWay = 2;
    private ImmersionBar mImmersionBar;

    /**
     * The order request starts here, so the tourist list's layout manager and the hidden VIP rows
     * must be set before the response can arrive and call show().
     */
    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        orderid = getIntent().getStringExtra("orderid");
        actPersonRec.setLayoutManager(new LinearLayoutManager(this));
        actPersonRec.setNestedScrollingEnabled(false);
        // show() never changes the visibility of the adult and child VIP rows, so they stay hidden
        // for every order.
        rtVipAdult.setVisibility(View.GONE);
        rtVipChild.setVisibility(View.GONE);
        RetrofitService.getActOrderMsg(orderid).subscribe(new RxSubscribe<ActDetail>(this) {
            @Override
            protected void _onNext(ActDetail actDetail) {
                ActDetail.ApiDataBean data = actDetail.getApi_data();
                // If api_code is anything but "0", or the data is null, only api_message is
                // toasted and every view keeps its layout value; payWay then stays at its default
                // of 2.
                if (!TextUtils.equals(actDetail.getApi_code(), "0") || data == null) {
                    showToast(actDetail.getApi_message());
                    return;
                }
                show(data);
            }

            // Transport errors are not handled here, so the screen keeps its layout values and
            // payWay stays 2.
            @Override
            protected void _onError(String message) {

            }
        });
    }

    private void show(ActDetail.ApiDataBean data) {
        GlideUtils.getInstance().loadImage(this, data.getCover(), actIm, R.mipmap.kjdefault_hotel_detail_room);
        actOrderName.setText(data.getName());
        actTime.setText(data.getActivityDate());
        List<ActDetail.ApiDataBean.TouristsBean> tourists = data.getTourists();
        // A null tourist list is shown as "0人"; for example, three tourists give "3人".
        actPersonShow.setText((tourists == null ? 0 : tourists.size()) + "人");
        actPersonRec.setAdapter(new TouristAdapter(R.layout.item_act_tourist, tourists));
        actPersonConnectShow.setText(data.getContact() + " " + data.getContactPhone());
        // Replaces the default 2, so a refund started after this point carries the order's real
        // pay method.
        payWay = data.getPayWay();
        // Only codes 0 and 1 count as cash payments; codes 2 and 3, and any other value, get the
        // points-style icons.
        boolean rmb = payWay == 0 || payWay == 1;
        // Any code outside 0, 1 and 3 falls through to "阳光分支付". For example, 3 shows "佳币" and 7
        // shows "阳光分支付".
        tvPayTypeShow.setText(payWay == 0 ? "支付宝" : payWay == 1 ? "微信" : payWay == 3 ? "佳币" : "阳光分支付");
        // Codes 2, 3 and any unknown value all share the jiafen pay icon.
        payTypeImg.setImageResource(payWay == 0 ? R.mipmap.ali_pay_img : payWay == 1 ? R.mipmap.wechat_pay_img : R.mipmap.jiafen_pay_type);
        imgMoneyTotal.setImageResource(rmb ? R.mipmap.money_rmb_total : R.mipmap.money_total);
        // A single icon id is chosen once and applied to the three small currency images, so they
        // always match each other.
        int small = rmb ? R.mipmap.jifen_bule_rmb : R.mipmap.jifen_bule;
        imgA.setImageResource(small);
        imgPayShowTypeLeft.setImageResource(small);
        imgPayShowTypeRight.setImageResource(small);
        orderNum.setText(data.getOrderSn());
        orderTime.setText(data.getCreateDate());
        tvAdultPrice.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getAdultPrice()));
        tvAdultNum.setText("X" + data.getAdultNum());
        tvChildPrice.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getChildPrice()));
        tvChildNum.setText("X" + data.getChildNum());
        costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
        // The coupon and VIP reductions are shown with a leading "-". The paid amount in the next
        // lines comes from paymentPrice, not from subtracting these values locally.
        reduceMoney.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
        tvBottomVipReduceMoneyShow.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getVipPrice()));
        realityPayMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPaymentPrice()));
        // The same paymentPrice fills both the breakdown row and the bottom total.
        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getPaymentPrice()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * A static nested adapter, so it holds no reference to the activity. Each row binds a
     * tourist's name and phone to tourist_name and tourist_phone.
     */
    private static class TouristAdapter extends BaseQuickAdapter<ActDetail.ApiDataBean.TouristsBean, BaseViewHolder> {
        TouristAdapter(int layoutResId, @Nullable List<ActDetail.ApiDataBean.TouristsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActDetail.ApiDataBean.TouristsBean item) {
            helper.setText(R.id.tourist_name, item.getName());
            helper.setText(R.id.tourist_phone, item.getPhone());
        }
    }
}
