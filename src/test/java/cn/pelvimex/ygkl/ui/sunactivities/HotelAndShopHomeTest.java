/*
 * Covers the hotel home and shop home screens and the LocationUtils callback. The hotel test
 * checks the three lists, a hotel tap, and the stay bundle sent to hotel search. The location test
 * supplies a last known GPS fix and shows that the address arrives only after the main looper
 * runs. The shop tests read the category pages by reflection, tap grid cells and check the
 * flash-sale countdown. They also check that a reload resets the pages and leaves a single
 * countdown, and that a refused reload keeps the pages.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Reply;
import cn.pelvimex.ygkl.beans.GoodsItemListBean;
import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsItemListAdapter;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjSearchHotelWithProjectListActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.LocationUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class HotelAndShopHomeTest extends BackendTest {

    @Test
    public void hotelHomeShowsItsListsAndSearchesWithTheStay() throws Exception {
        KjyjHotelActivity home = Robolectric.buildActivity(KjyjHotelActivity.class).setup().get();
        // The last list's adapter is taken as the sign that the home data has arrived.
        idleUntil(() -> home.recNextStart.getAdapter() != null);
        // three banner pages: three indicator dots
        assertEquals(3, ((ViewGroup) home.topBanner.getChildAt(1)).getChildCount());
        assertEquals(2, home.recKjHotel.getAdapter().getItemCount());
        assertEquals(2, home.recUserNote.getAdapter().getItemCount());
        assertEquals(2, home.recNextStart.getAdapter().getItemCount());
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added; neither month nor day is zero-padded.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DATE) + "日", home.startTime.getText().toString());

        Intent hotel = tap(row(home.recKjHotel, 1));
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("2", hotel.getStringExtra("id"));

        Intent search = tap(home.btnSearchHotel);
        assertEquals(KjSearchHotelWithProjectListActivity.class.getName(), search.getComponent().getClassName());
        // The search intent carries a bundle: check-in today and check-out one day later, both in
        // yyyy-MM-dd, plus the city and a one-night count.
        Bundle stay = search.getBundleExtra("searchMessages");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertEquals(day.format(today.getTime()), stay.getString("startDate"));
        // Calendar.add rolls over month and year ends, so tomorrow is right on any day.
        today.add(Calendar.DATE, 1);
        assertEquals(day.format(today.getTime()), stay.getString("endDate"));
        assertEquals("成都", stay.getString("cityName"));
        assertEquals("共1晚", stay.getString("hotelTotalDay"));
        assertEquals(1, stay.getInt("totalSelectDays"));
    }

    @Test
    public void aFoundLocationIsHandedOnAfterTheMainThreadMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without a granted location permission, startLocation would report failure at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.25);
        here.setLongitude(109.5);
        // A last known GPS fix lets the first provider loop succeed without requesting an update.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LocationAddress[] found = new LocationAddress[1];
        LocationUtils locationUtils = new LocationUtils(app);
        locationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationAddress locationAddress) {
                found[0] = locationAddress;
            }

            @Override
            public void onLocationFailure() {
            }
        });
        locationUtils.startLocation();
        // the city is looked up over the network off the main thread, which is not held up
        assertNull(found[0]);
        // Idling lets the worker's posted runnable run; the wait ends once the listener has stored
        // the address.
        idleUntil(() -> found[0] != null);
        // Delta 0 holds because the latitude is copied unchanged from the fix.
        assertEquals(18.25, found[0].latitude, 0);
    }

    @SuppressWarnings("unchecked")
    private static GridView page(KjyjShopActivity shop, int index) throws Exception {
        Field pages = KjyjShopActivity.class.getDeclaredField("mPagerList");
        pages.setAccessible(true);
        return (GridView) ((List<View>) pages.get(shop)).get(index);
    }

    /**
     * Idles so the grid has its children, clicks the cell using its position as the id, and
     * returns the next intent the application recorded, or null if none was started.
     */
    private static Intent tapCell(GridView grid, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void shopHomePagesTheCategoriesOpensTheMarketOnOneAndClosesCleanly() throws Exception {
        ActivityController<KjyjShopActivity> controller = Robolectric.buildActivity(KjyjShopActivity.class).setup();
        KjyjShopActivity shop = controller.get();
        // The goods-type adapter is taken as the sign that the shop data has loaded.
        idleUntil(() -> shop.recItemGoodsType.getAdapter() != null);
        assertEquals(2, shop.mPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, shop.lnFlashSale.getVisibility());
        assertEquals("距结束", shop.tvIsStart.getText().toString());
        // the running round ends two hours after the stand-in answered
        int left = Integer.parseInt(shop.tvMiaoshaShi.getText().toString()) * 3600
                + Integer.parseInt(shop.tvMiaoshaMinter.getText().toString()) * 60
                + Integer.parseInt(shop.tvMiaoshaSecond.getText().toString());
        // left is in seconds. For example, 1:59:30 gives 3600 + 59·60 + 30 = 7170, inside the
        // window; the 100 seconds below 7200 allow for time spent before the check.
        assertTrue(String.valueOf(left), left > 7100 && left <= 7200);
        assertEquals(3, shop.limitedTimeRec.getAdapter().getItemCount());

        // The third cell on page 0 opens with pos 2.
        assertEquals(2, tapCell(page(shop, 0), 2).getIntExtra("pos", -1));
        shop.mPager.setCurrentItem(1);
        Intent market = tapCell(page(shop, 1), 1);
        assertEquals(SecondMarketActivity.class.getName(), market.getComponent().getClassName());
        // Index 1 on the second page gives pos 9, which fits eight cells on the first page: 8 + 1.
        assertEquals(9, market.getIntExtra("pos", -1));
        // the tenth category, 运动, lists its one good only
        RecyclerView goods = Robolectric.buildActivity(SecondMarketActivity.class, market).setup().get().findViewById(R.id.recycler_view);
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        List<GoodsItemListBean> listed = ((GoodsItemListAdapter) goods.getAdapter()).getDatas();
        assertEquals(1, listed.size());
        assertEquals("轻量登山杖", listed.get(0).getName());

        Intent more = tap(row(shop.recItemGoodsType, 1).findViewById(R.id.goods_look_more));
        // The second goods-type row's more link passes posId as the string 2.
        assertEquals("2", more.getStringExtra("posId"));

        // Back: the countdown must not tick on the unbound views
        controller.pause().stop().destroy();
        // Advances the clock two seconds after destroy, so any countdown tick still queued runs
        // inside the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Counts pending main-queue messages for one handler and what code by walking the queue's
     * private linked list, from mMessages through each Message.next. Messages already handled are
     * not counted.
     */
    private static int queued(Handler handler, int what) throws Exception {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        int count = 0;
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            if (m.getTarget() == handler && m.what == what) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aReloadedShopCountsCategoriesFromTheFirstPageAgain() throws Exception {
        KjyjShopActivity shop = Robolectric.buildActivity(KjyjShopActivity.class).setup().get();
        idleUntil(() -> shop.recItemGoodsType.getAdapter() != null);
        shop.mPager.setCurrentItem(1);
        GridView before = page(shop, 0);
        // autoRefresh reloads the shop. A new GridView object at index 0 means the pages were
        // rebuilt.
        shop.refreshLayout.autoRefresh();
        idleUntil(() -> {
            try {
                return page(shop, 0) != before;
            } catch (Exception e) {
                // Reflection errors are wrapped in AssertionError so they fail the test from
                // inside the check.
                throw new AssertionError(e);
            }
        });
        // After the reload the pager is back on page 0, and its first cell opens with pos 0 rather
        // than a count carried over.
        assertEquals(0, shop.mPager.getCurrentItem());
        assertEquals(0, tapCell(page(shop, 0), 0).getIntExtra("pos", -1));
        // the reload's countdown replaces the first one instead of ticking beside it
        Field field = KjyjShopActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        // Exactly one pending what-0 message may sit on the activity's handler.
        assertEquals(1, queued((Handler) field.get(shop), 0));

        // a refused reload keeps the pages and their dots, so a swipe still finds its dot
        AtomicInteger refused = new AtomicInteger();
        // From here the product endpoint answers with a 500 failure, and the counter proves it was
        // called.
        backend.get("integral/allIntegralProduct/v1.1", r -> {
            refused.incrementAndGet();
            return Reply.fail("500", "系统维护中");
        });
        shop.refreshLayout.autoRefresh();
        // The wait needs both the refused call and the end of the refresh.
        idleUntil(() -> refused.get() > 0 && !shop.refreshLayout.isRefreshing());
        shop.mPager.setCurrentItem(1);
        // Two dots remain, one per kept page.
        assertEquals(2, shop.mLlDot.getChildCount());
    }
}
