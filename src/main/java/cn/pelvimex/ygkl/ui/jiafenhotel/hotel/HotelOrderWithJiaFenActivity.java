/*
 * Hotel booking form that reads the room, hotel id and date range from the launching intent and
 * keeps one price per night in the shared static mDatePriceMap1. It recomputes the total whenever
 * the dates, room count or coupon change. Date changes arrive over RxBusNew after
 * HotelDateChooseActivity is opened, while guests, contact and payment method come back through
 * onActivityResult using helpers in OrderPay. Tapping pay validates the form in a fixed order,
 * builds a multipart map and hands it to OrderPay.commit, which creates the order and runs the
 * chosen payment. The bus subscription lives from initView until onDestroy.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.RxNofiHotelDate;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhoteldateselect.HotelDateChooseActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

import com.gyf.barlibrary.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 酒店下单：房型、入住离店日期、房间数、入住人、联系人、优惠券、支付方式（阳光分账户或支付宝、微信），
 * 合计 = 每晚价格之和 × 房间数 - 优惠券
 */
public class HotelOrderWithJiaFenActivity extends BaseActivity {
    /**
     * These request codes are how onActivityResult tells the guest, contact and payment pickers
     * apart, so each must be distinct.
     */
    private static final int REQUEST_LIVE_PERSON = 1;
    private static final int REQUEST_CONNECT_PERSON = 2;
    private static final int REQUEST_PAY = 3;
    /** 入住的每一晚（yyyy-MM-dd）与当晚价格；打开本页前由调用方清空 */
    public static Map<String, Double> mDatePriceMap1 = new HashMap<>();

