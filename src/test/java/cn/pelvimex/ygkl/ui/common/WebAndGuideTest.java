/*
 * Checks two screens. WebActivity.startActivity writes a title and URL that the web screen shows
 * in its header and loads into its WebView. The guide's banner holds four pages and leads to
 * KjyjMainActivity only once the last page is reached.
 */
package cn.pelvimex.ygkl.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebAndGuideTest extends BackendTest {

    @Test
    public void webPageLoadsTheGivenUrlUnderItsTitle() {
        String url = backend.baseUrl() + "agreement/private";
        // The main activity serves only as the context whose shadow records the intent that
        // startActivity builds.
        KjyjMainActivity main = Robolectric.buildActivity(KjyjMainActivity.class).setup().get();
        WebActivity.startActivity(main, "隐私政策", url);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Replaying the recorded intent into a fresh WebActivity tests both the extras written and
        // their reading.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The title is the header's second child; a change to the header layout breaks this
        // lookup.
        assertEquals("隐私政策", ((TextView) activity.headerView.getChildAt(1)).getText().toString());
    }

    @Test
    public void guidePagesEndAtTheMainScreen() {
        NewGuideActivity activity = Robolectric.buildActivity(NewGuideActivity.class).setup().get();
        ConvenientBanner banner = activity.findViewById(R.id.guide_banner);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        assertEquals(4, pages.getAdapter().getItemCount());
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first page starts nothing; only the last page moves on.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        pages.smoothScrollToPosition(3);
        // The smooth scroll is driven by the main looper, so three seconds of looper time let it
        // reach the last page and let that page start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(KjyjMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
