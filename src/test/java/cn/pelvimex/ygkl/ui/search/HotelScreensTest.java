/*
 * Exercises the hotel screens against the backend: the two detail layouts, the city-and-date
 * search that leads to the hotel list, the day picker, the comment list and the feature page. Each
 * test follows navigation by tapping with Screens.tap and building the next activity from the
 * returned intent, so every screen gets the extras the app passes. Date checks are computed from
 * Calendar.getInstance when the test runs, so they hold on any day, including month ends.
 */
package cn.pelvimex.ygkl.ui.search;

import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.LocationAddress;
import cn.pelvimex.ygkl.view.MRatingBar;
import cn.pelvimex.ygkl.view.calendar.CalendarDay;
import cn.pelvimex.ygkl.view.calendar.SelectedDays;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HotelScreensTest extends BackendTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hotelDetailShowsTheHotelAndOpensItsCommentsAndFeatures() throws Exception {
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The room list adapter is set once the hotel detail has arrived, so the checks below wait
        // for it.
        idleUntil(() -> activity.mHotelList.getAdapter() != null);
        assertEquals("三亚湾阳光度假酒店", text(activity, R.id.hotel_title));
        assertEquals("海南省三亚市天涯区三亚湾路88号", text(activity, R.id.hotel_address));
        // The score and the review count share one text view.
        assertEquals("4.5分  3条点评", text(activity, R.id.hotel_comment_num));
        assertEquals(2, activity.mHotelList.getAdapter().getItemCount());
        assertEquals("海景大床房", ((TextView) row(activity.mHotelList, 0).findViewById(R.id.room_name)).getText().toString());
        assertEquals("入住时间：14:00以后", text(activity, R.id.live_time_tv));
        // Each of the three features adds one child view to the flow layout.
        assertEquals(3, activity.specialhotelFlowlayout.getChildCount());

        Intent comments = tap(activity.findViewById(R.id.hotel_comment));
        assertEquals(HotelCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("1", comments.getStringExtra("id"));
        // ln_rt opens the rank page with the same hotel id that the comments page gets.
        Intent rank = tap(activity.findViewById(R.id.ln_rt));
        assertEquals(HotelRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("1", rank.getStringExtra("id"));
    }

    @Test
    public void newStyleDetailOpensCommentsAndTheRankPage() throws Exception {
        ChooseHotelDetailNewActivity activity = Robolectric.buildActivity(ChooseHotelDetailNewActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        idleUntil(() -> activity.hotelname.getText().length() > 0);
        assertEquals("丽江古城康旅客栈", activity.hotelname.getText().toString());
        Intent comments = tap(activity.user_comments);
        assertEquals(HotelCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("2", comments.getStringExtra("id"));
        Intent rank = tap(activity.house_price_rank);
        assertEquals(HotelRankActivity.class.getName(), rank.getComponent().getClassName());
        // On this layout, the rank page is checked for the hotel name.
        assertEquals("丽江古城康旅客栈", rank.getStringExtra("name"));
    }

    @Test
    public void hotelSearchTakesTheChosenDatesToTheResultList() throws Exception {
        LocationAddress location = new LocationAddress();
        location.city = "三亚";
        // The search screen takes its city from the application's location, so the location must
        // be set before the activity is built.
        MApplication.getInstance().setLocationAddress(location);
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        assertEquals("三亚", search.cityTv.getText().toString());

        Intent pick = tap(search.findViewById(R.id.date_layout));
        assertEquals(SelectDaysActivity.class.getName(), pick.getComponent().getClassName());
        SelectDaysActivity days = Robolectric.buildActivity(SelectDaysActivity.class, pick).setup().get();
        // Rows 2 and 5 pick check-in and check-out; as the assertion below shows, row 2 is the day
        // two days after today.
        tap(row(days.daysRec, 2));
        tap(row(days.daysRec, 5));
        tap(days.findViewById(R.id.confirm_tv));
        assertTrue(days.isFinishing());
        Intent result = shadowOf(days).getResultIntent();
        // Activities built separately do not pass results to each other, so the result is
        // delivered to the search screen by hand, together with the intent that requested it.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, result);

        Calendar in = Calendar.getInstance();
        in.add(Calendar.DAY_OF_MONTH, 2);
        // The expected text copies the screen's format exactly, with the space before 日 and the
        // trailing space; month is zero-based in Calendar, hence the +1.
        assertEquals(in.get(Calendar.YEAR) + "年" + (in.get(Calendar.MONTH) + 1) + "月" + in.get(Calendar.DAY_OF_MONTH) + " 日 ",
                search.starttimeTv.getText().toString());
        Intent list = tap(search.findViewById(R.id.search_tv));
        assertEquals(HotelListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("三亚", list.getStringExtra("city"));
        // Unchecked cast: the date extra is read back as the same SelectedDays the picker
        // returned.
        SelectedDays<CalendarDay> chosen = (SelectedDays<CalendarDay>) list.getSerializableExtra("date");
        assertEquals(in.get(Calendar.DAY_OF_MONTH), chosen.getFirst().getDay());

        HotelListActivity hotels = Robolectric.buildActivity(HotelListActivity.class, list).setup().get();
        idleUntil(() -> hotels.hotelListRec.getAdapter().getItemCount() > 0);
        // The Sanya search with these dates finds one hotel, whose detail opens with id 1.
        assertEquals(1, hotels.hotelListRec.getAdapter().getItemCount());
        Intent detail = tap(row(hotels.hotelListRec, 0));
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // a keyword lists the hotels that hold it
        search.keyEdit.setText("古城");
        // The same search screen is reused, so the city and dates stay; each tap on search yields
        // a new intent and a fresh list.
        HotelListActivity byKeyword = Robolectric.buildActivity(HotelListActivity.class, tap(search.findViewById(R.id.search_tv))).setup().get();
        idleUntil(() -> byKeyword.hotelListRec.getAdapter().getItemCount() > 0);
        assertEquals(1, byKeyword.hotelListRec.getAdapter().getItemCount());
        assertEquals("2", tap(row(byKeyword.hotelListRec, 0)).getStringExtra("id"));
    }

    @Test
    public void aDayNotAfterCheckInStartsTheStayAgain() throws Exception {
        SelectDaysActivity days = Robolectric.buildActivity(SelectDaysActivity.class).setup().get();
        tap(row(days.daysRec, 4));
        // The second tap on the same day is not after check-in, so the stay restarts with no
        // check-out set, and confirm refuses with a toast asking for a check-out date.
        tap(row(days.daysRec, 4));
        tap(days.findViewById(R.id.confirm_tv));
        assertEquals("请选择离店日期", ShadowToast.getTextOfLatestToast());
        assertTrue(!days.isFinishing());
        // Rows 1 and 3 become check-in today+1 and check-out today+3, which the hint below spells
        // out.
        tap(row(days.daysRec, 1));
        tap(row(days.daysRec, 3));
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DAY_OF_MONTH, 1);
        Calendar out = Calendar.getInstance();
        out.add(Calendar.DAY_OF_MONTH, 3);
        assertEquals("入住 " + (in.get(Calendar.MONTH) + 1) + "月" + in.get(Calendar.DAY_OF_MONTH) + "日    离店 "
                + (out.get(Calendar.MONTH) + 1) + "月" + out.get(Calendar.DAY_OF_MONTH) + "日", days.selectHint.getText().toString());
    }

    @Test
    public void hotelCommentsShowTheGradesAndThePagedComments() throws Exception {
        HotelCommentActivity activity = Robolectric.buildActivity(HotelCommentActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView score = activity.findViewById(R.id.comment_score_show);
        // More than one item is needed because the header row alone counts as one.
        idleUntil(() -> score.getText().toString().equals("4.5") && activity.recyclerView.getAdapter().getItemCount() > 1);
        assertEquals("4.8", text(activity, R.id.environmentalNum));
        // The star value is a float, so it is compared within 0.001.
        assertEquals(4.5f, ((MRatingBar) activity.findViewById(R.id.comprehensiveBar)).getStar(), 0.001);
        // the header and three comments
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void hotelRankShowsTheFeaturePageOrTheEmptyLayout() throws Exception {
        HotelRankActivity withPage = Robolectric.buildActivity(HotelRankActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        WebView web = withPage.findViewById(R.id.banner_web_view);
        // The feature page is loaded only after the hotel lookup answers, so the URL is polled.
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(backend.baseUrl() + "h5/hotelFeature-1", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, withPage.findViewById(R.id.emptylayout).getVisibility());

        HotelRankActivity without = Robolectric.buildActivity(HotelRankActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        View empty = without.findViewById(R.id.emptylayout);
        // Hotel 2 has no feature page: the empty layout turns visible and the WebView never loads
        // a URL.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertNull(shadowOf((WebView) without.findViewById(R.id.banner_web_view)).getLastLoadedUrl());
    }
}
