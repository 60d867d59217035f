/*
 * Static helpers shared by screen tests in several packages: a login through the app's own
 * NetworkRequest calls, a row read after the main looper has run, and a tap that returns whatever
 * Activity it started. Everything runs on the test thread: calls are executed directly, and the
 * main looper is idled around each tap.
 */
package cn.pelvimex.ygkl.ui.search;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.net.NetworkRequest;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** Helpers for the hotel, shop, travel-live and travel screen tests. */
public final class Screens {
    /**
     * The account logIn signs in with; tests also look up this number's codes in Backend.
     */
    public static final String SEED_PHONE = "13800138000";

    private Screens() {
    }

    /** Logs the seed user in through the app's own calls (picture code, SMS code, login). */
    public static User logIn() throws IOException {
        NetworkRequest request = NetworkRequest.getInstance();
        // The picture code is requested first because the SMS code request below sends
        // Backend.pictureCode for this phone.
        request.getCodeImg(SEED_PHONE).execute();
        request.getCode1(SEED_PHONE, "", Backend.pictureCode(SEED_PHONE), "login").execute();
        // A null body or api_data here surfaces as a NullPointerException or a null user.
        User user = request.login(SEED_PHONE, Backend.lastSmsCode(SEED_PHONE), "", "0").execute().body().api_data;
        // Storing the user on MApplication makes screens built afterwards see the user as logged
        // in.
        MApplication.getInstance().setUser(user);
        return user;
    }

    /** The row at position of a laid-out list, or null. */
    public static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates and layout run, so the holder exists if the
        // row is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Taps a view and returns the Activity it started (null if none). ButterKnife's bound clicks
     * are let through even when the previous tap has not been followed by a looper pass.
     */
    public static Intent tap(View view) throws Exception {
        // DebouncingOnClickListener keeps a static enabled flag that drops clicks until a posted
        // reset runs; setting it to true by reflection, with a null target because the field is
        // static, lets back-to-back taps register.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idling after the click runs whatever it posted, such as a startActivity, before the next
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reading from the application's shadow catches a start made from any activity, so the
        // caller need not know which activity started it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
