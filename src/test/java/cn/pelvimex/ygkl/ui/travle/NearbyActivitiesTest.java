/*
 * A Robolectric test of the nearby-activities screen, run against the BackendTest server. It opens
 * the screen for city "三亚" (id "1") and checks its 2 activities. It then opens the city picker
 * fragment from cityRt, picks the second city and waits until both the city label and the list
 * show "丽江" and its one activity. It also checks the static Constants.showindex around the picker:
 * 1 while it is open, 0 after a pick, with the picker hidden.
 */
package cn.pelvimex.ygkl.ui.travle;

import static cn.pelvimex.ygkl.ui.search.Screens.row;
import static cn.pelvimex.ygkl.ui.search.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.activity.SearchNearbyFragCityment;
import cn.pelvimex.ygkl.utils.constant.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NearbyActivitiesTest extends BackendTest {

    /**
     * The size of the BaseQuickAdapter's data, so it counts activities only. The cast throws if
     * the adapter is of another type or not yet set.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void nearbyActivitiesFollowTheCityPickedInThePicker() throws Exception {
        // showindex is static and outlives a test, so it is reset to 0 before the screen is built.
        Constants.showindex = 0;
        NewnearByActivity nearby = Robolectric.buildActivity(NewnearByActivity.class, new Intent()
                .putExtra("currentCity", "三亚").putExtra("currentCityId", "1")).setup().get();
        idleUntil(() -> nearby.nearRec.getAdapter() != null);
        assertEquals(2, rows(nearby.nearRec));
        assertEquals("三亚五日康养游", ((TextView) row(nearby.nearRec, 0).findViewById(R.id.act_name)).getText().toString());

        tap(nearby.cityRt);
        // The picker is found by type among the screen's fragments. If tapping cityRt added none,
        // picker stays null and the next line throws.
        SearchNearbyFragCityment picker = null;
        for (Fragment f : nearby.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchNearbyFragCityment) {
                picker = (SearchNearbyFragCityment) f;
            }
        }
        RecyclerView cities = picker.getView().findViewById(R.id.city_rec);
        idleUntil(() -> cities.getAdapter() != null);
        assertEquals(1, Constants.showindex);
        tap(row(cities, 1));
        // Both conditions are awaited together, because the label and the list update on their own
        // paths after the pick.
        idleUntil(() -> "丽江".equals(nearby.currentCity.getText().toString()) && rows(nearby.nearRec) == 1);
        assertEquals("丽江雪山摄影团", ((TextView) row(nearby.nearRec, 0).findViewById(R.id.act_name)).getText().toString());
        assertEquals(0, Constants.showindex);
        assertTrue(picker.isHidden());
    }
}
