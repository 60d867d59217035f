/*
 * Checks three screens of the points market against the shared backend, using the helpers
 * inherited from JiafenTest. The first test logs in, reads the bank card and score on the points
 * detail page, and switches from the account tab to the exchange tab. The second picks a top-up
 * amount and a pay type. The third opens the hint page once for each title key.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.jiafenhotel.HintActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiaFenDetailActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiafenTest;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.JiaFenInvestActivity;

import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Shadows;

/** Points detail with its two tabs, the top-up grid and the hint page titles. */
public class PointsAndHintTest extends JiafenTest {

    @Test
    public void pointsDetailShowsCardScoreAndBothTabs() throws Exception {
        logIn();
        JiaFenDetailActivity detail = open(JiaFenDetailActivity.class, new Intent());
        // The card suffix and the total score both come from the logged-in seed account, so this
        // test only passes after logIn().
        assertEquals("银行卡(*3445)", text(detail, R.id.bankcard_show_tv));
        assertEquals("10800.00", text(detail, R.id.owner_total_score));
        // the account tab is checked first
        RecyclerView accounts = detail.findViewById(R.id.account_rec);
        row(accounts, R.id.tv_project_name, "丽江古城康旅社区");
        shot(detail, "JiaFenDetailActivity");

        // Switching tabs loads the exchange list, and settle() lets that work finish before the
        // list is read.
        detail.findViewById(R.id.exchange_history).performClick();
        settle();
        RecyclerView exchanges = detail.findViewById(R.id.exchange_rec);
        row(exchanges, R.id.tv_product_name, "海南椰子糖");
        // The account list stays attached to the page, but the container it sits in is hidden, so
        // only one tab's list shows at a time.
        assertEquals(View.GONE, ((View) accounts.getParent()).getVisibility());
    }

    @Test
    public void topUpGridMovesTheCheckAndThePayTypeToggles() throws Exception {
        // This test never logs in, so the top-up grid and the pay choice do not depend on a
        // session.
        JiaFenInvestActivity invest = open(JiaFenInvestActivity.class, new Intent());
        RecyclerView grid = laidOut(invest.findViewById(R.id.rec));
        assertEquals(4, grid.getAdapter().getItemCount());
        // The 200 row is the third of the four rows (index 2). The grid is laid out again so the
        // rebound rows show the new selection.
        tap(row(grid, R.id.jiafen_show, "200阳光分"));
        laidOut(grid);
        assertEquals(R.mipmap.item_invest_selected, imageOf(grid.getChildAt(2).findViewById(R.id.img)));
        // Only one row carries the selected image, and row 0 falls back to the unselected image,
        // so the check moves rather than adds.
        assertEquals(R.mipmap.jiafen_invest_fangkuan, imageOf(grid.getChildAt(0).findViewById(R.id.img)));

        tap(invest, R.id.ali_rt);
        assertEquals(View.VISIBLE, invest.findViewById(R.id.ali_choose_img).getVisibility());
        // The unchosen pay type is INVISIBLE rather than GONE, so its slot keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, invest.findViewById(R.id.wechat_choose_img).getVisibility());
    }

    @Test
    public void hintPageTitlesFollowTheExtra() throws Exception {
        // Each pair maps the "title_name" extra to the title the page must show. A fresh activity
        // is opened for each key.
        String[][] titles = {{"jifen", "积分兑换"}, {"dingdan", "所有订单"}, {"hotel", "酒店"}, {"travel", "旅游"}, {"gift", "礼品"}};
        for (String[] t : titles) {
            HintActivity hint = open(HintActivity.class, new Intent().putExtra("title_name", t[0]));
            assertEquals(t[1], text(hint, R.id.ti_name));
        }
    }

    private static int imageOf(ImageView view) {
        // Robolectric's shadow records the resource id a drawable was inflated from, which lets
        // the test compare it with R.mipmap ids.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
