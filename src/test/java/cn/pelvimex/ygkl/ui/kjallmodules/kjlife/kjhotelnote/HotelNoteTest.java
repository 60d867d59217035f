/*
 * Drives the hotel-note flow through its screens: the note list, the note page the list starts,
 * the like button before and after login, and the button that opens the hotel. The Intent the list
 * starts is passed straight into HotelNoteWebActivity, so the extras checked on it are the ones
 * the note page reads. The steps share one note activity and the login state, so their order
 * matters: the first tap on dianzan_rt has to come before logIn to reach LoginActivity.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.kjhotelnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HotelNoteTest extends KjLifeTest {

    @Test
    public void aNoteFromTheListIsLikedOnceAfterLoginAndBooksItsHotel() throws Exception {
        HotelNoteListActivity list = open(HotelNoteListActivity.class, new Intent());
        RecyclerView notes = list.findViewById(R.id.rec_hotel_note);
        // The adapter is set only after the list reply arrives, and laidOut is what gives the rows
        // child views, so getChildAt is used only after both.
        idleUntil(() -> notes.getAdapter() != null);
        laidOut(notes);
        assertEquals("在三亚湾看了一周的日落", ((TextView) notes.getChildAt(0).findViewById(R.id.tv_note_title)).getText().toString());
        tap(notes.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("hotelCommentId"));
        assertTrue(open.getStringExtra("hotelNoteLikeUrl").endsWith("hotelCommentGood/page/1"));

        HotelNoteWebActivity note = open(HotelNoteWebActivity.class, open);
        TextView likes = note.findViewById(R.id.want_see_nums);
        // The count in the label comes from a reply. Here it starts at 12 and should reach 13
        // after one like.
        idleUntil(() -> "想去看看(12)".equals(likes.getText().toString()));
        assertEquals(open.getStringExtra("hotelNoteLikeUrl"), shadowOf(systemWebView(note.findViewById(R.id.web))).getLastLoadedUrl());
        tap(note.findViewById(R.id.dianzan_rt));
        assertEquals(LoginActivity.class.getName(), shadowOf(note).getNextStartedActivity().getComponent().getClassName());

        logIn(SEED_PHONE);
        tap(note.findViewById(R.id.dianzan_rt));
        idleUntil(() -> "想去看看(13)".equals(likes.getText().toString()));
        assertEquals("感谢您的关注", ShadowToast.getTextOfLatestToast());
        // A second like by the same user shows a toast and leaves the count at 13, so a user's
        // like is counted once.
        tap(note.findViewById(R.id.dianzan_rt));
        idleUntil(() -> "您已经想去看看了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("想去看看(13)", likes.getText().toString());

        tap(note.findViewById(R.id.zixun_rt));
        Intent hotel = shadowOf(note).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("1", hotel.getStringExtra("id"));
    }
}
