/*
 * Drives the enjoy-life tab of the main activity against the test backend. openEnjoyLifeTab opens
 * the main screen, clicks the tab button and idles, then returns the fragment view found under the
 * tag tab_enjoy_life. The first test waits until the last expected row of all four lists is laid
 * out, checks row contents, then taps rows and the more buttons, logging in midway to see the
 * token added to URLs. The second test replaces the enjoyLife/index reply to check that empty or
 * absent sections are hidden.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.row;
import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Reply;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActNoticeListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActNoticeWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActReviewListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.ActReviewWebActivity;
import cn.pelvimex.ygkl.ui.sunactivities.JoinTravelWebActivity;
import cn.pelvimex.ygkl.ui.travellive.TravelLiveDetailActivity;
import cn.pelvimex.ygkl.ui.travellive.TravelLiveListActivity;

import org.junit.Test;

public class SunEnjoyLifeFragmentTest extends BackendTest {

    private static View openEnjoyLifeTab() {
        KjyjMainActivity main = MainTabs.openMain();
        main.findViewById(R.id.tab_enjoy_life).performClick();
        // Idling after the click lets the tab's fragment be attached before tabView looks it up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        return MainTabs.tabView(main, "tab_enjoy_life");
    }

    @Test
    public void sectionsLoadAndEachItemAndMoreOpenTheirScreens() throws Exception {
        View tab = openEnjoyLifeTab();
        RecyclerView live = tab.findViewById(R.id.rec_live);
        RecyclerView apply = tab.findViewById(R.id.rec_apply);
        RecyclerView notices = tab.findViewById(R.id.rec_act_announce);
        RecyclerView reviews = tab.findViewById(R.id.rec_review);
        // The wait names the last row each list should show (live row 2, row 1 of the others), so
        // all four lists have bound their data before the row checks; a shorter reply keeps the
        // wait from ending.
        idleUntil(() -> row(live, 2) != null && row(apply, 1) != null && row(notices, 1) != null && row(reviews, 1) != null);
        // text, picture and video posts each get their own row layout
        assertEquals(null, row(live, 0).findViewById(R.id.im_live_img));
        assertEquals(View.VISIBLE, row(live, 1).findViewById(R.id.im_live_img).getVisibility());
        assertEquals(View.VISIBLE, row(live, 2).findViewById(R.id.im_video_first_frame).getVisibility());
        assertEquals("18人已报名", ((TextView) row(apply, 0).findViewById(R.id.tv_join_travel_num)).getText().toString());
        // Each apply row holds its own nested list, here of three items.
        assertEquals(3, ((RecyclerView) row(apply, 0).findViewById(R.id.rec_head)).getAdapter().getItemCount());
        assertEquals("冬季候鸟旅居报名开启", ((TextView) row(notices, 0).findViewById(R.id.tv_act_notice_desc)).getText().toString());
        assertEquals("520", ((TextView) row(reviews, 0).findViewById(R.id.tv_travel_look_num)).getText().toString());

        // Row 2, the third live post, carries "3" as travelLiveId.
        Intent liveDetail = tap(row(live, 2));
        assertEquals(TravelLiveDetailActivity.class.getName(), liveDetail.getComponent().getClassName());
        assertEquals("3", liveDetail.getStringExtra("travelLiveId"));
        // This tap happens before MainTabs.logIn, so apply row 0 opens the login screen with
        // openType 1; after the login it would not.
        Intent login = tap(row(apply, 0));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("openType", 0));

        // From here on the token tk2 is appended to the join, notice and review URLs, e.g. apply
        // row 1 gives h5/joinTravel?id=2&token=tk2.
        MainTabs.logIn("tk2");
        Intent join = tap(row(apply, 1));
        assertEquals(JoinTravelWebActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("2", join.getStringExtra("joinTravelId"));
        assertEquals(backend.baseUrl() + "h5/joinTravel?id=2&token=tk2", join.getStringExtra("joinTravelUrl"));
        Intent notice = tap(row(notices, 0));
        assertEquals(ActNoticeWebActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/actNotice?id=1&token=tk2", notice.getStringExtra("actNoticeTravelUrl"));
        Intent review = tap(row(reviews, 1));
        assertEquals(ActReviewWebActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/actReview?id=2&token=tk2", review.getStringExtra("actReviewUrl"));

        // For the more buttons only the class of the started screen is compared.
        assertEquals(TravelLiveListActivity.class.getName(), tap(tab.findViewById(R.id.btn_look_more_live)).getComponent().getClassName());
        assertEquals(ActNoticeListActivity.class.getName(), tap(tab.findViewById(R.id.btn_look_more_announce)).getComponent().getClassName());
        assertEquals(ActReviewListActivity.class.getName(), tap(tab.findViewById(R.id.btn_look_more_review)).getComponent().getClassName());
    }

    @Test
    public void aSectionWithNothingInItIsHidden() throws Exception {
        // The replaced reply has an empty activityLive list and no keys at all for the apply and
        // review sections, so both an empty and an absent section are expected to hide their
        // block.
        backend.get("enjoyLife/index", r -> Reply.ok(MainTabs.json(
                "{'activityLive':[],'activityNotice':[{'title':'公告','picture':'x','url':'u?id=1'}]}")));
        View tab = openEnjoyLifeTab();
        RecyclerView notices = tab.findViewById(R.id.rec_act_announce);
        // Waiting for notice row 0 makes sure the replaced reply has been applied before
        // visibility is read.
        idleUntil(() -> row(notices, 0) != null);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ln_act_announce).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ln_Live).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ln_apply).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ln_review).getVisibility());
    }
}
