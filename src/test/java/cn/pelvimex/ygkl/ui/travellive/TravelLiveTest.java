/*
 * Robolectric UI tests for the travel-live list and detail screens, run against the server held in
 * the backend field inherited from BackendTest. Each test builds an activity, waits with idleUntil
 * until its adapter exists, then drives it with the Screens helpers row and tap. It then checks
 * adapter data, view text, the Intent a tap returns and the backend's request count. The list
 * tests cover a first page of 10 posts, a second page of 2 loaded by scrolling to the end, and
 * asking for that page again after the backend is stopped and restarted on the same port. The
 * detail test covers liking once after login and the shared video player.
 */
package cn.pelvimex.ygkl.ui.travellive;

import static cn.pelvimex.ygkl.ui.search.Screens.logIn;
import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.kjbeans.TravelLiveBean;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.utils.common.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Every test gets a 360dp-wide, 1600dp-tall screen, so the RecyclerViews can lay out more rows at
 * once.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class TravelLiveTest extends BackendTest {

    /**
     * getData gives the list the adapter holds, so its size grows as pages arrive: 10, then 12.
     * The unchecked cast throws if the activity uses another adapter type, and a null adapter
     * throws here, so callers first wait for the adapter.
     */
    @SuppressWarnings("unchecked")
    private static List<TravelLiveBean.ApiDataBean> posts(TravelLiveListActivity list) {
        return ((BaseQuickAdapter<TravelLiveBean.ApiDataBean, ?>) list.recTravelliveList.getAdapter()).getData();
    }

    @Test
    public void liveListShowsEachKindOfPostAndLoadsMore() throws Exception {
        TravelLiveListActivity list = Robolectric.buildActivity(TravelLiveListActivity.class).setup().get();
        // posts() and row() only work once the adapter is set, so nothing is read before this wait
        // ends.
        idleUntil(() -> list.recTravelliveList.getAdapter() != null);
        assertEquals(10, posts(list).size());
        // Row 2 must have the video first-frame view, which shows the adapter chose a layout by
        // the post's kind.
        assertTrue(row(list.recTravelliveList, 2).findViewById(R.id.im_video_first_frame) != null);

        // The last adapter item is the load-more footer, not a post, as footerText relies on.
        // Scrolling to it asks for the next page, and the data then grows from 10 to 12.
        list.recTravelliveList.scrollToPosition(list.recTravelliveList.getAdapter().getItemCount() - 1);
        idleUntil(() -> posts(list).size() == 12);
        // rows of the second page get the layout of their kind: post 11 is an image, post 12 a video
        assertEquals(1, posts(list).get(10).getItemType());
        assertEquals(2, posts(list).get(11).getItemType());

        // Back to the top so that row 0 is in view for the tap.
        list.recTravelliveList.scrollToPosition(0);
        // The detail Intent carries the post's id as a String extra. The first post has id "1",
        // just as the second page's first post has "11".
        Intent detail = tap(row(list.recTravelliveList, 0));
        assertEquals(TravelLiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("travelLiveId"));
    }

    @Test
    public void aFailedPageShowsItsFailureAndATapAsksForThatPageAgain() throws Exception {
        TravelLiveListActivity list = Robolectric.buildActivity(TravelLiveListActivity.class).setup().get();
        idleUntil(() -> list.recTravelliveList.getAdapter() != null);
        // The port is kept so the backend can come back on the same one after the failure.
        int port = backend.port();
        // The server is stopped before scrolling, so the next-page request fails.
        backend.stop();
        // Computed while only the first page is loaded: 10 posts plus the footer gives last = 10,
        // the footer's position.
        int last = list.recTravelliveList.getAdapter().getItemCount() - 1;
        list.recTravelliveList.scrollToPosition(last);
        idleUntil(() -> footerText(list).equals("加载失败"));
        assertEquals("加载失败", footerText(list));

        // The new server goes back into the inherited field, so later calls such as
        // backend.requestCount() reach the running one.
        backend = Backend.start(port);
        // Clicking the failed footer asks for the same page again. Post 11 having id "11" shows
        // the second page came back, not the first again.
        row(list.recTravelliveList, last).performClick();
        idleUntil(() -> posts(list).size() == 12);
        assertEquals("11", posts(list).get(10).getId());
    }

    /**
     * The last adapter item is the footer. "" is returned while that row is not a TextView, so
     * idleUntil keeps polling instead of failing on a cast.
     */
    private static String footerText(TravelLiveListActivity list) {
        View footer = row(list.recTravelliveList, list.recTravelliveList.getAdapter().getItemCount() - 1);
        return footer instanceof TextView ? ((TextView) footer).getText().toString() : "";
    }

    @Test
    public void detailLikesOnceAfterLoginAndPlaysVideoRowsInThePlayer() throws Exception {
        // The detail screen reads the post id from the String extra "travelLiveId", the same extra
        // the list's tap puts in.
        TravelLiveDetailActivity detail = Robolectric.buildActivity(TravelLiveDetailActivity.class,
                new Intent().putExtra("travelLiveId", "3")).setup().get();
        idleUntil(() -> detail.recTravelliveDetail.getAdapter() != null);
        assertEquals("旅行直播第3期", detail.tvTravelLiveTitle.getText().toString());
        // The like count starts at 3, as the backend serves it for post 3.
        assertEquals("3", detail.tvLike.getText().toString());
        // Logged out, tapping like opens LoginActivity with openType 1 instead of liking.
        Intent login = tap(detail.rtLike);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("openType", 0));

        logIn();
        // The detail screen hears of the login only through this RxBus event string, spelled
        // "refresh_logiin" as it stands. settle runs before liking again.
        RxBus.getInstance().post("refresh_logiin");
        settle();
        // After login the same tap likes, and the count goes from 3 to 4.
        tap(detail.rtLike);
        idleUntil(() -> "4".equals(detail.tvLike.getText().toString()));
        settle();
        // A second tap must send no request and leave the count at 4. The 200 ms sleep gives any
        // request time to reach the backend before the count is compared.
        int requests = backend.requestCount();
        tap(detail.rtLike);
        Thread.sleep(200);
        assertEquals(requests, backend.requestCount());
        assertEquals("4", detail.tvLike.getText().toString());

        // header, text, image, video: the video row gets the shared player with its URL
        View video = row(detail.recTravelliveDetail, 3);
        tap(video);
        assertEquals(backend.baseUrl() + "h5/video-sunset.mp4", detail.mVideoView.getUrl());
        // The one player is moved into the tapped row's player_container, so its parent must be
        // that very view.
        assertSame(video.findViewById(R.id.player_container), detail.mVideoView.getParent());
        assertTrue(detail.mVideoView.isPlaying());
        // Tapping the text row (row 1) leaves the video playing.
        tap(row(detail.recTravelliveDetail, 1));
        assertTrue(detail.mVideoView.isPlaying());
    }
}
