/*
 * Static helpers shared by the sunmain tab tests: they open the main activity, find a tab's
 * fragment view by tag, turn a laid-out row into the intent it starts, install a user holding only
 * a token, and parse single-quoted JSON.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers for the main screen's tab tests. */
final class MainTabs {
    private MainTabs() {
    }

    static KjyjMainActivity openMain() {
        KjyjMainActivity main = Robolectric.buildActivity(KjyjMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static View tabView(KjyjMainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // Null means no fragment with that tag has been added yet, for example before its tab
        // button is clicked.
        return fragment == null ? null : fragment.getView();
    }

    /** The row at position of a laid-out list. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Positions that are not laid out give null, which is why callers poll row(...) != null
        // before using a row.
        return holder == null ? null : holder.itemView;
    }

    /** Taps a row (or a view in it) and returns the Activity it started. */
    static Intent tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what its own
        // click started, and null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void logIn(String token) {
        User user = new User();
        user.token = token;
        MApplication.getInstance().setUser(user);
    }

    static JsonElement json(String text) {
        // Lets tests write JSON without escaping: {'a':1} becomes {"a":1}, though an apostrophe
        // inside a value is swapped as well.
        return JsonParser.parseString(text.replace('\'', '"'));
    }
}
