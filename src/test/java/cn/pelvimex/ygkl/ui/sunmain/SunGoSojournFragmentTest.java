/*
 * Tests the go-sojourn tab of the main activity, whose grid is built from the goTravel/index
 * reply. openSojournTab clicks the tab button and idles so the fragment view can be found under
 * the tag tab_sojourn. Entries of type 11 are kept out of the grid: the first test finds its one
 * shown as the rt_go_sojourn banner, and the other two replace the reply to check two adjacent
 * type-11 entries and a reply without any. The first test also taps each cell in order and opens
 * the market screen from one of the captured intents.
 */
package cn.pelvimex.ygkl.ui.sunmain;

import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.row;
import static cn.pelvimex.ygkl.ui.sunmain.MainTabs.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Reply;
import cn.pelvimex.ygkl.beans.GoodsItemListBean;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsItemListAdapter;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournListActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote.KjHotelTypeActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop.LimitedTimeBuyActivity;
import cn.pelvimex.ygkl.ui.rankvip.TravelSearchWithTypeActivity;
import cn.pelvimex.ygkl.ui.sunactivities.KjyjShopActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SojourDestinationActivity;
import cn.pelvimex.ygkl.ui.sunactivities.SojournpartListActivity;
import cn.pelvimex.ygkl.ui.sunactivities.TourServiceWebActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SunGoSojournFragmentTest extends BackendTest {

    private static View openSojournTab() {
        KjyjMainActivity main = MainTabs.openMain();
        main.findViewById(R.id.tab_sojourn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return MainTabs.tabView(main, "tab_sojourn");
    }

    @Test
    public void gridShowsTheEntriesAndEachOpensItsScreen() throws Exception {
        View tab = openSojournTab();
        RecyclerView grid = tab.findViewById(R.id.rec_go_sojourn);
        // Row 7 is the last of eight cells, so waiting on it means the whole grid is laid out
        // before positions 0 to 7 are tapped.
        idleUntil(() -> grid.getAdapter() != null && row(grid, 7) != null);
        // the type-11 entry is the banner above the grid, not a grid cell
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rt_go_sojourn).getVisibility());
        // findViewById on the tab root returns the first tv_type_name in the view tree, here the
        // banner's, which holds the type-11 entry's name.
        assertEquals("同城旅居目的地", ((TextView) tab.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals(SojourDestinationActivity.class.getName(), tap(tab.findViewById(R.id.rt_go_sojourn)).getComponent().getClassName());

        // screens[i] is the screen expected at grid position i, so this order must follow the
        // backend's entries with the type-11 entry removed.
        Class<?>[] screens = {SojournListActivity.class, TravelSearchWithTypeActivity.class, SojournpartListActivity.class,
                LimitedTimeBuyActivity.class, KjHotelTypeActivity.class, SecondMarketActivity.class, KjyjShopActivity.class,
                TourServiceWebActivity.class};
        Intent[] opened = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            opened[i] = tap(row(grid, i));
            assertEquals(screens[i].getName(), opened[i].getComponent().getClassName());
        }
        // Only some cells pass extras: cell 1 passes posId 2, and cell 5 passes posId 1 with secid
        // 2.
        assertEquals("2", opened[1].getStringExtra("posId"));
        assertEquals("1", opened[5].getStringExtra("posId"));
        assertEquals("2", opened[5].getStringExtra("secid"));
        // 逛同城 lists its second-level type 2 only
        RecyclerView goods = Robolectric.buildActivity(SecondMarketActivity.class, opened[5]).setup().get().findViewById(R.id.recycler_view);
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        // getDatas is reached through the concrete GoodsItemListAdapter, so the cast ties the test
        // to that adapter class.
        List<GoodsItemListBean> listed = ((GoodsItemListAdapter) goods.getAdapter()).getDatas();
        assertEquals(1, listed.size());
        assertEquals("海南椰子糖", listed.get(0).getName());
        // a product without pictures is listed with the default picture
        backend.get("integral/productList", r -> Reply.ok(MainTabs.json("[{'id':'g9','name':'椰子片','price':9.0,'picture':[]}]")));
        RecyclerView bare = Robolectric.buildActivity(SecondMarketActivity.class, opened[5]).setup().get().findViewById(R.id.recycler_view);
        // Row 0 being laid out shows the row bound despite the empty picture list.
        idleUntil(() -> row(bare, 0) != null);
        assertEquals("椰子片", ((TextView) row(bare, 0).findViewById(R.id.member_goods_name_tv)).getText().toString());
        // The last cell passes its link as tourServiceUrl, here h5/tour?id=1.
        assertEquals(backend.baseUrl() + "h5/tour?id=1", opened[7].getStringExtra("tourServiceUrl"));
    }

    @Test
    public void adjacentTypeElevenEntriesAllLeaveTheGrid() throws Exception {
        // Four entries with two adjacent type-11 ones: removing both leaves 4 − 2 = 2 cells, type
        // 1 then type 5, so row 1 must be 住酒店; removing only one would leave 3.
        backend.get("goTravel/index", r -> Reply.ok(MainTabs.json("[{'id':'1','type':1,'name':'同城服务'},"
                + "{'id':'11','type':11,'name':'目的地一'},{'id':'12','type':11,'name':'目的地二'},{'id':'5','type':5,'name':'住酒店'}]")));
        View tab = openSojournTab();
        RecyclerView grid = tab.findViewById(R.id.rec_go_sojourn);
        idleUntil(() -> grid.getAdapter() != null && row(grid, 1) != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("住酒店", ((TextView) row(grid, 1).findViewById(R.id.tv_type_name)).getText().toString());
    }

    @Test
    public void withoutATypeElevenEntryThePlaceholderShows() throws Exception {
        // With only a type-1 entry there is nothing to show as the banner.
        backend.get("goTravel/index", r -> Reply.ok(MainTabs.json("[{'id':'1','type':1,'name':'同城服务'}]")));
        View tab = openSojournTab();
        RecyclerView grid = tab.findViewById(R.id.rec_go_sojourn);
        idleUntil(() -> grid.getAdapter() != null);
        // Without a type-11 entry the placeholder text shows and the banner block is gone.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_no_go_sojourn_show).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rt_go_sojourn).getVisibility());
    }
}
