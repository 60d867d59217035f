/*
 * Drives the coin account screen as a logged-in user: it checks that the balance and the deal
 * history load, then switches to the card tab and checks that tapping a card asks to start the
 * card detail screen with that card's id. Each list is waited on until its adapter is set and then
 * laid out, so its rows can be read by child index.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.ui.rankvip.PackageCardDeatailActivity;

import org.junit.Test;

public class CoinAccountTest extends KjLifeTest {

    @Test
    public void balanceAndDealsLoadThenTheCardTabOpensACard() throws Exception {
        logIn(SEED_PHONE);
        JiaFenAndJiaBiActivity activity = open(JiaFenAndJiaBiActivity.class, new Intent());
        RecyclerView deals = activity.findViewById(R.id.jiabi_history_rec);
        // Waiting for the adapter keeps the asserts below from running before the deal list has
        // been filled.
        idleUntil(() -> deals.getAdapter() != null);
        assertEquals("1500", ((TextView) activity.findViewById(R.id.jiabi_score1)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll).getVisibility());
        // Rows exist as children only after layout, and the getChildAt calls below depend on that.
        laidOut(deals);
        // header (balance), the three deals newest first, footer
        assertEquals(5, deals.getAdapter().getItemCount());
        // Row 0 is the header, and it repeats the 1500 balance shown at the top.
        assertEquals("1500", ((TextView) deals.getChildAt(0).findViewById(R.id.jiabi_score)).getText().toString());
        assertEquals("福利赠送", ((TextView) deals.getChildAt(1).findViewById(R.id.tv_deal_title)).getText().toString());
        assertEquals("-200", ((TextView) deals.getChildAt(2).findViewById(R.id.tv_deal_amount)).getText().toString());

        // The card tab fills its own list, so the test waits for that adapter as well.
        tap(activity.findViewById(R.id.jiafen_rb));
        RecyclerView cards = activity.findViewById(R.id.rec_packcard);
        idleUntil(() -> cards.getAdapter() != null);
        laidOut(cards);
        assertEquals(2, cards.getAdapter().getItemCount());
        tap(cards.getChildAt(0));
        // Robolectric records the started intent instead of opening the screen, so the target
        // class and the cardId extra are read back from it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageCardDeatailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("cardId"));
    }
}