    @BindView(R.id.hotel_order_im)
    ImageView hotelOrderIm;
    @BindView(R.id.amount_view)
    AmountPosthouseView amountView;
    @BindView(R.id.hotel_vip_price)
    TextView hotelVipPrice;
    @BindView(R.id.hotel_vip_img_type)
    ImageView hotelVipImgType;
    @BindView(R.id.rt_vip)
    RelativeLayout rtVip;
    @BindView(R.id.hotel_order_type)
    TextView hotelOrderType;
    @BindView(R.id.hotel_item_money)
    TextView hotelItemMoney;
    @BindView(R.id.tv_time_choose_show)
    TextView tvTimeChooseShow;
    @BindView(R.id.live_person_show)
    TextView livePersonShow;
    @BindView(R.id.tv_connect_person_show)
    TextView tvConnectPersonShow;
    @BindView(R.id.tv_order_total_money_show)
    TextView tvOrderTotalMoneyShow;
    @BindView(R.id.btn_to_pay)
    TextView btnToPay;
    @BindView(R.id.hotel_date_select_fragment)
    FrameLayout hotelDateSelectFragment;
    @BindView(R.id.hotel_order_bottom)
    LinearLayout hotelOrderBottom;
    @BindView(R.id.img_money_total)
    ImageView imgMoneyTotal;
    @BindView(R.id.user_suggestion)
    EditText userSuggestion;
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.tv_time_choose_rt)
    RelativeLayout tvTimeChooseRt;
    @BindView(R.id.live_person_rt)
    RelativeLayout livePersonRt;
    @BindView(R.id.tv_connect_person_rt)
    RelativeLayout tvConnectPersonRt;
    @BindView(R.id.coupon_choose_show)
    TextView couponChooseShow;
    @BindView(R.id.cost_totol_money)
    TextView costTotolMoneyTv;
    @BindView(R.id.reduce_money)
    TextView reduceMoneyTv;
    @BindView(R.id.tv_bottom_vip_reduce_money_name)
    TextView tvBottomVipReduceMoneyName;
    @BindView(R.id.tv_bottom_vip_reduce_money_show)
    TextView tvBottomVipReduceMoneyShow;
    @BindView(R.id.reality_pay_money)
    TextView realityPayMoneyTv;
    @BindView(R.id.tv_pay_choose_show)
    TextView tvPayChooseShow;
    @BindView(R.id.tv_discounts_money_show)
    TextView tvDiscountsMoneyShow;
    @BindView(R.id.rt_bottom_vip)
    RelativeLayout rtBottomVip;

    private ImmersionBar mImmersionBar;
    private Subscription dateSubscription;
    private FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean room;
    private String hotelId;
    private String startDate;
    private String endDate;
    /**
     * The number of rooms from amountView; showMoney multiplies the sum of the nightly prices by
     * it.
     */
    private int roomCount = 1;
    private List<UsualUser> livePersons = new ArrayList<>();
    private UsualUser connectPerson;
    private CouponList.ApiDataBean coupon;
    /** 0-支付宝，1-微信，2-阳光分账户 */
    private int payType = 2;
    private ChildAccount account;
    /**
     * totalMoney is the amount before the coupon and payMoney the amount after it; only showMoney
     * sets them, and the payment picker and the order's price() read payMoney.
     */
    private double totalMoney;
    private double payMoney;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hotel_order_with_jia_fen;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // room may be absent; the image, title and price are then left as laid out, and
        // commitOrder refuses to submit.
        room = (FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean) intent.getSerializableExtra("HotelOrderRoomMsg");
        hotelId = intent.getStringExtra("hotelId");
        // Without the searchMessages bundle the dates stay null, nights() returns an empty list
        // and the form asks the user to pick dates.
        Bundle search = intent.getBundleExtra("searchMessages");
        if (search != null) {
            startDate = search.getString("startDate");
            endDate = search.getString("endDate");
        }
        if (room != null) {
            GlideUtils.getInstance().loadCornerImage(this, hotelOrderIm, room.getPicture(), R.mipmap.kjdefault_hotel_detail_room,
                    RoundedCornersTransformation.CornerType.ALL, CommonUtils.dpToPx(this, 4));
            hotelOrderType.setText(room.getRoomName() + (room.isBreakfast() ? " 含早" : " 无早"));
            hotelItemMoney.setText(DoubleToIntgerUtils.formatDoubleTwo(room.getPrice()));
        }
        rtVip.setVisibility(View.GONE);
        rtBottomVip.setVisibility(View.GONE);
        hotelDateSelectFragment.setVisibility(View.GONE);
        amountView.setGoods_storage(10);
        // The counter is given 10 through setGoods_storage; every change resets roomCount and
        // reprices the order.
        amountView.setOnAmountChangeListener(new AmountPosthouseView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                roomCount = amount;
                showMoney();
            }
        });
        // Date picks from HotelDateChooseActivity arrive here; the map is cleared first so every
        // night of the new range is repriced from room.getPrice() instead of keeping prices from
        // the old range.
        dateSubscription = RxBusNew.getDefault().toObservable(RxNofiHotelDate.class).subscribe(new Action1<RxNofiHotelDate>() {
            @Override
            public void call(RxNofiHotelDate date) {
                startDate = date.getStartYMD();
                endDate = date.getEndYMD();
                mDatePriceMap1.clear();
                showDates();
            }
        });
        // Initial render with the intent's dates; any prices already in mDatePriceMap1 for those
        // nights are kept.
        showDates();
        showPayType();
    }

    /** 日期区间里的每一晚记到mDatePriceMap1（已有的价格不变），再显示日期与金额 */
    private void showDates() {
        // Nights missing from the map get the room price, nights outside the range are dropped by
        // retainAll, and nights already present keep their price. Example: the map holds D at 320,
        // the range is D to D+2 and the room price is 300, giving D→320 and D+1→300.
        List<String> nights = nights(startDate, endDate);
        for (String night : nights) {
            if (!mDatePriceMap1.containsKey(night) && room != null) {
                mDatePriceMap1.put(night, room.getPrice());
            }
        }
        mDatePriceMap1.keySet().retainAll(nights);
        if (nights.isEmpty()) {
            tvTimeChooseShow.setText("请选择入住日期");
        } else {
            // substring(5) drops the yyyy- prefix, so the label shows MM-dd for both ends;
            // nights.size() excludes the end day.
            tvTimeChooseShow.setText(startDate.substring(5) + " 至 " + endDate.substring(5) + " 共" + nights.size() + "晚");
        }
        showMoney();
    }

    /** [start, end) 之间的每一天；日期不对时为空 */
    private static List<String> nights(String start, String end) {
        // The end day is exclusive: start D and end D+3 give D, D+1 and D+2, and an end on or
        // before the start gives an empty list.
        List<String> nights = new ArrayList<>();
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return nights;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(start));
            Calendar last = Calendar.getInstance();
            last.setTime(format.parse(end));
            while (day.before(last)) {
                nights.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            // A malformed date discards any days already added, so callers get an empty list
            // rather than part of a range.
            nights.clear();
        }
        return nights;
    }

    private void showMoney() {
        double nightsTotal = 0;
        // This sums every value in the shared map, so the total matches the range only after
        // showDates has trimmed the map.
        for (Double price : mDatePriceMap1.values()) {
            nightsTotal += price;
        }
        // Example: nights at 300 and 320 with 2 rooms give totalMoney 1240; a coupon taking off
        // 100 leaves payMoney 1140.
        totalMoney = nightsTotal * roomCount;
        double reduce = OrderPay.couponReduce(coupon, totalMoney);
        payMoney = totalMoney - reduce;
        costTotolMoneyTv.setText(DoubleToIntgerUtils.formatDoubleTwo(totalMoney));
        // The reduction row always shows, as -0.00 when there is no coupon; the discount label
        // stays blank unless something was taken off.
        reduceMoneyTv.setText("-" + DoubleToIntgerUtils.formatDoubleTwo(reduce));
        tvDiscountsMoneyShow.setText(reduce > 0 ? "已优惠" + DoubleToIntgerUtils.formatDoubleTwo(reduce) : "");
        realityPayMoneyTv.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
        tvOrderTotalMoneyShow.setText(DoubleToIntgerUtils.formatDoubleTwo(payMoney));
    }

    private void showPayType() {
        // payType 2 (jiaFen account) gets one icon pair, and Alipay and WeChat share the other.
        int icon = payType == 2 ? R.mipmap.money_total : R.mipmap.money_rmb_total;
        imgMoneyTotal.setImageResource(icon);
        imgA.setImageResource(payType == 2 ? R.mipmap.jifen_bule : R.mipmap.jifen_bule_rmb);
        tvPayChooseShow.setText(OrderPay.payTypeText(payType, account));
    }

    @OnClick({R.id.back, R.id.tv_time_choose_rt, R.id.live_person_rt, R.id.tv_connect_person_rt,
            R.id.coupon_choose_show, R.id.tv_pay_choose_show, R.id.btn_to_pay})
    protected void onHotelOrderWithJiaFenClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_time_choose_rt:
                // This is started without a result; the chosen dates come back through the
                // RxBusNew subscription set up in initView.
                startActivity(new Intent(this, HotelDateChooseActivity.class));
                break;
            case R.id.live_person_rt:
                // The current guests are passed along so the picker can show them as already
                // chosen.
                startActivityForResult(OrderPay.choosePerson(this, 0, livePersons, null), REQUEST_LIVE_PERSON);
                break;
            case R.id.tv_connect_person_rt:
                startActivityForResult(OrderPay.chooseContact(this, connectPerson, null), REQUEST_CONNECT_PERSON);
                break;
            case R.id.coupon_choose_show:
                // The coupon list is filtered by useType "1" and this hotel's id, and the callback
                // reprices the order at once.
                OrderPay.chooseCoupon(this, "1", hotelId, couponChooseShow, new OrderPay.CouponChosen() {
                    @Override
                    public void onChosen(CouponList.ApiDataBean chosen) {
                        coupon = chosen;
                        showMoney();
                    }
                });
                break;
            case R.id.tv_pay_choose_show:
                // The current payMoney goes to the picker, so the amount it shows already includes
                // the coupon chosen so far.
                startActivityForResult(OrderPay.choosePay(this, payMoney, payType, account), REQUEST_PAY);
                break;
            case R.id.btn_to_pay:
                // The order is submitted only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()) {
                    commitOrder();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, leaves the current choices unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LIVE_PERSON) {
            // The returned list replaces the previous guests entirely.
            livePersons = OrderPay.chosenPersons(data);
            livePersonShow.setText(livePersons.isEmpty() ? "请选择入住人" : OrderPay.names(livePersons));
        } else if (requestCode == REQUEST_CONNECT_PERSON) {
            connectPerson = OrderPay.chosenContact(data);
            tvConnectPersonShow.setText(OrderPay.contactText(connectPerson));
        } else if (requestCode == REQUEST_PAY) {
            // chosenAccount is read before chosenPayType; both fall back to the current values,
            // and picking an account forces payType to 2.
            account = OrderPay.chosenAccount(data, account);
            payType = OrderPay.chosenPayType(data, payType);
            showPayType();
        }
    }

    private void commitOrder() {
        // The checks run in this order and stop at the first failure with a toast; payChosen shows
        // its own toast.
        if (room == null || mDatePriceMap1.isEmpty()) {
            showToast("请选择入住日期");
            return;
        }
        if (livePersons.isEmpty()) {
            showToast("请选择入住人");
            return;
        }
        if (connectPerson == null) {
            showToast("请选择联系人");
            return;
        }
        if (!OrderPay.payChosen(this, payType, account)) {
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Parts are sent as plain bodies with no media type; hotelId and the coupon code become
        // empty strings when absent.
        map.put("hotelId", RequestBody.create(null, hotelId == null ? "" : hotelId));
        map.put("roomId", RequestBody.create(null, room.getRoomId()));
        map.put("roomCount", RequestBody.create(null, String.valueOf(roomCount)));
        map.put("startDate", RequestBody.create(null, startDate));
        map.put("endDate", RequestBody.create(null, endDate));
        map.put("tourists", RequestBody.create(null, OrderPay.ids(livePersons)));
        map.put("contact", RequestBody.create(null, connectPerson.getName()));
        map.put("phone", RequestBody.create(null, connectPerson.getPhone()));
        map.put("remark", RequestBody.create(null, userSuggestion.getText().toString()));
        // This adds payWay, plus the account parts when payType is 2; the payChosen check above
        // ensures an account exists in that case.
        OrderPay.putPayParts(map, payType, account);
        map.put("userCouponId", RequestBody.create(null, coupon == null ? "" : coupon.getCouponCode()));
        // price() is read only after the server accepts the order, so it reports payMoney as it is
        // at that moment.
        OrderPay.commit(this, RetrofitService.commitHotelOrder(map), OrderPay.HOTEL, new OrderPay.Payment() {
            @Override
            public double price() {
                return payMoney;
            }

            @Override
            public Observable<GoodsHandleResult> jiaFenPay(String orderId) {
                // This is used only when the server's payWay is neither 0 nor 1; it sends the
                // order id with the chosen account's id and its A/B type.
                return RetrofitService.handleHotelOrderPay(orderId, 1, 2, account.getContractAccountId(), OrderPay.accountType(account));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops date events from reaching this activity after it is destroyed.
        dateSubscription.unsubscribe();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
