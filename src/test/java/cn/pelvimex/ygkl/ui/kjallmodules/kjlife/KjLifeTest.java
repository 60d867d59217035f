/*
 * Base class for screen tests. Before each test it resets static state that would otherwise leak
 * between tests: ButterKnife's click guard, sticky bus events and the activity stack. It provides
 * a login that goes through the app's own NetworkRequest calls, and activity, tap and list helpers
 * that idle the main looper so that posted work finishes before a test reads the screen.
 * Subclasses call logIn first when a screen needs a session, then open, tap and read views in
 * order.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.RxNotiBtnAgain;
import cn.pelvimex.ygkl.beans.RxSunScoreBtnShow;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.kjbeans.RxInvestRefundNotif;
import cn.pelvimex.ygkl.kjbeans.RxNotiBankList;
import cn.pelvimex.ygkl.kjbeans.RxUpdateMyProjectTradeNotfi;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the tests of the points, coin, refund, hotel-note, life and experience screens: the
 * backend stand-in, a login through the app's own calls, and helpers to tap and read lists.
 */
public abstract class KjLifeTest extends BackendTest {
    /** The seed user: coin account, bank cards, refunds, points. */
    protected static final String SEED_PHONE = "13800138000";

    /**
     * Runs before every test so that no state left by an earlier test is seen.
     */
    @Before
    public void enableButterKnifeTaps() throws Exception {
        // ButterKnife's DebouncingOnClickListener turns its static "enabled" flag off on each
        // click and turns it back on from a posted runnable. Forcing it true lets the next tap
        // register even if that runnable has not run.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        clearStickyEvents();
        // The app's activity stack is static, so activities from earlier tests are dropped here.
        LActivityManager.activitys.clear();
    }

    /** Sticky bus events outlive a test (the bus is a static); the screens here post these. */
    protected static void clearStickyEvents() {
        // Only these five event types are cleared. A new sticky type posted by these screens must
        // be added here, or it will carry into the next test.
        for (Class<?> type : new Class<?>[]{RxNotiBankList.class, RxInvestRefundNotif.class, RxSunScoreBtnShow.class,
                RxNotiBtnAgain.class, RxUpdateMyProjectTradeNotfi.class}) {
            RxBusNew.getDefault().removeStickyEvent(type);
        }
    }

    /** Picture code, SMS code, login; stores the user (with the stand-in's token) and pref "_name". */
    protected static User logIn(String phone) throws IOException {
        NetworkRequest request = NetworkRequest.getInstance();
        // The picture code must be requested first, because the SMS request passes the code
        // Backend.pictureCode gives for the same phone.
        request.getCodeImg(phone).execute();
        request.getCode1(phone, "", Backend.pictureCode(phone), "login").execute();
        // The login uses the last SMS code sent to this phone. The user is taken from api_data in
        // the response body.
        User user = request.login(phone, Backend.lastSmsCode(phone), "", "0").execute().body().api_data;
        MApplication.getInstance().setUser(user);
        // The phone is stored under "_name", which is the name the login helper's own comment
        // records.
        SharePreHelper.getIns().setTextData("_name", phone);
        return user;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs whatever the activity posted while starting up, so the first read sees
        // loaded data.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A ButterKnife-bound or plain tap, after the main looper has settled. */
    protected static void tap(View view) {
        // Idling before the click finishes pending layout and loading, so the click reaches a
        // bound view.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling after the click runs the work the click posted, such as started activities and
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on a button guarded by CommonUtils.isFastClick (more than a second after the last). */
    protected static void slowTap(View view) throws Exception {
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // 1100 ms is just over the one-second window, so the guard treats the tap as slow.
        lastClick.setLong(null, System.currentTimeMillis() - 1100);
        tap(view);
    }

    /** Lays the list out tall enough that every row is bound, and returns its row views. */
    protected static RecyclerView laidOut(RecyclerView rec) {
        // The width is fixed at 1080 and the height at 6000. Rows that do not fit in 6000 px are
        // not bound. The method returns the list itself, so calls can be chained.
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 6000);
        return rec;
    }

    /** The dialog of the newest DialogFragment (NiceDialog) of the activity, after waiting for it. */
    protected static Dialog newestDialog(FragmentActivity activity) throws InterruptedException {
        // A one-element array holds the result because a lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // Fragments are scanned from the end of the list, and the first DialogFragment whose
            // dialog is showing wins.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i) instanceof DialogFragment && ((DialogFragment) fragments.get(i)).getDialog() != null
                        && ((DialogFragment) fragments.get(i)).getDialog().isShowing()) {
                    found[0] = ((DialogFragment) fragments.get(i)).getDialog();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The system WebView inside the X5 WebView stand-in. */
    protected static android.webkit.WebView systemWebView(View x5) {
        // The X5 view is taken as a ViewGroup, and its first child must be the system WebView, or
        // the cast fails.
        return (android.webkit.WebView) ((ViewGroup) x5).getChildAt(0);
    }
}
