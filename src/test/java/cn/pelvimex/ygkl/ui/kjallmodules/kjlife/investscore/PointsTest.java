/*
 * Covers the points fragment, hosted in a bare activity. An uncertified account sees a prompt and
 * certifies through a dialog that checks the id number and can save the query password under the
 * phone number. A certified account with no saved password is asked for the query password on
 * opening. In both cases the score and deal list load once access is granted. Toasts and dialog
 * visibility are polled, because each step completes asynchronously.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.utils.common.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PointsTest extends KjLifeTest {

    /**
     * Adds a new fragment to the host's content view and commits it at once with commitNow, so
     * getView() works as soon as this returns.
     */
    private static JiaFenFragment show(AppCompatActivity host) {
        JiaFenFragment fragment = JiaFenFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Sets the text of the EditText found by id in the dialog.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void certifyWithACheckedIdNumberThenScoreAndDealsShow() throws Exception {
        logIn(SEED_PHONE);
        // Robolectric builds and sets up a plain AppCompatActivity only to host the fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JiaFenFragment fragment = show(host);
        View prompt = fragment.getView().findViewById(R.id.no_renzhen_ln);
        // The uncertified prompt appears after the account state loads, so the test waits before
        // tapping.
        idleUntil(() -> prompt.getVisibility() == View.VISIBLE);

        tap(fragment.getView().findViewById(R.id.renzheng_btn));
        Dialog certify = newestDialog(host);
        type(certify, R.id.et_real_name, "张三");
        // This id number is refused with an error toast, and the dialog stays open for a retry.
        type(certify, R.id.et_idcard, "110105194912310021");
        tap(certify.findViewById(R.id.certif_sure));
        assertEquals("身份证错误！", ShadowToast.getTextOfLatestToast());

        // The number ending in X passes the check, and a query password is entered with it.
        type(certify, R.id.et_idcard, "11010519491231002X");
        type(certify, R.id.et_enquire_pwd, "8888");
        // The save option is tapped before submitting, and the last assert shows the password is
        // then kept in shared preferences.
        tap(certify.findViewById(R.id.is_save_img));
        tap(certify.findViewById(R.id.certif_sure));
        TextView score = fragment.getView().findViewById(R.id.jiafen_score);
        // The score loads after certification, so the wait is on its text.
        idleUntil(() -> "12800".equals(score.getText().toString()));
        assertEquals("12800", score.getText().toString());
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        RecyclerView deals = fragment.getView().findViewById(R.id.jiafen_history_rec);
        idleUntil(() -> deals.getAdapter() != null);
        // The count is three deals plus one more row.
        assertEquals(3 + 1, deals.getAdapter().getItemCount());
        // SharedPreferencesUtils keys the saved query password by the phone number.
        assertEquals("8888", SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), SEED_PHONE, ""));
    }

    @Test
    public void aCertifiedAccountAsksForTheQueryPasswordWhenNoneIsSaved() throws Exception {
        logIn(SEED_PHONE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JiaFenFragment first = show(host);
        tap(first.getView().findViewById(R.id.renzheng_btn));
        Dialog certify = newestDialog(host);
        type(certify, R.id.et_real_name, "张三");
        type(certify, R.id.et_idcard, "11010519491231002X");
        type(certify, R.id.et_enquire_pwd, "8888");
        tap(certify.findViewById(R.id.certif_sure));
        idleUntil(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the saved password means the next fragment finds none and must ask for it.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SEED_PHONE, "");

        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This is a fresh host and fragment: because the account is certified and no password is
        // saved, a query password dialog is shown on opening.
        JiaFenFragment fragment = show(again);
        Dialog look = newestDialog(again);
        type(look, R.id.et_look_enquire_pwd, "1234");
        tap(look.findViewById(R.id.look_sure));
        // A wrong password gives an error toast and leaves the dialog open.
        idleUntil(() -> "查询密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(look.isShowing());
        type(look, R.id.et_look_enquire_pwd, "8888");
        // The right password loads the deals and closes the dialog.
        tap(look.findViewById(R.id.look_sure));
        RecyclerView deals = fragment.getView().findViewById(R.id.jiafen_history_rec);
        idleUntil(() -> deals.getAdapter() != null);
        assertEquals(3, deals.getAdapter().getItemCount());
        assertTrue(!look.isShowing());
    }
}
