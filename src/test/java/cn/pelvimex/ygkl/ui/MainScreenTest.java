/*
 * Checks that KjyjMainActivity follows RetrunMainSkipWhichFragment events on RxBusNew. A sticky
 * event posted before the screen exists picks its starting tab. Later events switch tabs only when
 * their first argument is true. The created screen also appears in LActivityManager.activitys.
 */
package cn.pelvimex.ygkl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.RetrunMainSkipWhichFragment;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainScreenTest extends BackendTest {

    @Test
    public void switchesTabOnRetrunMainSkipWhichFragment() {
        // Posted sticky so the screen, which subscribes after this post, still receives it during
        // setup.
        RxBusNew.getDefault().postSticky(new RetrunMainSkipWhichFragment(true, 2, ""));
        KjyjMainActivity activity = Robolectric.buildActivity(KjyjMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup tabs = activity.findViewById(R.id.main_tab_group);
        assertEquals(R.id.tab_enjoy_life, tabs.getCheckedRadioButtonId());
        assertTrue(LActivityManager.activitys.contains(activity));

        RxBusNew.getDefault().post(new RetrunMainSkipWhichFragment(true, 1, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_sojourn, tabs.getCheckedRadioButtonId());
        // An event with false leaves the tab unchanged, even though its index 0 differs from the
        // current tab.
        RxBusNew.getDefault().post(new RetrunMainSkipWhichFragment(false, 0, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_sojourn, tabs.getCheckedRadioButtonId());
    }
}
