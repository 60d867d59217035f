/*
 * Checks the sunactivities list and web-page screens against the test backend inherited from
 * BackendTest. Each list test opens a screen through open, waits with idleUntil until its
 * RecyclerView has an adapter, counts the data rows, then taps a row and inspects the intent it
 * started. Where a page screen follows, that same intent is fed back into open, and the URL its
 * web view last loaded is compared with the intent's extra. Rows that need a user are tapped once
 * while logged out, to see the login screen, and again after logIn, when the expected URL gains
 * the application's current token.
 */
package cn.pelvimex.ygkl.ui.sunactivities;

import static cn.pelvimex.ygkl.ui.search.Screens.logIn;
import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SojournDestEveryMonthFragment;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SunListsAndPagesTest extends BackendTest {

    /** The URL the X5 WebView stand-in (a frame over a system WebView) last loaded. */
    private static String loaded(Activity activity, int id) {
        // Assumes the view with this id is a ViewGroup whose first child is a system WebView; any
        // other layout fails here with a ClassCastException rather than at an assertion.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) activity.findViewById(id)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The data rows of a BaseQuickAdapter list (without its load-more footer). */
    private static int rows(RecyclerView list) {
        // Throws ClassCastException if the list uses any other kind of adapter; the count comes
        // from the adapter's data list, so it is zero while no items are held.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // it has already read its intent extras by the time it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void travelStarsNeedLoginAndOpenTheStarPage() throws Exception {
        TravelStarListActivity list = open(TravelStarListActivity.class, new Intent());
        // rows dereferences the adapter, so the wait for it has to come before the count.
        idleUntil(() -> list.recTravelStar.getAdapter() != null);
        assertEquals(3, rows(list.recTravelStar));
        // Row 0 is tapped while no user is logged in, so it opens the login screen with openType 1
        // instead of the star page.
        Intent login = tap(row(list.recTravelStar, 0));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("openType", 0));

        logIn();
        String token = MApplication.getInstance().getToken();
        // Positions are zero-based, so row 1 carries id 2; with a token tk the expected URL is
        // h5/travelStar?id=2&token=tk, read from MApplication after logIn.
        Intent star = tap(row(list.recTravelStar, 1));
        assertEquals(backend.baseUrl() + "h5/travelStar?id=2&token=" + token, star.getStringExtra("travelStarUrl"));
        // Feeding the captured intent to the page activity checks that the page loads its
        // travelStarUrl extra unchanged.
        TravelStarWebActivity page = open(TravelStarWebActivity.class, star);
        assertEquals(star.getStringExtra("travelStarUrl"), loaded(page, R.id.web_travel_star));
    }

    @Test
    public void tourServiceAndLabelPagesLoadTheirUrls() {
        String tour = backend.baseUrl() + "h5/tour?id=1";
        // The URL is asserted straight after setup with no wait, so these pages must begin loading
        // their extra during creation; the label page also gets labelName alongside labelUrl.
        assertEquals(tour, loaded(open(TourServiceWebActivity.class, new Intent().putExtra("tourServiceUrl", tour)), R.id.web_tour_service));
        String label = backend.baseUrl() + "h5/label?id=1";
        SunFirstLabelWebActivity page = open(SunFirstLabelWebActivity.class,
                new Intent().putExtra("labelUrl", label).putExtra("labelName", "康养旅居"));
        assertEquals(label, loaded(page, R.id.web_sun_first_label));
    }

    @Test
    public void activityNoticesOpenTheNoticePageWithTheToken() throws Exception {
        // Logging in before the list opens lets the first tap go straight to the notice page, and
        // row 0 maps to id=1.
        logIn();
        ActNoticeListActivity list = open(ActNoticeListActivity.class, new Intent());
        idleUntil(() -> list.recActNotice.getAdapter() != null);
        assertEquals(2, rows(list.recActNotice));
        Intent notice = tap(row(list.recActNotice, 0));
        String url = backend.baseUrl() + "h5/actNotice?id=1&token=" + MApplication.getInstance().getToken();
        assertEquals(url, notice.getStringExtra("actNoticeTravelUrl"));
        assertEquals(url, loaded(open(ActNoticeWebActivity.class, notice), R.id.web_act_notice));
    }

    @Test
    public void activityReviewsOpenTheReviewPageWithTheToken() throws Exception {
        logIn();
        ActReviewListActivity list = open(ActReviewListActivity.class, new Intent());
        idleUntil(() -> list.recActReview.getAdapter() != null);
        assertEquals(2, rows(list.recActReview));
        // Row 1, the second review, yields id=2; the same URL is expected both as the actReviewUrl
        // extra and as what the review page's web view loads.
        Intent review = tap(row(list.recActReview, 1));
        String url = backend.baseUrl() + "h5/actReview?id=2&token=" + MApplication.getInstance().getToken();
        assertEquals(url, review.getStringExtra("actReviewUrl"));
        assertEquals(url, loaded(open(ActReviewWebActivity.class, review), R.id.web_act_review));
    }

    @Test
    public void joinTravelPageSharesItsShareDataToWechat() throws Exception {
        JoinTravelWebActivity page = open(JoinTravelWebActivity.class, new Intent()
                .putExtra("joinTravelUrl", backend.baseUrl() + "h5/joinTravel?id=1").putExtra("joinTravelId", "1"));
        // The share assertions expect the title and text returned by the backend, so the tap waits
        // until mCooperationChageLiveShareBean is set.
        idleUntil(() -> page.mCooperationChageLiveShareBean != null);
        tap(page.findViewById(R.id.btn_share));
        OnekeyShare share = OnekeyShare.getLastShare();
        assertEquals("Wechat", share.getPlatform());
        assertEquals("十二月三亚康养团", share.getTitle());
        assertEquals("12月15日出发，已有18人报名", share.getText());
        // The shared link is exactly the joinTravelUrl extra that was passed in.
        assertEquals(backend.baseUrl() + "h5/joinTravel?id=1", share.getUrl());
    }

    @Test
    public void sojournDestinationsShowOneListPerMonthAndOpenTheDestination() throws Exception {
        SojourDestinationActivity months = open(SojourDestinationActivity.class, new Intent());
        idleUntil(() -> months.viewpager.getAdapter() != null);
        // One pager page per month returned; getFragments().get(0) relies on the first month's
        // fragment being the first one added to the manager.
        assertEquals(3, months.viewpager.getAdapter().getCount());
        Fragment december = months.getSupportFragmentManager().getFragments().get(0);
        assertTrue(december instanceof SojournDestEveryMonthFragment);
        RecyclerView places = december.getView().findViewById(R.id.rec_list);
        // The wait needs both an adapter and at least one item, so the count of 2 is read once the
        // month's places have arrived and not from an empty adapter.
        idleUntil(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        assertEquals(2, rows(places));

        // The destination page is opened directly from extras, not from a tapped row, and its web
        // view must load destinaUrl as given.
        SojournDestEveryMonthWebActivity page = open(SojournDestEveryMonthWebActivity.class, new Intent()
                .putExtra("destinaUrl", backend.baseUrl() + "h5/destination-1").putExtra("destinaId", "1"));
        assertEquals(backend.baseUrl() + "h5/destination-1", loaded(page, R.id.web));
    }

    @Test
    public void sojournPartsOpenTheirSojournPage() throws Exception {
        SojournpartListActivity list = open(SojournpartListActivity.class, new Intent());
        idleUntil(() -> list.recSojournList.getAdapter() != null);
        assertEquals(3, rows(list.recSojournList));
        // No login is done here: row 1 still opens SojournWebActivity, with a detailUrl ending in
        // travelLife-2.
        Intent page = tap(row(list.recSojournList, 1));
        assertEquals(SojournWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/travelLife-2", page.getStringExtra("detailUrl"));
    }
}
