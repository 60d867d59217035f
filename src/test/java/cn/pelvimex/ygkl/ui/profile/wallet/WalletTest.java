/*
 * Checks that the wallet history screen lists its five rows and carries a title and a right-hand
 * label in its header, and that the label opens the recharge screen. On the recharge screen,
 * tapping next with nothing entered starts no further activity.
 */
package cn.pelvimex.ygkl.ui.profile.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.profile.ScreenTest;


import org.junit.Test;
import org.robolectric.Robolectric;

public class WalletTest extends ScreenTest {

    @Test
    public void historyListsItsRowsAndItsRightLabelOpensRecharge() {
        WalletHistoryActivity history = Robolectric.buildActivity(WalletHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertEquals(5, list.getAdapter().getItemCount());
        ViewGroup header = history.findViewById(R.id.header_view);
        // Header children are read by index, with 1 as the title and 2 as the right label, so
        // reordering the header layout breaks these lookups.
        assertEquals("交易记录", ((TextView) header.getChildAt(1)).getText().toString());
        TextView right = (TextView) header.getChildAt(2);
        assertEquals("充值", right.getText().toString());

        right.performClick();
        Intent recharge = shadowOf(history).getNextStartedActivity();
        assertEquals(WalletRechargeActivity.class.getName(), recharge.getComponent().getClassName());

        WalletRechargeActivity activity = Robolectric.buildActivity(WalletRechargeActivity.class, recharge).setup().get();
        activity.findViewById(R.id.next_tv).performClick();
        // A null next activity means the recharge screen stayed open.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
