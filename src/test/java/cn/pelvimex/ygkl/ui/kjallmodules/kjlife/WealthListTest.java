/*
 * Checks the wealth project list: rows from the backend, a row tap that opens the project web
 * page, the trade-list button, and hiding that button with showListBtn=false.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.cooperation.ChangeLiveWebActivity;
import cn.pelvimex.ygkl.ui.propertytrade.AllPropertyTradeActivity;

import org.junit.Test;

public class WealthListTest extends KjLifeTest {

    @Test
    public void projectsListAndOpenTheirPages() throws Exception {
        KjWealthListActivity activity = open(KjWealthListActivity.class, new Intent());
        RecyclerView projects = activity.findViewById(R.id.rec_wealth);
        // The adapter is attached only after loading finishes, so the test waits for it before
        // laying out the list.
        idleUntil(() -> projects.getAdapter() != null);
        laidOut(projects);
        assertEquals("北海银滩康养公寓", ((TextView) projects.getChildAt(0).findViewById(R.id.tv_wealth_name)).getText().toString());
        tap(projects.getChildAt(1));
        // getNextStartedActivity removes the intent from Robolectric's queue, so the next check
        // reads the button's intent.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeLiveWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/project-p2", page.getStringExtra(ChangeLiveWebActivity.URL_CH));
        tap(activity.findViewById(R.id.btn_trade_list));
        assertEquals(AllPropertyTradeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second activity with showListBtn set to false must hide the button.
        KjWealthListActivity noButton = open(KjWealthListActivity.class, new Intent().putExtra("showListBtn", false));
        assertEquals(View.GONE, noButton.findViewById(R.id.btn_trade_list).getVisibility());
    }
}
