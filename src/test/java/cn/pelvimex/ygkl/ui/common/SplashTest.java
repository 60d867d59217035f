/*
 * Robolectric tests of the NewLoadingActivity splash screen. On first run an agreement dialog
 * appears, and accepting it stores "firstPopAgreementDialog" and opens KjyjMainActivity. Declining
 * leads through a warning dialog to finishing without storing the flag. Once the flag is set, the
 * main screen follows a timer or a tap on ad_iv, and a view intent received while logged out goes
 * to LoginActivity instead. Each test builds a fresh activity, drains the main looper so dialogs
 * and timers run, then reads the started intent from the activity's shadow.
 */
package cn.pelvimex.ygkl.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends BackendTest {

    /**
     * Fragments are listed in the order the screen added them, so index 0 is the agreement dialog
     * and index 1 is the warning shown after declining. The cast fails if the fragment at that
     * index is not a DialogFragment.
     */
    private static View dialogView(NewLoadingActivity activity, int index) {
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(index);
        return ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
    }

    @Test
    public void firstRunAgreementIsStoredAndOpensMain() throws Exception {
        NewLoadingActivity activity = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        // DialogFragment.show commits asynchronously, so the looper must idle before getFragments
        // holds the agreement dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View agreement = dialogView(activity, 0);
        assertTrue(((TextView) agreement.findViewById(R.id.tv_agree)).getText().toString().contains("《隐私政策》"));

        agreement.findViewById(R.id.sure).performClick();
        Intent next = nextStarted(activity);
        assertEquals(KjyjMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharePreHelper.getIns().getBooleanData("firstPopAgreementDialog", false));
        // The download finishes off the test thread, so the test waits for the counter before
        // asserting that accepting starts exactly one download.
        idleUntil(() -> Backend.downloads() == 1);
        assertEquals(1, Backend.downloads());
    }

    @Test
    public void decliningShowsWarningAndExits() throws Exception {
        NewLoadingActivity activity = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dialogView(activity, 0).findViewById(R.id.cancel).performClick();
        // The warning dialog is committed the same way as the agreement, so it is only present at
        // index 1 after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        View warning = dialogView(activity, 1);
        warning.findViewById(R.id.btn_not_agree).performClick();
        assertTrue(activity.isFinishing());
        // Declining never writes the flag, so the agreement is shown again on the next launch.
        assertFalse(SharePreHelper.getIns().getBooleanData("firstPopAgreementDialog", false));
    }

    @Test
    public void laterRunsGoToMainAfterTheTimerOrATap() throws Exception {
        // With the flag already set no dialog is shown, and the splash takes its timed path.
        SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", true);
        NewLoadingActivity timed = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        assertEquals(null, shadowOf(timed).getNextStartedActivity());
        // Nothing is started during setup; advancing the looper clock by 1100 ms is enough for the
        // timer to start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(KjyjMainActivity.class.getName(), shadowOf(timed).getNextStartedActivity().getComponent().getClassName());

        NewLoadingActivity tapped = Robolectric.buildActivity(NewLoadingActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        View ad = tapped.findViewById(R.id.ad_iv);
        // A down and an up at the same point make a click through the view's own touch handling
        // rather than through performClick.
        ad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        ad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(KjyjMainActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tapped.isFinishing());
        // Running the clock past the timer after the tap starts nothing more, so the main screen
        // is opened only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(null, shadowOf(tapped).getNextStartedActivity());
    }

    @Test
    public void deepLinkWhileLoggedOutOpensLogin() {
        SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ygkl://app/coupon"));
        ActivityController<NewLoadingActivity> controller = Robolectric.buildActivity(NewLoadingActivity.class, link).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login opened from this path receives openType 111; the logged-out buy in GoodsTest
        // receives 1.
        assertEquals(111, next.getIntExtra("openType", 0));
        assertTrue(controller.get().isFinishing());
    }
}
