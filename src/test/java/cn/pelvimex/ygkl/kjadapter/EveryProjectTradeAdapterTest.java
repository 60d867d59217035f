/*
 * Checks that EveryProjectTradeAdapter reports taps on a row's sale-state view for a listing with
 * saleStatus 1 but not for saleStatus 2. It also checks that this still holds when RecyclerView
 * rebinds the same row in place, so a listener left over from an earlier bind would show up as an
 * extra tap.
 */
package cn.pelvimex.ygkl.kjadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.kjbeans.EveryProjectTradeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EveryProjectTradeAdapterTest {

    /**
     * Builds a listing from JSON with Gson, so only name, price and status are set and every other
     * field is left unset.
     */
    private static EveryProjectTradeList.ApiDataBean listing(int saleStatus) {
        return new Gson().fromJson("{\"projectName\":\"三亚湾\",\"housePrice\":100,\"saleStatus\":" + saleStatus + "}",
                EveryProjectTradeList.ApiDataBean.class);
    }

    /** A row reused for a listing of another status no longer reports taps on its state button. */
    @Test
    public void stateButtonOfARecycledRowOnlyAnswersForListingsOnSale() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<EveryProjectTradeList.ApiDataBean> data = new ArrayList<>(Arrays.asList(listing(1)));
        EveryProjectTradeAdapter adapter = new EveryProjectTradeAdapter(R.layout.item_alltrade_layout, data);
        RecyclerView list = new RecyclerView(activity);
        // With no item animator, notifyItemChanged rebinds the same ViewHolder instead of swapping
        // in a new one for a change animation; the identity check below depends on this.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                tapped.add(position);
            }
        });
        // Runs the first layout pass, which creates and binds row 0.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.tv_tradeproject_house_sell_state).performClick();
        assertEquals(1, tapped.size());

        data.set(0, listing(2));
        adapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the second tap hits a recycled row, not a freshly made one.
        assertSame(row, list.findViewHolderForAdapterPosition(0));
        row.itemView.findViewById(R.id.tv_tradeproject_house_sell_state).performClick();
        assertEquals(1, tapped.size());
    }
}
