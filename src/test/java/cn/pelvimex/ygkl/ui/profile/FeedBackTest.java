/*
 * Tests the feedback screen. The seed user logs in and a new FeedBackActivity is built in @Before,
 * so each test starts from an empty form. A send stores the text in the backend under "feedbacks"
 * and closes the screen. An empty text is refused on the device with a toast. The counter follows
 * the text length out of 200.
 */
package cn.pelvimex.ygkl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackTest extends ScreenTest {
    private FeedBackActivity activity;

    @Before
    public void open() throws Exception {
        logIn(SEED_PHONE);
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        ((EditText) activity.findViewById(R.id.feed_back_et)).setText("酒店列表希望能按价格排序");
        activity.findViewById(R.id.commit_tv).performClick();
        // The screen finishes only after the send reply, so the wait comes before checking the
        // toast and the stored entry.
        idleUntil(() -> activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals("您的反馈内容已提交", ShadowToast.getTextOfLatestToast());
        JsonObject sent = Backend.data("feedbacks").get(0).getAsJsonObject();
        assertEquals("酒店列表希望能按价格排序", sent.get("content").getAsString());
        // The screen sends the platform "Android" along with the text.
        assertEquals("Android", sent.get("system").getAsString());
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        // Comparing request counts proves that no request went out at all, not just that a toast
        // appeared.
        int before = backend.requestCount();
        activity.findViewById(R.id.commit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.requestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCounterFollowsTheText() {
        EditText content = activity.findViewById(R.id.feed_back_et);
        TextView counter = activity.findViewById(R.id.tiptext);
        content.setText("住得很舒服");
        // Five characters give "5/200". The counter updates on setText without idling the looper,
        // and clearing the text returns it to "0/200".
        assertEquals("5/200", counter.getText().toString());
        content.setText("");
        assertEquals("0/200", counter.getText().toString());
    }
}
