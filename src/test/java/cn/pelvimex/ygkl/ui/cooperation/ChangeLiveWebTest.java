/*
 * Opens a project from the KjWealthListActivity list and replays the started intent into
 * ChangeLiveWebActivity. It checks the title, and checks the URL loaded into the system WebView
 * held as the X5 view's first child. It then shares through ShareDialog and reads the WeChat share
 * that OnekeyShare recorded. The share must carry the same title text and URL as the page.
 */
package cn.pelvimex.ygkl.ui.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.TestSupport;
import cn.pelvimex.ygkl.dialog.ShareDialog;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjWealthListActivity;
import cn.pelvimex.ygkl.ui.profile.ScreenTest;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChangeLiveWebTest extends ScreenTest {

    @Test
    public void theProjectPageLoadsAndSharesTheProject() throws Exception {
        KjWealthListActivity list = Robolectric.buildActivity(KjWealthListActivity.class).setup().get();
        RecyclerView projects = list.findViewById(R.id.rec_wealth);
        // The adapter is set only after the list request answers, so the rows cannot be laid out
        // before that.
        idleUntil(() -> projects.getAdapter() != null);
        // A fixed 1080 by 3000 layout creates the rows as children; without it getChildAt returns
        // null.
        projects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        projects.layout(0, 0, 1080, 3000);
        // The second laid-out child opens the project whose page is h5/project-p2.
        projects.getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        String url = backend.baseUrl() + "h5/project-p2";
        ChangeLiveWebActivity activity = Robolectric.buildActivity(ChangeLiveWebActivity.class, intent).setup().get();
        assertEquals("西双版纳雨林小院", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl());
        // both loads (share data, service contacts) show a loading dialog until they finish
        idleUntil(() -> TestSupport.showingDialogs(activity).isEmpty());

        activity.findViewById(R.id.share_url_tv).performClick();
        // The loading dialogs are gone by now, so the latest dialog is the one the share button
        // opened.
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(ShareDialog.class, share.getClass());
        share.findViewById(R.id.share_wechat).performClick();
        // getLastShare returns the share most recently sent, so its platform, title and URL are
        // those of the WeChat tap.
        OnekeyShare sent = OnekeyShare.getLastShare();
        assertEquals("Wechat", sent.getPlatform());
        assertEquals("西双版纳雨林小院换住计划", sent.getTitle());
        assertEquals(url, sent.getUrl());
    }
}
