package cn.pelvimex.ygkl.ui.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.TestSupport;
import cn.pelvimex.ygkl.dialog.ShareDialog;
import cn.pelvimex.ygkl.ui.profile.ScreenTest;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChangeLiveWebTest extends ScreenTest {

    @Test
    public void theProjectPageLoadsAndSharesTheProject() throws Exception {
        String url = backend.baseUrl() + "h5/project1";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeLiveWebActivity.startActivity(caller, "三亚湾换住", url, "", "", "", "1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ChangeLiveWebActivity activity = Robolectric.buildActivity(ChangeLiveWebActivity.class, intent).setup().get();
        assertEquals("三亚湾换住", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl());
        // both loads (share data, service contacts) show a loading dialog until they finish
        idleUntil(() -> TestSupport.showingDialogs(activity).isEmpty());

        activity.findViewById(R.id.share_url_tv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(ShareDialog.class, share.getClass());
        share.findViewById(R.id.share_wechat).performClick();
        OnekeyShare sent = OnekeyShare.getLastShare();
        assertEquals("Wechat", sent.getPlatform());
        assertEquals("三亚湾阳光公寓换住计划", sent.getTitle());
        assertEquals(backend.baseUrl() + "h5/project1", sent.getUrl());
    }
}
