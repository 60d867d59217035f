/*
 * Loads flash-sale sessions and shows one session at a time: a horizontal strip of session times,
 * a countdown, and the session's products, with the first product in its own larger list. initData
 * fetches the sessions and picks one. showSession highlights that session, restarts the countdown
 * and rebuilds both product adapters. When a countdown ends, initData runs again so statuses are
 * refreshed. Session status 0 means not started and 1 means running; any other value means
 * finished. The status sets the countdown target and what each product button does.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.kjbeans.FlashSaleBean;
import cn.pelvimex.ygkl.kjbeans.RxLimitBuyActNotfi;
import cn.pelvimex.ygkl.kjbeans.SettingHintResult;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.utils.common.DoubleToIntgerUtils;
import cn.pelvimex.ygkl.utils.common.GlideUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 限时抢购：场次（getLimitBuy）、所选场次的倒计时（未开始的到开始，进行中的到结束）和商品；
 * 第一个商品单独放大显示（recLimitedBuyGoodsOne），其余在下面的列表。
 * 进行中的场次“马上抢”打开商品页；未开始的场次可“提醒我”/“取消提醒”（setLimitBuyHint，需要登录）
 */
public class LimitedTimeBuyActivity extends BaseActivity {
    ImageView limitedTopBg;
    RecyclerView recLimitedBuyTime;
    RecyclerView recLimitedBuyGoods;
    RecyclerView recLimitedBuyGoodsOne;
    TextView tvCountDownShow;
    TextView tvIsStart;
    TextView tvMiaoshaShi;
    TextView tvMiaoshaMinter;
    TextView tvMiaoshaSecond;
    TextView tvMiaoshaDelayMillis;

