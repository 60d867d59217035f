/*
 * Covers signing up for an experience, in two ways. The first test uses the native two-step form:
 * pick a date and fill in the person, then pick a travel mode. Submitting succeeds once, is
 * refused for the same person a second time, and lowers the place count for that date. The second
 * test uses the web pages: the first page's WebView client sends sign-up links to a second page,
 * dials tel: links and shares the page. Closing all on the second page finishes both pages.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjexper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExperienceSignUpTest extends KjLifeTest {

    /**
     * Opens step one for experience 1 and checks that date row 1 has one place left. It then fills
     * in name, phone and the given id number and selects that date, leaving the sign-up tap to the
     * caller.
     */
    private ExperRegisteOneActivity filledForm(String idCard) throws Exception {
        ExperRegisteOneActivity form = open(ExperRegisteOneActivity.class, new Intent().putExtra("experienceId", "1"));
        RecyclerView dates = form.findViewById(R.id.rec_date);
        idleUntil(() -> dates.getAdapter() != null);
        laidOut(dates);
        assertEquals("仅剩1名", ((TextView) dates.getChildAt(1).findViewById(R.id.exper_stock)).getText().toString());
        ((EditText) form.findViewById(R.id.name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13900001111");
        ((EditText) form.findViewById(R.id.card_et)).setText(idCard);
        tap(dates.getChildAt(1));
        return form;
    }

    @Test
    public void theTwoStepSignUpReachesTheStandInOncePerPerson() throws Exception {
        logIn(SEED_PHONE);
        ExperRegisteOneActivity form = filledForm("110105194912310021");
        tap(form.findViewById(R.id.exper_regist_btn));
        // This id number is refused with an error toast, and the number ending in X below passes.
        assertEquals("身份证错误！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.card_et)).setText("11010519491231002X");
        tap(form.findViewById(R.id.exper_regist_btn));
        // A valid form starts step two with an experMessage bundle holding experienceActivityId
        // 12, experienceId 1 and an empty invite code.
        Intent next = shadowOf(form).getNextStartedActivity();
        Bundle message = next.getBundleExtra("experMessage");
        assertEquals("12", message.getString("experienceActivityId"));
        assertEquals("1", message.getString("experienceId"));
        assertEquals("", message.getString("inviteCode"));

        ExperRegisteTwoActivity mode = open(ExperRegisteTwoActivity.class, next);
        assertEquals("在成都双流机场集合，统一乘机前往三亚", ((TextView) mode.findViewById(R.id.A_adr_hint)).getText().toString());
        // Choosing mode B and going on submits the sign-up; on success, step two finishes and
        // starts ExperSuccessActivity.
        tap(mode.findViewById(R.id.B_choose_rt));
        tap(mode.findViewById(R.id.choose_travel_mode_next_btn));
        idleUntil(mode::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ExperSuccessActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
        // Step one finishes too when the sign-up succeeds.
        assertTrue(form.isFinishing());

        // the same person again, on the date whose one place is now taken
        ExperRegisteTwoActivity again = open(ExperRegisteTwoActivity.class, next);
        // Submitting again with the same details is refused by toast, and the screen stays open.
        tap(again.findViewById(R.id.choose_travel_mode_next_btn));
        idleUntil(() -> "您已报名该期体验".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        ExperRegisteOneActivity reloaded = open(ExperRegisteOneActivity.class, new Intent().putExtra("experienceId", "1"));
        RecyclerView dates = reloaded.findViewById(R.id.rec_date);
        idleUntil(() -> dates.getAdapter() != null);
        laidOut(dates);
        // The reloaded dates show the place as taken: one was left before, and none is left now.
        assertEquals("仅剩0名", ((TextView) dates.getChildAt(1).findViewById(R.id.exper_stock)).getText().toString());
    }

    @Test
    public void theSignUpWebPageOpensLinksInTheSecondPageDialsAndShares() throws Exception {
        // The page URL is built on the backend's base URL, so the page loads from the test
        // backend.
        String url = backend.baseUrl() + "mallExperience/page/1";
        ExperRegisteWebOneActivity page = open(ExperRegisteWebOneActivity.class, new Intent()
                .putExtra("ExperUrl", url).putExtra("title", "三亚湾七日旅居体验").putExtra("picUrl", "img/banner1.png"));
        // systemWebView yields the WebView whose shadow is read for the last loaded URL and for
        // the client.
        WebView web = systemWebView(page.findViewById(R.id.web));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The client is called directly to play a link click, and a sign-up link starts
        // ExperRegisteWebTwoActivity with the link in its url extra.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "?step=signUp");
        Intent second = shadowOf(page).getNextStartedActivity();
        assertEquals(ExperRegisteWebTwoActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(url + "?step=signUp", second.getStringExtra("url"));
        // A tel: link starts an intent that carries the same URI as its data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals(Uri.parse("tel:4000000000"), shadowOf(page).getNextStartedActivity().getData());
        // Sharing passes the page URL and the title extra to OnekeyShare, and getLastShare reads
        // them back.
        tap(page.findViewById(R.id.exper_share_url));
        assertEquals(url, OnekeyShare.getLastShare().getUrl());
        assertEquals("三亚湾七日旅居体验", OnekeyShare.getLastShare().getText());

        ExperRegisteWebTwoActivity signUp = open(ExperRegisteWebTwoActivity.class, second);
        // The second page shows its own title and loads the URL it was given.
        assertEquals("旅居报名", ((TextView) signUp.findViewById(R.id.title)).getText().toString());
        assertEquals(url + "?step=signUp", shadowOf(systemWebView(signUp.findViewById(R.id.web))).getLastLoadedUrl());
        // Closing all finishes both the second page and the first page.
        tap(signUp.findViewById(R.id.exper_close_all));
        assertTrue(signUp.isFinishing());
        assertTrue(page.isFinishing());
    }
}
