/*
 * Exercises the home tab of the main screen against the backend from BackendTest. The first test
 * reads each section, closes the ad popup, pulls to refresh and taps every entrance. It also
 * checks that a travel star asks for login until a token is set, and that a refused refresh still
 * ends. The other tests check that a closed ad popup stays closed on a later reload. They also
 * check how banner links are passed: as hrefUrl for a plain activity, and with the login token
 * appended only for the app's own server.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.row;
import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Reply;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.activity.ProjectWithVideoActivity;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsOrderActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.propertytrade.AllPropertyTradeActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SunFirstLabelWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TravelStarListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TravelStarWebActivity;
import cn.pelvimex.ygkl.utils.common.RxBus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SunFirstFragmentTest extends BackendTest {

    private static View home(KjyjMainActivity main) {
        // Looks up the home tab's view through MainTabs under tab_first.
        return MainTabs.tabView(main, "tab_first");
    }

    /**
     * Lists only dialog fragments whose dialog exists and is showing, so dismissed or unshown ones
     * are skipped.
     */
    private static List<DialogFragment> popups(KjyjMainActivity main) {
        List<DialogFragment> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                out.add((DialogFragment) f);
            }
        }
        return out;
    }

    /**
     * Sends one drag from y 10 down to y 600 in 50 ms steps, all events sharing one down time. The
     * tests check right after it that a refresh has started.
     */
    private static void pull(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void homeTabShowsItsSectionsRefreshesAndOpensEachEntrance() throws Exception {
        KjyjMainActivity main = MainTabs.openMain();
        View home = home(main);
        RecyclerView labels = home.findViewById(R.id.rec_label);
        RecyclerView projects = home.findViewById(R.id.rec_advertisement);
        RecyclerView stars = home.findViewById(R.id.rec_sojourn);
        // Waits until the fourth label row and the second star row exist, so the rows read below
        // are laid out.
        idleUntil(() -> labels.getAdapter() != null && row(labels, 3) != null && row(stars, 1) != null);
        assertEquals(4, labels.getAdapter().getItemCount());
        assertEquals("康养旅居", ((TextView) row(labels, 0).findViewById(R.id.tv_label_name)).getText().toString());
        assertEquals(2, projects.getAdapter().getItemCount());
        View project = row(projects, 0);
        assertEquals("三亚湾阳光康养社区", ((TextView) project.findViewById(R.id.tv_project_type_name)).getText().toString());
        RecyclerView hotSell = project.findViewById(R.id.rec_hotsell);
        assertEquals(3 + 2, hotSell.getAdapter().getItemCount());
        assertEquals("在三亚湾住满一个冬天", ((TextView) home.findViewById(R.id.tv_sojourn_desc)).getText().toString());
        assertEquals("2026/11/02", ((TextView) home.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(2, stars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ln_travel_star_can_hide).getVisibility());

        // the ad popup of position 0 shows over the home tab; closing it records it
        idleUntil(() -> popups(main).size() == 1);
        assertEquals(1, popups(main).size());
        // Counting requests before the tap lets the wait detect the call that closing the popup
        // makes.
        int before = backend.requestCount();
        popups(main).get(0).getDialog().findViewById(R.id.im_base_four_close).performClick();
        idleUntil(() -> backend.requestCount() > before);
        assertTrue(popups(main).isEmpty());

        // pulling the list down loads the page again
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        int beforePull = backend.requestCount();
        pull(refresh);
        // The check comes before any idling, so the pull alone started the refresh.
        assertTrue(refresh.isRefreshing());
        // Done once a new request has gone out and the refresh has finished.
        idleUntil(() -> backend.requestCount() > beforePull && !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        // Still four labels: the reload replaces the list rather than adding to it.
        assertEquals(4, labels.getAdapter().getItemCount());

        Intent label = tap(row(labels, 0));
        assertEquals(SunFirstLabelWebActivity.class.getName(), label.getComponent().getClassName());
        assertEquals("康养旅居", label.getStringExtra("labelName"));
        // The label's page URL is the backend's base URL plus the label id.
        assertEquals(backend.baseUrl() + "h5/label?id=1", label.getStringExtra("labelUrl"));
        // The fourth label opens a native screen instead of a web page.
        assertEquals(AllPropertyTradeActivity.class.getName(), tap(row(labels, 3)).getComponent().getClassName());

        Intent projectPage = tap(project.findViewById(R.id.im_project));
        assertEquals(ProjectWithVideoActivity.class.getName(), projectPage.getComponent().getClassName());
        assertEquals("1", projectPage.getStringExtra("projectId"));
        assertEquals(backend.baseUrl() + "h5/project?id=1", projectPage.getStringExtra("projectUrl"));
        Intent goods = tap(row(hotSell, 1));
        assertEquals(GoodsWebDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods URL carries both the product id and its serviceAddress.
        assertEquals(backend.baseUrl() + "h5/goods?id=g11&serviceAddress=sanya", goods.getStringExtra("detailUrl"));

        // The banner's first child is the RecyclerView of its pages, and that view's first child
        // is the first page.
        RecyclerView banner = (RecyclerView) ((ViewGroup) home.findViewById(R.id.first_top_banner)).getChildAt(0);
        Intent hotel = tap(banner.getChildAt(0));
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("1", hotel.getStringExtra("id"));
        assertEquals(TravelStarListActivity.class.getName(), tap(home.findViewById(R.id.live_look_more)).getComponent().getClassName());

        // a travel star needs login: logged out it opens the login screen
        Intent login = tap(home.findViewById(R.id.im_sojourn));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logged out, the travel star opens login with openType 1.
        assertEquals(1, login.getIntExtra("openType", 0));
        MainTabs.logIn("tk1");
        Intent star = tap(row(stars, 0));
        assertEquals(TravelStarWebActivity.class.getName(), star.getComponent().getClassName());
        assertEquals("2", star.getStringExtra("travelStarId"));
        // Once logged in, the star URL carries the token as its last query parameter.
        assertEquals(backend.baseUrl() + "h5/travelStar?id=2&token=tk1", star.getStringExtra("travelStarUrl"));

        // logged in, 立即购买 on the hot-sell product opens its order form
        GoodsWebDetailActivity page = Robolectric.buildActivity(GoodsWebDetailActivity.class, goods).setup().get();
        settle();
        Intent order = tap(page.findViewById(R.id.btn_change_state));
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order form gets the same product id as the goods URL.
        assertEquals("g11", order.getStringExtra("productId"));

        // a refresh that the server refuses still ends, and the page keeps what it showed
        backend.get("dreamHouse/index", r -> Reply.fail("500", "系统维护中"));
        pull(refresh);
        assertTrue(refresh.isRefreshing());
        idleUntil(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        // The labels from the earlier load stay in place.
        assertEquals(4, labels.getAdapter().getItemCount());
    }

    @Test
    public void adPopupClosedOnceStaysClosedForTheLaunch() throws Exception {
        KjyjMainActivity main = MainTabs.openMain();
        idleUntil(() -> popups(main).size() == 1);
        popups(main).get(0).getDialog().findViewById(R.id.im_base_four_close).performClick();
        // Idling lets the close be handled before the reload starts.
        shadowOf(Looper.getMainLooper()).idle();
        int before = backend.requestCount();
        // Posting new_first on RxBus makes the home tab load again, and a rising request count
        // shows that it did.
        RxBus.getInstance().post("new_first");
        idleUntil(() -> backend.requestCount() > before);
        // Thirty idles with 10 ms sleeps give background replies time to post a popup before the
        // check.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(popups(main).isEmpty());
    }

    @Test
    public void bannerOfAPlainActivityPassesItsLinkAsHrefUrl() throws Exception {
        // hrefType 1 with the link in hrefId: the banner must pass it on as hrefUrl and set no id
        // extra.
        backend.get("dreamHouse/index", r -> Reply.ok(MainTabs.json(
                "{'banner':[{'picture':'x','hrefType':1,'hrefId':'" + r.baseUrl() + "h5/promote?id=7'}]}")));
        KjyjMainActivity main = MainTabs.openMain();
        RecyclerView banner = (RecyclerView) ((ViewGroup) home(main).findViewById(R.id.first_top_banner)).getChildAt(0);
        idleUntil(() -> banner.getChildCount() > 0);
        Intent promote = tap(banner.getChildAt(0));
        assertEquals(ActPromoteWebActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/promote?id=7", promote.getStringExtra("hrefUrl"));
        assertNull(promote.getStringExtra("id"));
    }

    @Test
    public void aLinkBannerTakesTheTokenToTheAppsOwnServerOnly() throws Exception {
        // Logging in before the main screen opens gives the first load a token.
        MainTabs.logIn("tk1");
        backend.get("dreamHouse/index", r -> Reply.ok(MainTabs.json(
                "{'banner':[{'picture':'x','hrefType':-1,'hrefUrl':'" + r.baseUrl() + "h5/promote?id=1'}]}")));
        KjyjMainActivity main = MainTabs.openMain();
        ViewGroup banners = home(main).findViewById(R.id.first_top_banner);
        idleUntil(() -> ((ViewGroup) banners.getChildAt(0)).getChildCount() > 0);
        Intent own = tap(((ViewGroup) banners.getChildAt(0)).getChildAt(0));
        // The link already has a query, so the token joins with &.
        assertEquals(backend.baseUrl() + "h5/promote?id=1&token=tk1", own.getStringExtra("hrefUrl"));

        // A banner on another host: after the refresh its link must pass through without the
        // token.
        backend.get("dreamHouse/index", r -> Reply.ok(MainTabs.json(
                "{'banner':[{'picture':'x','hrefType':-1,'hrefUrl':'https://partner.example.com/act?id=3'}]}")));
        SmartRefreshLayout refresh = home(main).findViewById(R.id.refreshLayout);
        pull(refresh);
        // Waiting for the refresh to end makes sure the banner shows the new link before the tap.
        idleUntil(() -> !refresh.isRefreshing());
        Intent partner = tap(((ViewGroup) banners.getChildAt(0)).getChildAt(0));
        assertEquals(ActPromoteWebActivity.class.getName(), partner.getComponent().getClassName());
        assertEquals("https://partner.example.com/act?id=3", partner.getStringExtra("hrefUrl"));
    }
}
