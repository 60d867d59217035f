/*
 * Opens the traveller chooser with one traveller handed in and adds a new traveller through
 * TravelPersonMsgEditActivity, which rejects a short phone number. It then toggles select-all and
 * unticks one row. Finishing returns the chosen UsualUser list to the caller. Every count asserted
 * depends on the seed user's two travellers plus the one added here.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson.ChooseTravelPersonActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson.TravelPersonMsgEditActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Choosing travellers: the ones handed in start chosen, select all, adding a traveller reloads the list. */
public class TravellerTest extends JiafenTest {

    @Test
    @SuppressWarnings("unchecked")
    public void chosenTravellersIncludeAnAddedOneAndGoBackToTheCaller() throws Exception {
        logIn();
        // chooseType 0 gives the traveller title, and userIds "2" with chooseUserSize 1 makes the
        // list start with one traveller chosen.
        Intent intent = new Intent().putExtra("chooseType", 0).putExtra("userIds", "2").putExtra("chooseUserSize", 1);
        ChooseTravelPersonActivity choose = open(ChooseTravelPersonActivity.class, intent);
        assertEquals("出行人", text(choose, R.id.ti_name));
        assertEquals("已选中1个", text(choose, R.id.check_nums));

        tap(choose, R.id.add_tv);
        Intent add = started(choose);
        assertEquals(TravelPersonMsgEditActivity.class.getName(), add.getComponent().getClassName());
        TravelPersonMsgEditActivity edit = open(TravelPersonMsgEditActivity.class, add);
        assertEquals("添加出行人", text(edit, R.id.ti_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("王晓");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("1370000");
        tap(edit, R.id.btn_save);
        // Seven digits fail the 11-digit check, and the edit screen stays open.
        assertEquals("请填写11位手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13700001111");
        tap(edit, R.id.btn_save);
        assertTrue(edit.isFinishing());
        // Settling after the edit screen finishes lets the chooser reload its list, so the new
        // traveller appears.
        settle();

        RecyclerView list = choose.findViewById(R.id.recycler_view);
        row(list, R.id.person_name, "王晓");
        // with someone handed in, select-all starts ticked: the first tap clears, the second selects all
        tap(choose, R.id.choose_tv_click);
        assertEquals("已选中0个", text(choose, R.id.check_nums));
        tap(choose, R.id.choose_tv_click);
        // Three is the seed user's two travellers plus the one just added.
        assertEquals("已选中3个", text(choose, R.id.check_nums));
        tap(row(list, R.id.person_name, "阳光会员"));
        // Tapping a chosen row unticks it, leaving two of three.
        assertEquals("已选中2个", text(choose, R.id.check_nums));

        tap(choose, R.id.choose_finish);
        assertTrue(choose.isFinishing());
        // The users keep list order: the remaining seed traveller first, the added one last.
        List<UsualUser> users = (List<UsualUser>) shadowOf(choose).getResultIntent().getSerializableExtra("users");
        assertEquals(2, users.size());
        assertEquals("李阳光", users.get(0).getName());
        assertEquals("13700001111", users.get(1).getPhone());
    }
}
