/*
 * Tests the about screen and the agreement pages. About shows versionName and versionCode from the
 * package info, which the test edits in Robolectric's package manager before building the
 * activity. Both agreement buttons start JiafenPayAgreementActivityActivity with an "agreement"
 * extra, and that page picks its title and the end of its loaded URL from the extra.
 * ActAgreementActivity needs no extra and always loads the "attend" agreement.
 */
package cn.pelvimex.ygkl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AboutAndAgreementTest extends ScreenTest {

    /**
     * The X5 WebView holds a system WebView as its first child, and the shadow of that child
     * records the last URL loaded.
     */
    private static String loadedUrl(android.app.Activity activity) {
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.web_agreement);
        return shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothAgreements() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Set before buildActivity, because the values are read and shown during setup.
        info.versionName = "3.6.1";
        info.versionCode = 361;
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("3.6.1", ((TextView) about.findViewById(R.id.versionname)).getText().toString());
        assertEquals("361", ((TextView) about.findViewById(R.id.versioncode)).getText().toString());

        about.findViewById(R.id.jiafen_agreement_btn).performClick();
        Intent jiafen = shadowOf(about).getNextStartedActivity();
        // Idling the main looper between the two clicks lets ButterKnife's debouncing reset.
        // Without it, the second click would be dropped and privacy would be null.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.private_agreement_btn).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(JiafenPayAgreementActivityActivity.class.getName(), jiafen.getComponent().getClassName());
        assertEquals("jiafen", jiafen.getStringExtra("agreement"));
        assertEquals(JiafenPayAgreementActivityActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("private", privacy.getStringExtra("agreement"));
    }

    @Test
    public void agreementPagesShowTheTextTheirExtraNames() {
        // Each case holds an extra value and its expected title. The loaded URL must end with
        // "agreement/" plus the same value.
        String[][] cases = {{"jiafen", "用户服务协议"}, {"private", "隐私政策"}, {"invest", "用户积分购买协议"}};
        for (String[] c : cases) {
            JiafenPayAgreementActivityActivity page = Robolectric.buildActivity(JiafenPayAgreementActivityActivity.class,
                    new Intent().putExtra("agreement", c[0])).setup().get();
            assertEquals(c[1], ((TextView) page.findViewById(R.id.title)).getText().toString());
            // The URL is also the failure message, so a mismatch shows what was loaded.
            assertTrue(loadedUrl(page), loadedUrl(page).endsWith("agreement/" + c[0]));
        }
        ActAgreementActivity attend = Robolectric.buildActivity(ActAgreementActivity.class).setup().get();
        assertEquals("活动报名参团协议", ((TextView) attend.findViewById(R.id.title)).getText().toString());
        assertTrue(loadedUrl(attend).endsWith("agreement/attend"));
    }
}
