/*
 * Places an activity sign-up order. Activity and date ids arrive as intent extras. Tourists,
 * contact and payment are picked in other screens through OrderPay and come back in
 * onActivityResult. preview() asks the server for the activity's details and prices for the
 * current tourist ids; its paymentPrice is cached in payMoney. commitOrder checks the picks,
 * builds a multipart map and hands it to OrderPay.commit, which uses payMoney and a points-payment
 * callback.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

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
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.kjbeans.ActShowDefaultMsg;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.OrderPay;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 活动报名下单：活动与日期、出行人、联系人、支付方式，金额由服务器的下单预览按出行人数算出
 */
public class TravelActOrderActivity extends BaseActivity {
    /**
     * Three distinct codes let onActivityResult tell the tourist, contact and payment picks apart.
     */
    private static final int REQUEST_TOURISTS = 1;
    private static final int REQUEST_CONTACT = 2;
    private static final int REQUEST_PAY = 3;

    @BindView(R.id.act_im)
    ImageView actIm;
    @BindView(R.id.act_order_name)
    TextView actOrderName;
    @BindView(R.id.act_time)
    TextView actTime;
    @BindView(R.id.tv_adult_price)
    TextView tvAdultPrice;
    @BindView(R.id.act_person_show)
    TextView actPersonShow;
    @BindView(R.id.act_person_connect_show)
    TextView actPersonConnectShow;
    @BindView(R.id.tv_pay_choose_show)
    TextView tvPayChooseShow;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoney;
    @BindView(R.id.reduce_money)
    TextView reduceMoney;
    @BindView(R.id.reality_pay_money)
    TextView realityPayMoney;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    private ImmersionBar mImmersionBar;
    private String activityId;
    private String activityDateId;
    /**
     * Starts empty and is replaced as a whole by each tourist pick. Its ids feed both preview()
     * and the order body.
     */
    private List<UsualUser> tourists = new ArrayList<>();
    /**
     * Null until a contact is picked; commitOrder refuses to submit while it is null.
     */
    private UsualUser contact;
    /** 0-支付宝，1-微信，2-阳光分账户 */
    private int payType = 2;
    /**
     * Null until the payment chooser returns an account. It is passed back to the chooser so the
     * chooser opens on the last choice.
     */
    private ChildAccount account;
    /**
     * 0.0 until the first successful preview. Only _onNext updates it, so the payment chooser and
     * price() always see the last successful preview.
     */
    private double payMoney;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_travel_act_order;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        activityId = getIntent().getStringExtra("activityId");
        activityDateId = getIntent().getStringExtra("activityDateId");
        // Shows the default pay type 2 with no account, before any choice is made.
        tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
        preview();
    }

    /** 下单预览：活动信息与按出行人数算的金额 */
    private void preview() {
        // Sends the current payType and the tourists' ids. For the first call the list is empty,
        // so the server prices an order with no tourists.
        RetrofitService.getActMsg(activityId, payType, null, activityDateId, OrderPay.ids(tourists), null)
                .subscribe(new RxSubscribe<ActShowDefaultMsg>(this) {
                    @Override
                    protected boolean showDialog() {
                        return false;
                    }

                    @Override
                    protected void _onNext(ActShowDefaultMsg msg) {
                        ActShowDefaultMsg.ApiDataBean data = msg.getApi_data();
                        // If api_code is not "0" or the data is null, only the message is toasted,
                        // and the previous views and payMoney stay unchanged.
                        if (!TextUtils.equals(msg.getApi_code(), "0") || data == null) {
                            showToast(msg.getApi_message());
                            return;
                        }
                        GlideUtils.getInstance().loadImage(TravelActOrderActivity.this, data.getCover(), actIm, R.mipmap.kjdefault_hotel_detail_room);
                        actOrderName.setText(data.getName());
                        actTime.setText(data.getActivityDate());
                        // The price is formatted, then " X" and the server's adult count are
                        // appended; for example, two adults show the price followed by " X2".
                        tvAdultPrice.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getAdultPrice()) + " X" + data.getAdultNum());
                        payMoney = data.getPaymentPrice();
                        costTotolMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(data.getTotalPrice()));
                        reduceMoney.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(data.getCouponPrice()));
                        realityPayMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
                        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @OnClick({R.id.back, R.id.act_person_rt, R.id.act_person_connect_rt, R.id.tv_pay_choose_show, R.id.btn_to_pay})
    protected void onTravelActOrderClicked(View view) {
        // Every bound click lands here. Three ids open choosers for a result, back closes the
        // screen, and btn_to_pay submits.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_person_rt:
                // Passes the current tourist list so the picker can start from it. The result
                // comes back under REQUEST_TOURISTS.
                startActivityForResult(OrderPay.choosePerson(this, 0, tourists, activityId), REQUEST_TOURISTS);
                break;
            case R.id.act_person_connect_rt:
                startActivityForResult(OrderPay.chooseContact(this, contact, activityId), REQUEST_CONTACT);
                break;
            case R.id.tv_pay_choose_show:
                // The chooser gets the last previewed payMoney, the current type and the current
                // account, plus activityId as an extra.
                startActivityForResult(OrderPay.choosePay(this, payMoney, payType, account).putExtra("activityId", activityId), REQUEST_PAY);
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
        // A cancelled pick, or one that returns no Intent, leaves the tourists, contact and
        // payment exactly as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TOURISTS) {
            tourists = OrderPay.chosenPersons(data);
            actPersonShow.setText(tourists.isEmpty() ? "请选择出行人" : OrderPay.names(tourists));
            // Only a tourist change calls preview() again, because the amounts depend on who
            // travels. A contact or payment change keeps the last preview's amounts.
            preview();
        } else if (requestCode == REQUEST_CONTACT) {
            contact = OrderPay.chosenContact(data);
            actPersonConnectShow.setText(OrderPay.contactText(contact));
        } else if (requestCode == REQUEST_PAY) {
            // The current account and type are passed in along with the result.
            account = OrderPay.chosenAccount(data, account);
            payType = OrderPay.chosenPayType(data, payType);
            tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
        }
    }

    private void commitOrder() {
        // The checks run in this order: tourists, contact, then payment. The first one that fails
        // shows its own message and stops the submit.
        if (tourists.isEmpty()) {
            showToast("请选择出行人");
            return;
        }
        if (contact == null) {
            showToast("请选择联系人");
            return;
        }
        if (!OrderPay.payChosen(this, payType, account)) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("activityId", RequestBody.create(null, activityId));
        // A missing date id is sent as an empty string, not left out of the map.
        map.put("activityDateId", RequestBody.create(null, activityDateId == null ? "" : activityDateId));
        map.put("tourists", RequestBody.create(null, OrderPay.ids(tourists)));
        map.put("contact", RequestBody.create(null, contact.getName()));
        map.put("phone", RequestBody.create(null, contact.getPhone()));
        // OrderPay adds the payment fields for the chosen type and account after the fixed parts.
        OrderPay.putPayParts(map, payType, account);
        // OrderPay.ACT tags the order kind. The callback's price() returns payMoney from the last
        // successful preview, not a figure derived from the map.
        OrderPay.commit(this, RetrofitService.commitActOrder(map), OrderPay.ACT, new OrderPay.Payment() {
            @Override
            public double price() {
                return payMoney;
            }

            @Override
            public Observable<GoodsHandleResult> jiaFenPay(String orderId) {
                // The points payment sends the new order id, the constants 1 and 2, the account's
                // contract id, and OrderPay's type for that account.
                return RetrofitService.handleActOrderPay(orderId, 1, 2, account.getContractAccountId(), OrderPay.accountType(account));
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
}
