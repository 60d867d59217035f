/*
 * Connects the views of an ActHadJournedActivity layout to that activity's fields, wires two click
 * handlers, and releases it all on request. The constructor looks up each view by resource id
 * inside the source view, casts it to the field's type and stores it on the target. Two of those
 * views, back and callPhone, also get a debouncing click listener that forwards to the target's
 * onActHadJournedClicked. The binding keeps the target and those two views so that unbind can
 * clear every field, detach both listeners and drop the target. The constructor runs first, and
 * unbind works once: a second call throws IllegalStateException.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelvimex.ygkl.R;

/**
 * Implementing Unbinder lets the owner release the views through one call; the type parameter lets
 * a subclass of the activity reuse this binding.
 */
public class ActHadJournedActivity_ViewBinding<T extends ActHadJournedActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a null value here is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Holds the back view so unbind can remove the click listener the constructor attached to it.
     */
    private View view2131820855;
    /**
     * Holds the callPhone view for the same reason as the field above.
     */
    private View view2131820865;

    /**
     * source must contain every id looked up below. A missing id, or a view of the wrong class,
     * makes the lookup fail with an error that includes the quoted description.
     */
    @UiThread
    public ActHadJournedActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View, so the one reference can be cast into the field
        // and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onActHadJournedClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131820855 = view;
        // The debouncing listener drops a repeated click that arrives before the first one is
        // handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method with the clicked view, so
                // onActHadJournedClicked has to tell back from callPhone by the view it receives.
                target.onActHadJournedClicked(p0);
            }
        });
        target.actIm = Utils.findRequiredViewAsType(source, R.id.act_im, "field 'actIm'", ImageView.class);
        target.actOrderName = Utils.findRequiredViewAsType(source, R.id.act_order_name, "field 'actOrderName'", TextView.class);
        target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
        target.actTime = Utils.findRequiredViewAsType(source, R.id.act_time, "field 'actTime'", TextView.class);
        target.actPersonShow = Utils.findRequiredViewAsType(source, R.id.act_person_show, "field 'actPersonShow'", TextView.class);
        target.actPersonRt = Utils.findRequiredViewAsType(source, R.id.act_person_rt, "field 'actPersonRt'", RelativeLayout.class);
        target.actPersonRec = Utils.findRequiredViewAsType(source, R.id.act_person_rec, "field 'actPersonRec'", RecyclerView.class);
        target.actPersonConnectShow = Utils.findRequiredViewAsType(source, R.id.act_person_connect_show, "field 'actPersonConnectShow'", TextView.class);
        target.tvPayTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_show, "field 'tvPayTypeShow'", TextView.class);
        target.payRt = Utils.findRequiredViewAsType(source, R.id.pay_rt, "field 'payRt'", RelativeLayout.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.imgMoneyTotal = Utils.findRequiredViewAsType(source, R.id.img_money_total, "field 'imgMoneyTotal'", ImageView.class);
        target.tvOrderTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_show, "field 'tvOrderTotalMoneyShow'", TextView.class);
        // Reusing the local variable is harmless because the back view was already saved in its
        // own field.
        view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onActHadJournedClicked'");
        target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", TextView.class);
        view2131820865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActHadJournedClicked(p0);
            }
        });
        target.payTypeImg = Utils.findRequiredViewAsType(source, R.id.pay_type_img, "field 'payTypeImg'", ImageView.class);
        target.costTotolMoney = Utils.findRequiredViewAsType(source, R.id.cost_totol_money, "field 'costTotolMoney'", TextView.class);
        target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.reduce_money, "field 'reduceMoney'", TextView.class);
        target.realityPayMoney = Utils.findRequiredViewAsType(source, R.id.reality_pay_money, "field 'realityPayMoney'", TextView.class);
        target.imgPayShowTypeLeft = Utils.findRequiredViewAsType(source, R.id.img_pay_show_type_left, "field 'imgPayShowTypeLeft'", ImageView.class);
        target.tvAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'tvAdultPrice'", TextView.class);
        target.adultVipPrice = Utils.findRequiredViewAsType(source, R.id.adult_vip_price, "field 'adultVipPrice'", TextView.class);
        target.rtVipAdult = Utils.findRequiredViewAsType(source, R.id.rt_vip_adult, "field 'rtVipAdult'", RelativeLayout.class);
        target.tvAdultNum = Utils.findRequiredViewAsType(source, R.id.tv_adult_num, "field 'tvAdultNum'", TextView.class);
        target.vipImgTypeLeft = Utils.findRequiredViewAsType(source, R.id.vip_img_type_left, "field 'vipImgTypeLeft'", ImageView.class);
        target.imgPayShowTypeRight = Utils.findRequiredViewAsType(source, R.id.img_pay_show_type_right, "field 'imgPayShowTypeRight'", ImageView.class);
        target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'tvChildPrice'", TextView.class);
        target.chlidVipPrice = Utils.findRequiredViewAsType(source, R.id.chlid_vip_price, "field 'chlidVipPrice'", TextView.class);
        target.vipImgTypeRight = Utils.findRequiredViewAsType(source, R.id.vip_img_type_right, "field 'vipImgTypeRight'", ImageView.class);
        target.tvChildNum = Utils.findRequiredViewAsType(source, R.id.tv_child_num, "field 'tvChildNum'", TextView.class);
        target.rtVipChild = Utils.findRequiredViewAsType(source, R.id.rt_vip_child, "field 'rtVipChild'", RelativeLayout.class);
        target.tvBottomVipReduceMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_name, "field 'tvBottomVipReduceMoneyName'", TextView.class);
        target.tvBottomVipReduceMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_vip_reduce_money_show, "field 'tvBottomVipReduceMoneyShow'", TextView.class);
    }

    /**
     * CallSuper obliges any subclass that overrides unbind to call this version, or the fields and
     * listeners below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because this.target is cleared at the end of the first
        // one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field leaves the activity with no references to views of a layout that is
        // going away.
        target.back = null;
        target.actIm = null;
        target.actOrderName = null;
        target.imgA = null;
        target.actTime = null;
        target.actPersonShow = null;
        target.actPersonRt = null;
        target.actPersonRec = null;
        target.actPersonConnectShow = null;
        target.tvPayTypeShow = null;
        target.payRt = null;
        target.orderNum = null;
        target.orderTime = null;
        target.imgMoneyTotal = null;
        target.tvOrderTotalMoneyShow = null;
        target.callPhone = null;
        target.payTypeImg = null;
        target.costTotolMoney = null;
        target.reduceMoney = null;
        target.realityPayMoney = null;
        target.imgPayShowTypeLeft = null;
        target.tvAdultPrice = null;
        target.adultVipPrice = null;
        target.rtVipAdult = null;
        target.tvAdultNum = null;
        target.vipImgTypeLeft = null;
        target.imgPayShowTypeRight = null;
        target.tvChildPrice = null;
        target.chlidVipPrice = null;
        target.vipImgTypeRight = null;
        target.tvChildNum = null;
        target.rtVipChild = null;
        target.tvBottomVipReduceMoneyName = null;
        target.tvBottomVipReduceMoneyShow = null;

        // The listeners are removed before these fields are nulled; in the other order the
        // setOnClickListener calls would throw NullPointerException.
        view2131820855.setOnClickListener(null);
        view2131820855 = null;
        view2131820865.setOnClickListener(null);
        view2131820865 = null;

        // Cleared last, so that the guard at the top of unbind rejects any later call.
        this.target = null;
    }
}
