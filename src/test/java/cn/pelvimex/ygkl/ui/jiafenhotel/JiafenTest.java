/*
 * Helpers chain so a test reads like a user session. open builds a screen and settles its
 * requests, and tap clears both click guards before clicking and settling. started pops the next
 * intent, which feeds the next open. Static state touched through reflection, the user set on
 * MApplication and the two click fields, is shared by every test in the JVM. That is why
 * enableTaps runs before each test and tap resets the click time itself.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.TestSupport;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.CommonUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the hotel, market, station, activity and sojourn screen tests: the backend stand-in, a
 * login of the seed user through the app's own calls, taps as a user makes them, and pictures of
 * the screens in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JiafenTest extends BackendTest {
    /** The seed user: owns the travellers, 阳光分 accounts, addresses and seed orders. */
    public static final String SEED_PHONE = "13800138000";

    /** ButterKnife drops a bound tap until the main looper ran after the previous one; each test starts enabled. */
    @Before
    public void enableTaps() throws Exception {
        // The field is static, so it is set with a null target; its name must match the
        // ButterKnife version in use.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Picture code, SMS code and login as the app does them; keeps the user (with its token). */
    public static User logIn() throws Exception {
        NetworkRequest request = NetworkRequest.getInstance();
        // The picture code must be requested first, because pictureCode reads what this call
        // produced and the SMS request checks it.
        request.getCodeImg(SEED_PHONE).execute();
        request.getCode1(SEED_PHONE, "", Backend.pictureCode(SEED_PHONE), "login").execute();
        // The calls run synchronously; a failed login leaves the body or api_data null and throws
        // here.
        User user = request.login(SEED_PHONE, Backend.lastSmsCode(SEED_PHONE), "", "0").execute().body().api_data;
        // Later requests take the user and its token from MApplication, so every screen opened
        // afterwards is logged in.
        MApplication.getInstance().setUser(user);
        return user;
    }

    /** Builds and sets up the screen, then lets its requests come back. */
    public <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps a view as a user would: after the last tap has settled and more than a second later (isFastClick). */
    public void tap(View view) throws Exception {
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is static and shared by every screen; setting it 1100 ms back makes the
        // next check see more than a second since the last click.
        lastClick.setLong(null, System.currentTimeMillis() - 1100);
        // Idling first runs ButterKnife's posted re-enable from the previous tap, otherwise this
        // click would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Settling lets the requests and screens started by the click come back before the caller
        // asserts.
        settle();
    }

    public void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list laid out on a tall screen, so every row is there. */
    public static RecyclerView laidOut(RecyclerView list) {
        // The width is exact at 1080 and the height at most 6000, so the list lays out every row
        // that fits in 6000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The row of the laid-out list that shows text in its view textId. */
    public static View row(RecyclerView list, int textId, String text) {
        laidOut(list);
        // Only laid-out children are searched, and the first row whose text matches wins when two
        // rows show the same text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test, which doubles as the check that a row exists.
        throw new AssertionError("no row shows " + text);
    }

    /** The system WebView inside the X5 WebView stand-in. */
    public static WebView webOf(View x5) {
        // The cast fails if the view is not a ViewGroup or its first child is not a WebView.
        return (WebView) ((android.view.ViewGroup) x5).getChildAt(0);
    }

    /** The JavaScript bridge object the page reaches under name. */
    public static Object bridge(View x5, String name) {
        return shadowOf(webOf(x5)).getJavascriptInterface(name);
    }

    /** Opens the order's coupon list and picks the row at position (0 is 不使用优惠券). */
    public void chooseCoupon(Activity order, int position) throws Exception {
        tap(order, R.id.coupon_choose_show);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        settle();
    }

    /** The next screen the app started (latest first, as Robolectric hands them out). */
    public static Intent started(Activity activity) {
        // Returns null when the screen has started nothing more, which tests use to prove that a
        // tap was refused.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A picture of the screen in target/screens/NAME.png. */
    public static void shot(Activity activity, String name) throws Exception {
        // The path is relative to the working directory of the test run.
        TestSupport.shot(activity, new File("target/screens", name + ".png"));
    }
}
