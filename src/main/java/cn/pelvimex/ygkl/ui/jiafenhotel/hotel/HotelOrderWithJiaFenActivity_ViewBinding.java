/*
 * Binds the hotel order screen's layout views into fields of HotelOrderWithJiaFenActivity and
 * sends taps on seven of them to its single handler, onHotelOrderWithJiaFenClicked, which receives
 * the tapped view. The constructor looks up each view by id inside the given source view and casts
 * it to the field's type. For each clickable view it also keeps the raw View in a private field,
 * so that unbind can later remove the listener. unbind works once per construction: it nulls every
 * bound field on the target, clears each stored listener, then drops the target, so a second call
 * throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.view.AmountPosthouseView;

/**
 * T lets the same binding fill the fields of HotelOrderWithJiaFenActivity or of any subclass of
 * it.
 */
public class HotelOrderWithJiaFenActivity_ViewBinding<T extends HotelOrderWithJiaFenActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here is the marker that unbind already
     * ran.
     */
    protected T target;
    /**
     * These seven fields keep the clickable views only so unbind can detach their listeners; the
     * back view has no field on the target, so backView is its only reference here.
     */
    private View btnToPayView;
    private View tvTimeChooseRtView;
    private View livePersonRtView;
    private View tvConnectPersonRtView;
    private View couponChooseShowView;
    private View tvPayChooseShowView;
    private View backView;

    /**
     * Each lookup throws when the id is missing from source or the view has the wrong type, and
     * the quoted description string names the field or method in that error.
     */
    @UiThread
    public HotelOrderWithJiaFenActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.hotelOrderIm = Utils.findRequiredViewAsType(source, R.id.hotel_order_im, "field 'hotelOrderIm'", ImageView.class);
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountPosthouseView.class);
        target.hotelVipPrice = Utils.findRequiredViewAsType(source, R.id.hotel_vip_price, "field 'hotelVipPrice'", TextView.class);
        target.hotelVipImgType = Utils.findRequiredViewAsType(source, R.id.hotel_vip_img_type, "field 'hotelVipImgType'", ImageView.class);
        target.rtVip = Utils.findRequiredViewAsType(source, R.id.rt_vip, "field 'rtVip'", RelativeLayout.class);
        target.hotelOrderType = Utils.findRequiredViewAsType(source, R.id.hotel_order_type, "field 'hotelOrderType'", TextView.class);
        target.hotelItemMoney = Utils.findRequiredViewAsType(source, R.id.hotel_item_money, "field 'hotelItemMoney'", TextView.class);
        target.tvTimeChooseShow = Utils.findRequiredViewAsType(source, R.id.tv_time_choose_show, "field 'tvTimeChooseShow'", TextView.class);
        target.livePersonShow = Utils.findRequiredViewAsType(source, R.id.live_person_show, "field 'livePersonShow'", TextView.class);
        target.tvConnectPersonShow = Utils.findRequiredViewAsType(source, R.id.tv_connect_person_show, "field 'tvConnectPersonShow'", TextView.class);
        target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
        // Lookup and cast are split for clickable views so one View object can be assigned to the
        // field, kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onHotelOrderWithJiaFenClicked'");
        target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", TextView.class);
        btnToPayView = view;
        // The debouncing listener drops rapid repeat taps before doClick runs, so one fast double
        // tap on the pay button does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same handler with the tapped view, so the handler must
                // tell the views apart by id.
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        target.hotelDateSelectFragment = Utils.findRequiredViewAsType(source, R.id.hotel_date_select_fragment, "field 'hotelDateSelectFragment'", FrameLayout.class);
        target.hotelOrderBottom = Utils.findRequiredViewAsType(source, R.id.hotel_order_bottom, "field 'hotelOrderBottom'", LinearLayout.class);
        target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
        target.userSuggestion = Utils.findRequiredViewAsType(source, R.id.user_suggestion, "field 'userSuggestion'", EditText.class);
        target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
        // The local view variable is reused for each clickable lookup; each listener has already
        // been attached before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.tv_time_choose_rt, "field 'tvTimeChooseRt' and method 'onHotelOrderWithJiaFenClicked'");
        target.tvTimeChooseRt = Utils.castView(view, R.id.tv_time_choose_rt, "field 'tvTimeChooseRt'", RelativeLayout.class);
        tvTimeChooseRtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_person_rt, "field 'livePersonRt' and method 'onHotelOrderWithJiaFenClicked'");
        target.livePersonRt = Utils.castView(view, R.id.live_person_rt, "field 'livePersonRt'", RelativeLayout.class);
        livePersonRtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_connect_person_rt, "field 'tvConnectPersonRt' and method 'onHotelOrderWithJiaFenClicked'");
        target.tvConnectPersonRt = Utils.castView(view, R.id.tv_connect_person_rt, "field 'tvConnectPersonRt'", RelativeLayout.class);
        tvConnectPersonRtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        // The coupon display is a TextView that is both bound as a field and made clickable.
        view = Utils.findRequiredView(source, R.id.coupon_choose_show, "field 'couponChooseShow' and method 'onHotelOrderWithJiaFenClicked'");
        target.couponChooseShow = Utils.castView(view, R.id.coupon_choose_show, "field 'couponChooseShow'", TextView.class);
        couponChooseShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        target.costTotolMoneyTv = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoneyTv'", TextView.class);
        target.reduceMoneyTv = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoneyTv'", TextView.class);
        target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
        target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
        target.realityPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_choose_show, "field 'tvPayChooseShow' and method 'onHotelOrderWithJiaFenClicked'");
        target.tvPayChooseShow = Utils.castView(view, R.id.tv_pay_choose_show, "field 'tvPayChooseShow'", TextView.class);
        tvPayChooseShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
        target.tvDiscountsMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_discounts_money_show, "field 'tvDiscountsMoneyShow'", TextView.class);
        target.rtBottomVip = Utils.findRequiredViewAsType(source, R.id.rt_bottom_vip, "field 'rtBottomVip'", RelativeLayout.class);
        // back is resolved only to receive clicks and is never assigned to a field on the target.
        view = Utils.findRequiredView(source, R.id.back, "method 'onHotelOrderWithJiaFenClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotelOrderWithJiaFenClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, because it is the one that clears
     * the fields and listeners bound above.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; without it the listener-clearing lines below would fail
        // on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding its views after unbind.
        target.hotelOrderIm = null;
        target.amountView = null;
        target.hotelVipPrice = null;
        target.hotelVipImgType = null;
        target.rtVip = null;
        target.hotelOrderType = null;
        target.hotelItemMoney = null;
        target.tvTimeChooseShow = null;
        target.livePersonShow = null;
        target.tvConnectPersonShow = null;
        target.tvOrderTotalMoneyShow = null;
        target.btnToPay = null;
        target.hotelDateSelectFragment = null;
        target.hotelOrderBottom = null;
        target.imgMoneyTotal = null;
        target.userSuggestion = null;
        target.imgA = null;
        target.tvTimeChooseRt = null;
        target.livePersonRt = null;
        target.tvConnectPersonRt = null;
        target.couponChooseShow = null;
        target.costTotolMoneyTv = null;
        target.reduceMoneyTv = null;
        target.tvBottomVipReduceMoneyName = null;
        target.tvBottomVipReduceMoneyShow = null;
        target.realityPayMoneyTv = null;
        target.tvPayChooseShow = null;
        target.tvDiscountsMoneyShow = null;
        target.rtBottomVip = null;

        // Each listener captures the target, so it is removed before the view reference is
        // dropped; otherwise a view left attached could still call into the activity.
        btnToPayView.setOnClickListener(null);
        btnToPayView = null;
        tvTimeChooseRtView.setOnClickListener(null);
        tvTimeChooseRtView = null;
        livePersonRtView.setOnClickListener(null);
        livePersonRtView = null;
        tvConnectPersonRtView.setOnClickListener(null);
        tvConnectPersonRtView = null;
        couponChooseShowView.setOnClickListener(null);
        couponChooseShowView = null;
        tvPayChooseShowView.setOnClickListener(null);
        tvPayChooseShowView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last, so a repeat call hits the guard above instead of half-running.
        this.target = null;
    }
}
