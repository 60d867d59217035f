/*
 * Checks the invite screen and the invited-friends screen as the seeded user, who is logged in
 * before each test through ScreenTest. The first test reads the points text, the invite code and
 * the rules popup. The second reads the friend list and the share started from it.
 */
package cn.pelvimex.ygkl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InviteTest extends ScreenTest {

    @Before
    public void logIn() throws Exception {
        logIn(SEED_PHONE);
    }

    @Test
    public void inviteShowsThePointsAndTheRules() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView score = activity.findViewById(R.id.inviteScore);
        // Non-empty text marks the arrival of the invite data.
        idleUntil(() -> score.getText().length() > 0);
        assertEquals("邀请好友注册，您自己获得50积分\n同时，您的好友获得50积分", score.getText().toString());
        assertEquals("邀请码：1", ((TextView) activity.findViewById(R.id.inviteNo)).getText().toString());

        activity.findViewById(R.id.detail).performClick();
        // A one-element array lets the lambda store the popup it finds, since a lambda can only
        // capture effectively final locals. The wait ends once the application has shown a popup.
        PopupWindow[] popup = new PopupWindow[1];
        idleUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertTrue(popup[0].isShowing());
        String rules = ((TextView) popup[0].getContentView().findViewById(R.id.invite_rules_tv)).getText().toString();
        assertTrue(rules, rules.startsWith("1. 好友通过您的邀请链接注册并登录"));
    }

    @Test
    public void invitedFriendsAreListedAndTheInviteIsShared() throws Exception {
        FriendInvitedActivity activity = Robolectric.buildActivity(FriendInvitedActivity.class).setup().get();
        RecyclerView friends = activity.findViewById(R.id.rec_friend);
        idleUntil(() -> friends.getAdapter() != null);
        assertEquals(2, friends.getAdapter().getItemCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_friend_num)).getText().toString());
        // With friends listed, the empty view is hidden and the bottom share bar is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.emptylayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_share_bottom).getVisibility());

        activity.findViewById(R.id.btn_share).performClick();
        OnekeyShare share = OnekeyShare.getLastShare();
        assertEquals("Wechat", share.getPlatform());
        assertEquals("邀您加入阳光康旅", share.getTitle());
        // The link names the seeded user's invite code, 1, as the inviter.
        assertTrue(share.getUrl(), share.getUrl().endsWith("h5/invite?inviter=1"));
    }
}
