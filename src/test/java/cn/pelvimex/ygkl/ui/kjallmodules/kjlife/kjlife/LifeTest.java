/*
 * Tests the life content screens. These are the web page with its like and consult buttons, the
 * typed list with one tab per type over a ViewPager, and the detail screen whose content rows open
 * web pages. The Intent the list starts is passed to the detail screen, and a content row's
 * lifeWebId is the extra KjLifeWebActivity reads. On this page, a like asked for while logged out
 * is sent only when "refresh_logiin" is posted on RxBus after logIn.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.RxUpdateMyProjectTradeNotfi;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LifeTest extends KjLifeTest {

    @Test
    public void theLifePageIsLikedAfterLoginAndConsultShowsTheHotelPhone() throws Exception {
        KjLifeWebActivity page = open(KjLifeWebActivity.class, new Intent().putExtra("lifeWebId", "1"));
        TextView likes = page.findViewById(R.id.want_see_nums);
        idleUntil(() -> "想去看看(8)".equals(likes.getText().toString()));
        // The page loads a URL built from the test backend's base URL and the lifeWebId "1".
        assertEquals(backend.baseUrl() + "mallLifeContent/1/detail", shadowOf(systemWebView(page.findViewById(R.id.web))).getLastLoadedUrl());
        tap(page.findViewById(R.id.dianzan_rt));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        logIn(SEED_PHONE);
        // the login screen's broadcast sends the like that was asked for before the login
        RxBus.getInstance().post("refresh_logiin");
        // The count moves from 8 to 9 only once the posted event has caused the pending like to be
        // sent.
        idleUntil(() -> "想去看看(9)".equals(likes.getText().toString()));
        assertEquals("感谢您的关注", ShadowToast.getTextOfLatestToast());
        // The like also leaves a sticky RxUpdateMyProjectTradeNotfi on RxBusNew. Removing it
        // checks that its result succeeded and keeps it from being delivered to later subscribers.
        assertTrue(RxBusNew.getDefault().removeStickyEvent(RxUpdateMyProjectTradeNotfi.class).isSuccess());

        tap(page.findViewById(R.id.zixun_rt));
        // Consulting opens a dialog on this page, not another activity, and the dialog shows the
        // phone number in tv_phone.
        Dialog contact = newestDialog(page);
        assertEquals("0898-88886666", ((TextView) contact.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void eachLifeTypeHasItsPageAndALifeOpensItsContents() throws Exception {
        MoreKjLifeWithTypeActivity types = open(MoreKjLifeWithTypeActivity.class, new Intent());
        ViewGroup tabs = types.findViewById(R.id.ln_life_tabs);
        // The tabs are built from the types reply, and two types come back.
        idleUntil(() -> tabs.getChildCount() == 2);
        assertEquals("田园生活", ((TextView) tabs.getChildAt(1)).getText().toString());
        ViewPager pager = types.findViewById(R.id.vp_life);
        // The list lives inside a ViewPager page, which is created only after the pager's adapter.
        // The wait needs both that the page's RecyclerView exists and that it has its own adapter.
        idleUntil(() -> pager.findViewById(R.id.rec_life_list) != null
                && ((RecyclerView) pager.findViewById(R.id.rec_life_list)).getAdapter() != null);
        RecyclerView lives = laidOut(pager.findViewById(R.id.rec_life_list));
        assertEquals(2, lives.getAdapter().getItemCount());
        assertEquals("三亚湾海边康养", ((TextView) lives.getChildAt(0).findViewById(R.id.tv_life_name)).getText().toString());
        tap(lives.getChildAt(0));
        Intent detail = shadowOf(types).getNextStartedActivity();
        assertEquals(KjLifeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        tap(tabs.getChildAt(1));
        // A tab tap moves the pager to the matching page, which for the second tab is page 1.
        assertEquals(1, pager.getCurrentItem());

        KjLifeDetailActivity life = open(KjLifeDetailActivity.class, detail);
        RecyclerView contents = life.findViewById(R.id.rec_life_content);
        TextView name = life.findViewById(R.id.tv_life_name);
        // the life and its contents come in two replies, in either order
        idleUntil(() -> contents.getAdapter() != null && name.length() > 0);
        assertEquals("三亚湾海边康养", name.getText().toString());
        laidOut(contents);
        assertEquals(2, contents.getAdapter().getItemCount());
        // The second content row carries lifeWebId "2", which is what the started page would load.
        tap(contents.getChildAt(1));
        Intent content = shadowOf(life).getNextStartedActivity();
        assertEquals(KjLifeWebActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("2", content.getStringExtra("lifeWebId"));
    }
}
