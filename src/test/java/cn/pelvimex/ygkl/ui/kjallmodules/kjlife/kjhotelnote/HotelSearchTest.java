/*
 * Covers hotel search in both of its modes, and the hotel-type grid. search builds the Bundle
 * under "searchMessages" that the search screens read. The keyword picks the mode: an empty
 * keyword lists hotels at once, and "onlySkip" first shows a tag panel. The main list holds the
 * hotel rows followed by a footer row, and the footer passes the same search on to
 * KjSearchHotelWithProjectListMoreActivity. hotels waits for an item count and then lays the list
 * out, so row views exist before they are read.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.HotelOrderWithJiaFenActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;

import org.junit.Test;

public class HotelSearchTest extends KjLifeTest {

    /**
     * The start and end dates are two days apart, which matches hotelTotalDay "2". The first test
     * reads them back as "05-01" and "- 2 -".
     */
    static Intent search(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("cityName", "三亚");
        bundle.putDouble("lng", 109.5);
        bundle.putDouble("lat", 18.25);
        bundle.putString("startDate", "2030-05-01");
        bundle.putString("endDate", "2030-05-03");
        bundle.putString("startDayHint", "周三");
        bundle.putString("endDayHint", "周五");
        bundle.putString("hotelTotalDay", "2");
        bundle.putString("keyword", keyword);
        return new Intent().putExtra("searchMessages", bundle);
    }

    /**
     * Waits for at least count items, then lays the list out, so getChildAt returns real rows. The
     * wait fails if the reply never brings that many items.
     */
    private static RecyclerView hotels(android.app.Activity activity, int count) throws InterruptedException {
        RecyclerView rec = activity.findViewById(R.id.rec_search_hotel);
        idleUntil(() -> rec.getAdapter() != null && rec.getAdapter().getItemCount() >= count);
        return laidOut(rec);
    }

    @Test
    public void hotelsWithRoomsAndProjectsShowAndRoomsBookOnlyWhenLoggedIn() throws Exception {
        KjSearchHotelWithProjectListActivity activity = open(KjSearchHotelWithProjectListActivity.class, search(""));
        // Three items: the two hotels counted in the heading, plus the footer row that is tapped
        // later as child 2.
        RecyclerView rec = hotels(activity, 3);
        assertEquals("05-01", ((TextView) activity.findViewById(R.id.search_live_time)).getText().toString());
        assertEquals("- 2 -", ((TextView) activity.findViewById(R.id.tv_total_nights)).getText().toString());
        assertEquals("酒店列表(2)", ((TextView) activity.findViewById(R.id.hotel_type_num)).getText().toString());
        assertEquals("即将开启(2)", ((TextView) activity.findViewById(R.id.type_num)).getText().toString());
        View first = rec.getChildAt(0);
        assertEquals("三亚湾阳光度假酒店", ((TextView) first.findViewById(R.id.hotel_name)).getText().toString());
        // The room list is nested inside the hotel row and needs its own layout pass before its
        // rows exist.
        RecyclerView rooms = laidOut(first.findViewById(R.id.rec_command_room));
        assertEquals("海景大床房", ((TextView) rooms.getChildAt(0).findViewById(R.id.kjhotel_item_type)).getText().toString());

        // While logged out, booking starts LoginActivity rather than the order screen.
        tap(rooms.getChildAt(0).findViewById(R.id.kjhotel_book));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        logIn(SEED_PHONE);
        // After logIn, the same button starts the order screen. It passes hotel id "1" and the
        // room object, serialized under HotelOrderRoomMsg, with room "11" at 588.0.
        tap(rooms.getChildAt(0).findViewById(R.id.kjhotel_book));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelOrderWithJiaFenActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("hotelId"));
        FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean room =
                (FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean) order.getSerializableExtra("HotelOrderRoomMsg");
        assertEquals("11", room.getRoomId());
        // A delta of 0 means the price must match exactly.
        assertEquals(588.0, room.getPrice(), 0);

        // The hotel image opens the hotel under the same id, "1", that the order carried as
        // hotelId.
        tap(first.findViewById(R.id.hotel_img));
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // the footer row opens the full list with the search bundle
        laidOut(rec);
        // The footer row is a ViewGroup, and the tap goes to its first child view.
        tap(((ViewGroup) rec.getChildAt(2)).getChildAt(0));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(KjSearchHotelWithProjectListMoreActivity.class.getName(), more.getComponent().getClassName());
        // Opening the more screen with the started Intent hands it the same search bundle, which
        // is why both hotels show there.
        KjSearchHotelWithProjectListMoreActivity moreList = open(KjSearchHotelWithProjectListMoreActivity.class, more);
        RecyclerView all = hotels(moreList, 2);
        assertEquals(2, all.getAdapter().getItemCount());
        ((EditText) moreList.findViewById(R.id.search_et)).setText("丽江");
        tap(moreList.findViewById(R.id.search_img));
        // The keyword search replaces the list, and only one hotel matches "丽江".
        idleUntil(() -> moreListAdapterCount(moreList) == 1);
        assertEquals(1, moreListAdapterCount(moreList));
    }

    /**
     * Returns -1 while no adapter is set instead of throwing, so it can be used in the wait
     * condition before the reply arrives.
     */
    private static int moreListAdapterCount(KjSearchHotelWithProjectListMoreActivity activity) {
        RecyclerView rec = activity.findViewById(R.id.rec_search_hotel);
        return rec.getAdapter() == null ? -1 : rec.getAdapter().getItemCount();
    }

    @Test
    public void theHotSearchModeShowsTagsAndATagSearches() throws Exception {
        // With keyword "onlySkip", ln_keyword_hint is visible right away, and its three tags
        // arrive in a reply.
        KjSearchHotelWithProjectListActivity activity = open(KjSearchHotelWithProjectListActivity.class, search("onlySkip"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ln_keyword_hint).getVisibility());
        ViewGroup tags = activity.findViewById(R.id.keyword_hint_flowlayout);
        idleUntil(() -> tags.getChildCount() == 3);
        assertEquals("丽江", ((TextView) tags.getChildAt(1)).getText().toString());
        // A tag tap hides the panel, copies the tag text into search_et and runs a search with it,
        // which finds one hotel.
        tap(tags.getChildAt(1));
        assertEquals(View.GONE, activity.findViewById(R.id.ln_keyword_hint).getVisibility());
        assertEquals("丽江", ((EditText) activity.findViewById(R.id.search_et)).getText().toString());
        RecyclerView rec = hotels(activity, 1);
        assertEquals("酒店列表(1)", ((TextView) activity.findViewById(R.id.hotel_type_num)).getText().toString());
        assertEquals("丽江古城康旅客栈", ((TextView) rec.getChildAt(0).findViewById(R.id.hotel_name)).getText().toString());
    }

    @Test
    public void hotelsByTypeInTwoColumnsOpenTheHotel() throws Exception {
        // KjHotelTypeActivity shows a tab list of hotel types and a two-column grid for the
        // selected type. The grid's adapter is set once the first type's reply arrives.
        KjHotelTypeActivity types = open(KjHotelTypeActivity.class, new Intent());
        RecyclerView tabs = types.findViewById(R.id.rec_hotel_type);
        RecyclerView grid = types.findViewById(R.id.rec);
        idleUntil(() -> grid.getAdapter() != null);
        laidOut(tabs);
        laidOut(grid);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("三亚湾阳光度假酒店", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_kjhotel_name)).getText().toString());
        RecyclerView.Adapter firstType = grid.getAdapter();
        tap(tabs.getChildAt(1));
        // Switching tabs sets a new adapter rather than updating the old one. The wait therefore
        // compares adapter identity with the first one.
        idleUntil(() -> grid.getAdapter() != firstType);
        laidOut(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("丽江古城康旅客栈", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_kjhotel_name)).getText().toString());
        tap(grid.getChildAt(0));
        Intent detail = shadowOf(types).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The only hotel of the second type opens under id "2".
        assertEquals("2", detail.getStringExtra("id"));

        // kJHotelListActivity is not filtered by a type tab, and its grid holds 2 items.
        kJHotelListActivity all = open(kJHotelListActivity.class, new Intent());
        RecyclerView allGrid = all.findViewById(R.id.rec);
        idleUntil(() -> allGrid.getAdapter() != null);
        assertEquals(2, allGrid.getAdapter().getItemCount());
    }
}
