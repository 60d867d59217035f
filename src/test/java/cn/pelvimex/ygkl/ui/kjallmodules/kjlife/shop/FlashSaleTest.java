/*
 * Tests the flash-sale screen. It has a round list (rec_limited_buy_time), a top goods list
 * (rec_limited_buy_goods_one) and the main goods list. The round selected on open is running, so
 * tv_isStart shows the end countdown and each button offers to buy or shows sold out. Tapping the
 * second round switches to one not yet started, whose buttons set reminders. Reminders need a
 * login and are stored in the backend, so a newly opened screen shows them. An RxBusNew event can
 * also mark one.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.RxLimitBuyActNotfi;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import org.junit.Test;

public class FlashSaleTest extends KjLifeTest {

    /**
     * Reads a row by child index, so the list has to be laid out first or getChildAt returns null.
     */
    private static String text(RecyclerView rec, int row, int id) {
        return ((TextView) rec.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theRunningRoundCountsDownToItsEndAndItsGoodsOpen() throws Exception {
        LimitedTimeBuyActivity activity = open(LimitedTimeBuyActivity.class, new Intent());
        RecyclerView one = activity.findViewById(R.id.rec_limited_buy_goods_one);
        RecyclerView goods = activity.findViewById(R.id.rec_limited_buy_goods);
        idleUntil(() -> one.getAdapter() != null);
        assertEquals("距结束", ((TextView) activity.findViewById(R.id.tv_isStart)).getText().toString());
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv_miaosha_shi)).getText().toString());
        laidOut(one);
        laidOut(goods);
        assertEquals(1, one.getAdapter().getItemCount());
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("马上抢", text(one, 0, R.id.tv_limit_goods_btn));
        // Row 0 of the main list is sold out, so the detail tap uses row 1.
        assertEquals("已抢光", text(goods, 0, R.id.tv_limit_goods_btn));
        tap(goods.getChildAt(1).findViewById(R.id.tv_limit_goods_btn));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsWebDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/goods-g3", detail.getStringExtra("detailUrl"));
        assertEquals(false, detail.getBooleanExtra("isOneList", true));
        // isOneList false and position 1 record that the tap came from row 1 of the main list
        // rather than the top list.
        assertEquals(1, detail.getIntExtra("position", -1));
    }

    @Test
    public void aComingRoundTakesRemindersAfterLogin() throws Exception {
        LimitedTimeBuyActivity activity = open(LimitedTimeBuyActivity.class, new Intent());
        RecyclerView rounds = activity.findViewById(R.id.rec_limited_buy_time);
        idleUntil(() -> rounds.getAdapter() != null);
        laidOut(rounds);
        // Child 1 is a round that has not started, so tv_isStart switches to the start countdown
        // and the button to the reminder text.
        tap(rounds.getChildAt(1));
        assertEquals("距开始", ((TextView) activity.findViewById(R.id.tv_isStart)).getText().toString());
        RecyclerView one = laidOut(activity.findViewById(R.id.rec_limited_buy_goods_one));
        assertEquals("提醒我", text(one, 0, R.id.tv_limit_goods_btn));
        tap(one.getChildAt(0).findViewById(R.id.tv_limit_goods_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn(SEED_PHONE);
        tap(one.getChildAt(0).findViewById(R.id.tv_limit_goods_btn));
        // The row is laid out again inside the wait, because the button text changes only when the
        // reply rebinds the row.
        idleUntil(() -> "取消提醒".equals(text(laidOut(one), 0, R.id.tv_limit_goods_btn)));

        // the reminder is kept by the stand-in: a new page shows it
        LimitedTimeBuyActivity again = open(LimitedTimeBuyActivity.class, new Intent());
        RecyclerView rounds2 = again.findViewById(R.id.rec_limited_buy_time);
        idleUntil(() -> rounds2.getAdapter() != null);
        laidOut(rounds2);
        // A new screen opens on the running round again, so the second round has to be tapped
        // again before its row is read.
        tap(rounds2.getChildAt(1));
        RecyclerView one2 = laidOut(again.findViewById(R.id.rec_limited_buy_goods_one));
        assertEquals("取消提醒", text(one2, 0, R.id.tv_limit_goods_btn));

        // a reminder set on the goods page marks that row
        RecyclerView goods2 = laidOut(again.findViewById(R.id.rec_limited_buy_goods));
        // The event's boolean and index line up with the isOneList and position extras seen in the
        // first test, here pointing at row 0 of the main list. That is the row checked next.
        RxBusNew.getDefault().post(new RxLimitBuyActNotfi(true, false, 0));
        idleUntil(() -> "取消提醒".equals(text(laidOut(goods2), 0, R.id.tv_limit_goods_btn)));
        assertEquals("取消提醒", text(goods2, 0, R.id.tv_limit_goods_btn));
    }
}