    /**
     * Sessions from the latest load; each initData replaces the list rather than adding to it.
     */
    private List<FlashSaleBean.ApiDataBean> sessions = new ArrayList<>();
    /**
     * Index into sessions of the session on screen; TimeAdapter compares it with adapter positions
     * to choose the highlight.
     */
    private int selected;
    private TimeAdapter timeAdapter;
    /**
     * Both product adapters are rebuilt by every showSession. Positions in RxLimitBuyActNotfi
     * events refer to whichever adapters are current.
     */
    private GoodsAdapter oneAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * At most one countdown exists at a time, because startCountDown cancels the old one before
     * creating another.
     */
    private CountDownTimer timer;
    /**
     * Stopped in onDestroy so bus events are no longer delivered to this activity.
     */
    private Subscription remindSubscription;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_limited_time_buy;
    }

    protected void onHotelListClicked(View view) {
        // Only back_iv_2 is handled; other ids do nothing.
        if (view.getId() == R.id.back_iv_2) {
            finish();
        }
    }

    @Override
    protected void initView() {
        recLimitedBuyTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recLimitedBuyGoodsOne.setLayoutManager(new LinearLayoutManager(this));
        recLimitedBuyGoodsOne.setNestedScrollingEnabled(false);
        recLimitedBuyGoods.setLayoutManager(new LinearLayoutManager(this));
        recLimitedBuyGoods.setNestedScrollingEnabled(false);
        // 商品页里设了提醒：把那一件标成已提醒
        remindSubscription = RxBusNew.getDefault().toObservable(RxLimitBuyActNotfi.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLimitBuyActNotfi>() {
                    @Override
                    public void call(RxLimitBuyActNotfi notfi) {
                        // isOneList picks the single-product list or the list of remaining
                        // products, and the position counts within that list.
                        GoodsAdapter adapter = notfi.isOneList() ? oneAdapter : goodsAdapter;
                        // Positions beyond the current list are ignored, for example after a
                        // different session has been selected.
                        if (adapter != null && notfi.getPosition() < adapter.getData().size()) {
                            adapter.getData().get(notfi.getPosition()).setRemind(notfi.isRemind());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        initData();
    }

    private void initData() {
        RetrofitService.getLimitBuy().subscribe(new RxSubscribe<FlashSaleBean>(this) {
            @Override
            protected void _onNext(FlashSaleBean flashSaleBean) {
                if (!TextUtils.equals(flashSaleBean.getApi_code(), "0")) {
                    showToast(flashSaleBean.getApi_message());
                    return;
                }
                // A null list becomes an empty one, so the next check covers both cases.
                sessions = flashSaleBean.getApi_data() == null ? new ArrayList<FlashSaleBean.ApiDataBean>() : flashSaleBean.getApi_data();
                // With no sessions, timeAdapter stays unset, and this path never calls
                // showSession, which depends on it.
                if (sessions.isEmpty()) {
                    tvCountDownShow.setText("暂无抢购活动");
                    return;
                }
                // 默认选进行中的场次，没有时选第一场
                selected = 0;
                for (int i = 0; i < sessions.size(); i++) {
                    if (sessions.get(i).getStatus() == 1) {
                        selected = i;
                        break;
                    }
                }
                // TimeAdapter wraps the same list object as sessions, so selected indexes both of
                // them.
                timeAdapter = new TimeAdapter(sessions);
                recLimitedBuyTime.setAdapter(timeAdapter);
                timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        showSession(position);
                    }
                });
                showSession(selected);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void showSession(int position) {
        selected = position;
        // All time tabs are rebound so that only the new selection is highlighted.
        timeAdapter.notifyDataSetChanged();
        FlashSaleBean.ApiDataBean session = sessions.get(position);
        GlideUtils.getInstance().loadImage(this, session.getPicture(), limitedTopBg, R.mipmap.kjdefault_firstpage_top);
        tvCountDownShow.setText(session.getName());
        startCountDown(session);
        List<FlashSaleBean.ApiDataBean.IntegralProductsBean> products = session.getIntegralProducts() == null
                ? new ArrayList<FlashSaleBean.ApiDataBean.IntegralProductsBean>() : session.getIntegralProducts();
        // first is 1 when at least one product exists and 0 otherwise, so both subLists stay in
        // range. For example, 5 products split into 1 and 4, and none split into 0 and 0.
        int first = Math.min(1, products.size());
        // Each subList is copied into its own ArrayList, but the product objects are shared, so
        // setRemind through either adapter also changes the session's data.
        oneAdapter = new GoodsAdapter(R.layout.item_limit_buy_goods_one, new ArrayList<>(products.subList(0, first)), session.getStatus(), true);
        goodsAdapter = new GoodsAdapter(R.layout.item_limit_buy_goods, new ArrayList<>(products.subList(first, products.size())), session.getStatus(), false);
        recLimitedBuyGoodsOne.setAdapter(oneAdapter);
        recLimitedBuyGoods.setAdapter(goodsAdapter);
    }

    /** 到开始（status 0）或结束（status 1）的时:分:秒.十分之一秒，以服务器的当前时间curDate为起点 */
    private void startCountDown(FlashSaleBean.ApiDataBean session) {
        // Stops any countdown from a previously shown session before starting another.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        String target;
        // A session not yet started counts down to its start and a running one to its end; any
        // other status shows zeros and starts no timer.
        if (session.getStatus() == 0) {
            tvIsStart.setText("距开始");
            target = session.getStartDate();
        } else if (session.getStatus() == 1) {
            tvIsStart.setText("距结束");
            target = session.getEndDate();
        } else {
            tvIsStart.setText("已结束");
            showLeft(0);
            return;
        }
        // The remaining time is measured from the server's curDate, not the phone's clock. A time
        // that fails to parse counts as 0.
        long left = millis(target) - millis(session.getCurDate());
        // If the target has already passed, zeros are shown and no timer starts, so no reload is
        // triggered.
        if (left <= 0) {
            showLeft(0);
            return;
        }
        showLeft(left);
        // The timer ticks every 100 ms so the tenths digit keeps moving, and the starting value is
        // shown just above.
        timer = new CountDownTimer(left, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showLeft(0);
                // Cleared before initData so that the reload does not cancel this finished timer;
                // the reload brings the session back with its new status and a new countdown.
                timer = null;
                initData();
            }
        };
        timer.start();
    }

    private void showLeft(long millis) {
        // Example: 3723456 ms gives 3723 s, displayed as 01:02:03 with tenths digit 4. The hours
        // are not capped, so 100 hours displays as 100.
        long seconds = millis / 1000;
        tvMiaoshaShi.setText(String.format(Locale.CHINA, "%02d", seconds / 3600));
        tvMiaoshaMinter.setText(String.format(Locale.CHINA, "%02d", seconds / 60 % 60));
        tvMiaoshaSecond.setText(String.format(Locale.CHINA, "%02d", seconds % 60));
        tvMiaoshaDelayMillis.setText(String.valueOf(millis % 1000 / 100));
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss in the default time zone; null or unparsable input returns 0
     * instead of throwing.
     */
    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * isOneList and position identify the product within this screen's adapters, matching how
     * RxLimitBuyActNotfi events are applied in initView.
     */
    private void openGoods(FlashSaleBean.ApiDataBean.IntegralProductsBean item, boolean isOneList, int position) {
        startActivity(new Intent(this, GoodsWebDetailActivity.class)
                .putExtra("detailUrl", item.getDetailUrl())
                .putExtra("isLimitBuy", true)
                .putExtra("isOneList", isOneList)
                .putExtra("position", position));
    }

    /** 设置或取消开抢提醒 */
    private void remind(final FlashSaleBean.ApiDataBean.IntegralProductsBean item, final GoodsAdapter adapter) {
        // When not logged in, opens LoginActivity with openType 1 and leaves the reminder
        // unchanged.
        if (!LoginUtils.isLogined()) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("openType", 1));
            return;
        }
        // Sends "0" to cancel an existing reminder and "1" to set a new one.
        RetrofitService.setLimitBuyHint(item.getId(), item.isRemind() ? "0" : "1").subscribe(new RxSubscribe<SettingHintResult>(this) {
            @Override
            protected void _onNext(SettingHintResult result) {
                // The local flag flips only on success, while the server message is shown either
                // way.
                if (TextUtils.equals(result.getApi_code(), "0")) {
                    item.setRemind(!item.isRemind());
                    adapter.notifyDataSetChanged();
                }
                showToast(result.getApi_message());
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private class TimeAdapter extends BaseQuickAdapter<FlashSaleBean.ApiDataBean, BaseViewHolder> {
        TimeAdapter(@Nullable List<FlashSaleBean.ApiDataBean> data) {
            super(R.layout.item_limit_buy_time, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FlashSaleBean.ApiDataBean item) {
            String start = item.getStartDate();
            // Takes characters 11 to 15 of a yyyy-MM-dd HH:mm:ss start, so a start ending in
            // 10:00:00 shows 10:00. Strings shorter than 16 characters, or null, give an empty
            // label.
            helper.setText(R.id.tv_limit_time, start != null && start.length() >= 16 ? start.substring(11, 16) : "");
            helper.setText(R.id.tv_limit_time_state, item.getStatus() == 0 ? "即将开始" : item.getStatus() == 1 ? "抢购中" : "已结束");
            boolean checked = helper.getAdapterPosition() == selected;
            int color = getResources().getColor(checked ? R.color.color_white : R.color.color_999999);
            helper.setTextColor(R.id.tv_limit_time, color);
            helper.setTextColor(R.id.tv_limit_time_state, color);
            helper.setBackgroundRes(R.id.ln_limit_time, checked ? R.color.color_F5533D : R.color.color_333333);
        }
    }

    private class GoodsAdapter extends BaseQuickAdapter<FlashSaleBean.ApiDataBean.IntegralProductsBean, BaseViewHolder> {
        /**
         * The session status at the time the adapter was built. Buttons keep it until the next
         * initData rebuilds the adapters, even if the countdown reaches zero earlier.
         */
        private final int status;
        private final boolean isOneList;

        GoodsAdapter(int layoutResId, @Nullable List<FlashSaleBean.ApiDataBean.IntegralProductsBean> data, int status, boolean isOneList) {
            super(layoutResId, data);
            this.status = status;
            this.isOneList = isOneList;
            // Tapping anywhere on a row opens the product page, whatever the status.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    openGoods(getData().get(position), GoodsAdapter.this.isOneList, position);
                }
            });
            // The button toggles the reminder for a session not yet started and opens the product
            // for a running one; in a finished session it does nothing.
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FlashSaleBean.ApiDataBean.IntegralProductsBean item = getData().get(position);
                    if (GoodsAdapter.this.status == 0) {
                        remind(item, GoodsAdapter.this);
                    } else if (GoodsAdapter.this.status == 1) {
                        openGoods(item, GoodsAdapter.this.isOneList, position);
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, FlashSaleBean.ApiDataBean.IntegralProductsBean item) {
            GlideUtils.getInstance().loadImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.im_limit_goods), R.mipmap.kjdefault_hotel_detail_room);
            helper.setText(R.id.tv_limit_goods_name, item.getName());
            helper.setText(R.id.tv_limit_goods_price, "¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getFlashPrice()));
            TextView origin = helper.getView(R.id.tv_limit_goods_origin_price);
            origin.setText("¥" + DoubleToIntgerUtils.formatDoubleTwo(item.getPrice()));
            // setFlags replaces every existing paint flag, so anti-aliasing is set again next to
            // the strike-through.
            origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_limit_goods_stock, "剩余" + item.getStock() + "件");
            // Registers the button for the child click listener set up in the constructor.
            helper.addOnClickListener(R.id.tv_limit_goods_btn);
            String btn = status == 0 ? (item.isRemind() ? "取消提醒" : "提醒我") : status == 1 ? (item.getStock() > 0 ? "马上抢" : "已抢光") : "已结束";
            helper.setText(R.id.tv_limit_goods_btn, btn);
            // The button looks active when the product can be bought (session running, stock left)
            // or a reminder can still be set. An existing reminder looks greyed out but stays
            // clickable so it can be cancelled.
            boolean active = status == 1 && item.getStock() > 0 || status == 0 && !item.isRemind();
            helper.setBackgroundRes(R.id.tv_limit_goods_btn, active ? R.drawable.rect_base_all_four : R.drawable.rect_f2f2f2);
            helper.setTextColor(R.id.tv_limit_goods_btn, getResources().getColor(active ? R.color.color_white : R.color.color_999999));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onFinish from calling initData after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (remindSubscription != null) {
            remindSubscription.unsubscribe();
        }
    }
}
