/*
 * Covers the property-trade market, the seed user's own listings and the listing form as they
 * appear against the backend's data. The private helpers lay lists out, wait through idleUntil for
 * pager fragments and dialogs, and read row texts, so the tests can assert on what a user would
 * see. Consulting, listing and revoking log the seed user in first. The counts asserted here
 * (three pages, four trades, one listing of the seed user, two projects to choose) come from what
 * the backend holds when each test starts.
 */
package cn.pelvimex.ygkl.ui.propertytrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.TestSupport;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.ui.BasePropertyTradeFragmentAdapter;
import cn.pelvimex.ygkl.ui.profile.ScreenTest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PropertyTradeTest extends ScreenTest {

    /** Lays the list out (as a tall screen would) and returns the row at the position. */
    private static View row(RecyclerView list, int position) {
        // Measuring exactly at 1080 by 6000 pixels and laying out gives the list room to bind
        // every row the tests reach; without a layout, findViewHolderForAdapterPosition returns
        // null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of data in a list of BaseQuickAdapter (without its footer and load-more rows). */
    private static int rows(RecyclerView list) {
        // The cast throws ClassCastException on a list whose adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The only showing dialog of the Activity (a NiceDialog). */
    private static Dialog dialog(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda hand back the dialog it found, since a lambda cannot
        // assign a local variable.
        Dialog[] found = new Dialog[1];
        // The condition holds only once some dialog is showing; if several are showing, the pick
        // follows the key order of the returned map.
        idleUntil(() -> (found[0] = TestSupport.showingDialogs(activity).keySet().stream().findFirst().orElse(null)) != null);
        return found[0];
    }

    private static RecyclerView marketList(AllPropertyTradeActivity activity, int page) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment fragment = ((BasePropertyTradeFragmentAdapter) pager.getAdapter()).getItem(page);
        // The wait covers both a fragment whose view is not yet created and a list whose adapter
        // is not yet set.
        idleUntil(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.rec_trade_list)).getAdapter() != null);
        return fragment.getView().findViewById(R.id.rec_trade_list);
    }

    private static AllPropertyTradeActivity openMarket() throws InterruptedException {
        AllPropertyTradeActivity activity = Robolectric.buildActivity(AllPropertyTradeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Waiting for the pager adapter lets callers read pages and tabs without null checks.
        idleUntil(() -> pager.getAdapter() != null);
        return activity;
    }

    @Test
    public void theMarketHasOneTabAndOneListPerProject() throws Exception {
        AllPropertyTradeActivity activity = openMarket();
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        // Three pages: the combined tab plus one per project, matching the three tab titles
        // checked below.
        assertEquals(3, pages.getCount());
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.magic_indicator)).getNavigator();
        String[] names = {"全部", "三亚湾阳光公寓", "丽江雪山康养小镇"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getPagerTitleView(i)).getText().toString());
        }
        RecyclerView all = marketList(activity, 0);
        // The combined tab lists trades from both projects; row 0 is a Sanya trade at 86000, and
        // row 2 is one already closed.
        assertEquals(4, rows(all));
        assertEquals("三亚湾阳光公寓", text(row(all, 0), R.id.tv_tradeproject_name));
        assertEquals("¥86000", text(row(all, 0), R.id.tv_tradeproject_sell_price));
        assertEquals("已成交", text(row(all, 2), R.id.tv_tradeproject_house_sell_state));
        RecyclerView lijiang = marketList(activity, 2);
        assertEquals(2, rows(lijiang));
        assertEquals("丽江雪山康养小镇", text(row(lijiang, 0), R.id.tv_tradeproject_name));

        ((TextView) tabs.getPagerTitleView(2)).performClick();
        // Tapping a tab title moves the pager, seen here as current item 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theConsultDialogSendsTheMessage() throws Exception {
        logIn(SEED_PHONE);
        AllPropertyTradeActivity activity = openMarket();
        RecyclerView all = marketList(activity, 0);
        // While a trade is open, its state label in row 0 also serves as the consult button.
        View state = row(all, 0).findViewById(R.id.tv_tradeproject_house_sell_state);
        assertEquals("我想要", ((TextView) state).getText().toString());
        state.performClick();
        Dialog consult = dialog(activity);
        ((EditText) consult.findViewById(R.id.et_want_know_msg)).setText("想了解一下租金收益");
        consult.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> !consult.isShowing());
        assertFalse(consult.isShowing());
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
        JsonObject sent = Backend.data("projectConsults").get(0).getAsJsonObject();
        // projectTradeId "1" is the trade in the tapped row, so the consult is tied to that row.
        assertEquals("1", sent.get("projectTradeId").getAsString());
        assertEquals("想了解一下租金收益", sent.get("content").getAsString());
    }

    @Test
    public void myListingsOpenTheEditFormAndCanBeRevoked() throws Exception {
        logIn(SEED_PHONE);
        MyPropertyTradeActivity activity = Robolectric.buildActivity(MyPropertyTradeActivity.class).setup().get();
        RecyclerView mine = activity.findViewById(R.id.rec_mytrade_list);
        idleUntil(() -> mine.getAdapter() != null);
        assertEquals(1, rows(mine));
        assertEquals("交易中", text(row(mine, 0), R.id.tv_tradeproject_my_sell_state));

        row(mine, 0).findViewById(R.id.tv_tradeproject_my_sell_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMyPropertyTradeMsgActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the listing's id, project and house number so that the form
        // opens filled in.
        assertEquals("4", edit.getStringExtra("projectTradeId"));
        assertEquals("丽江雪山康养小镇", edit.getStringExtra("projectName"));
        assertEquals("5-1101", edit.getStringExtra("houseNo"));

        // Runs the main-looper work left by the edit tap before the revoke tap on the same row.
        shadowOf(Looper.getMainLooper()).idle();
        row(mine, 0).findViewById(R.id.tv_tradeproject_my_sell_cancel).performClick();
        Dialog revoke = dialog(activity);
        revoke.findViewById(R.id.btn_sure).performClick();
        // The row is looked up again inside the wait because rebinding after the revoke can
        // replace the row view.
        idleUntil(() -> !revoke.isShowing() && "已撤销".equals(text(row(mine, 0), R.id.tv_tradeproject_my_sell_state)));
        assertEquals("已撤销", text(row(mine, 0), R.id.tv_tradeproject_my_sell_state));
        // Once a listing is revoked, its cancel action is hidden.
        assertEquals(View.GONE, row(mine, 0).findViewById(R.id.tv_tradeproject_my_sell_cancel).getVisibility());
    }

    @Test
    public void aListingOfferedForSaleShowsInMyListings() throws Exception {
        logIn(SEED_PHONE);
        MyPropertyTradeActivity mine = Robolectric.buildActivity(MyPropertyTradeActivity.class).setup().get();
        RecyclerView myList = mine.findViewById(R.id.rec_mytrade_list);
        // My listings is opened first so that the test can watch it update when the form submits;
        // it grows to two rows without being reopened.
        idleUntil(() -> myList.getAdapter() != null);

        EditMyPropertyTradeMsgActivity form = Robolectric.buildActivity(EditMyPropertyTradeMsgActivity.class).setup().get();
        // The form shows a dialog while it starts; waiting until none is showing lets dialog(form)
        // below find the project chooser and not that earlier dialog.
        idleUntil(() -> TestSupport.showingDialogs(form).isEmpty());
        form.findViewById(R.id.tv_choose_project_name).performClick();
        Dialog choose = dialog(form);
        RecyclerView projects = choose.findViewById(R.id.rec_choose);
        assertEquals(2, projects.getAdapter().getItemCount());
        row(projects, 0).performClick();
        idleUntil(() -> !choose.isShowing());
        assertEquals("三亚湾阳光公寓", ((TextView) form.findViewById(R.id.tv_choose_project_name)).getText().toString());
        ((EditText) form.findViewById(R.id.ed_house_number)).setText("C-0901");
        ViewGroup amount = form.findViewById(R.id.amount_view);
        // Child 2 of the amount view raises the count: two taps take it from 1 to 3, which the new
        // row shows as "3/".
        amount.getChildAt(2).performClick();
        amount.getChildAt(2).performClick();
        ((EditText) form.findViewById(R.id.ed_house_sell_price)).setText("90000.5");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // The new listing is added as row 1, after the seed user's existing one, and shows the
        // pending-review state.
        idleUntil(() -> rows(myList) == 2);
        View added = row(myList, 1);
        assertEquals("三亚湾阳光公寓", text(added, R.id.tv_tradeproject_name));
        assertEquals("C-0901", text(added, R.id.tv_tradeproject_house_num));
        assertEquals("3/", text(added, R.id.tv_tradeproject_sell_num));
        assertEquals("¥90000.5", text(added, R.id.tv_tradeproject_sell_price));
        assertEquals("待审核", text(added, R.id.tv_tradeproject_my_sell_state));
    }

    @Test
    public void theFormRefusesASaleWithoutAProject() {
        EditMyPropertyTradeMsgActivity form = Robolectric.buildActivity(EditMyPropertyTradeMsgActivity.class).setup().get();
        // No project is chosen, so submit must stop at the project check.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.ed_house_number)).setText("C-0901");
        ((EditText) form.findViewById(R.id.ed_house_sell_price)).setText("90000");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The store still holds its four trades, so the refused submit added none.
        assertEquals(4, Backend.data("projectTrades").size());
    }

    @Test
    public void thePropertyWebPageClosesOnBack() {
        PropertyWebActivity page = Robolectric.buildActivity(PropertyWebActivity.class).setup().get();
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
