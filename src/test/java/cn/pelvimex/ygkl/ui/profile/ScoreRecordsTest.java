/*
 * Tests the points records screen. The seed user sees three records with signed amounts, and a
 * user without records sees the empty-state text.
 */
package cn.pelvimex.ygkl.ui.profile;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScoreRecordsTest extends ScreenTest {

    /**
     * A RecyclerView has no size until measured, so the list is measured and laid out at 1080 by
     * 4000, enough for all the rows here. The row is then found by adapter position rather than by
     * child index. If the position has no view after layout, findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    private static TextView rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void pointRecordsShowIncomeAndSpending() throws Exception {
        logIn(SEED_PHONE);
        JScoreRecordsActivity activity = Robolectric.buildActivity(JScoreRecordsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("邀请好友奖励", rowText(list, 0, R.id.record_title).getText().toString());
        // Income is shown with "+", as in "+50", and spending with "-", as in "-200".
        assertEquals("+50", rowText(list, 0, R.id.record_integral).getText().toString());
        assertEquals("-200", rowText(list, 1, R.id.record_integral).getText().toString());
    }

    @Test
    public void aUserWithoutRecordsSeesTheEmptyText() throws Exception {
        // Logging in with a number other than SEED_PHONE gives a user who owns no records.
        logIn("13800000077");
        JScoreRecordsActivity activity = Robolectric.buildActivity(JScoreRecordsActivity.class).setup().get();
        View empty = activity.findViewById(R.id.emptylayout);
        // The empty layout becomes visible only after the empty reply, so the text is checked
        // after the wait.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("还没有交易记录", ((TextView) activity.findViewById(R.id.emptytext)).getText().toString());
    }
}
