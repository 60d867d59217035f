/*
 * Tests the message screens with the seed user's three messages, logged in before each test.
 * Clearing asks for confirmation in a dialog. Confirming deletes the messages in the backend and
 * leaves an empty list with its empty text. Cancelling closes the dialog and keeps all three in
 * Backend.data("messages"). KjMsgActivity lists the same three messages.
 */
package cn.pelvimex.ygkl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MessagesTest extends ScreenTest {

    @Before
    public void logIn() throws Exception {
        logIn(SEED_PHONE);
    }

    @Test
    public void messagesAreListedAndClearedAfterConfirming() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TextView clean = activity.findViewById(R.id.clean_all);
        // The adapter is already set during setup, so the wait checks its count rather than
        // whether it exists.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("清除", clean.getText().toString());

        clean.performClick();
        // The click shows the dialog synchronously, so it can be read without waiting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除？", ((TextView) confirm.findViewById(R.id.notice_message)).getText().toString());
        confirm.findViewById(R.id.notice_sure).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptylayout).getVisibility());
        assertEquals("什么都没找到", ((TextView) activity.findViewById(R.id.emptytext)).getText().toString());
        // Checking the backend data proves the delete reached the server and not only the list.
        assertEquals(0, Backend.data("messages").size());
    }

    @Test
    public void cancellingTheConfirmDeletesNothing() throws Exception {
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.clean_all).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.notice_cancel).performClick();
        // Idling runs the queued work so that the dialog's dismissal has taken effect before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, confirm.isShowing());
        // All three messages are still stored, so cancel sends no delete.
        assertEquals(3, Backend.data("messages").size());
    }

    @Test
    public void theMessageScreenListsTheMessages() throws Exception {
        KjMsgActivity activity = Robolectric.buildActivity(KjMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptylayout).getVisibility());
    }
}
