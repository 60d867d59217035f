/*
 * Feeds push broadcasts and notification taps to the app's receivers and checks where each one
 * ends up: posted on RxBus, shown as a system notification, or turned into a started Activity.
 * Custom messages go straight to JPushReceiver.onReceive. Taps go through
 * PushMessageReceiver.onNotifyMessageOpened or a broadcast to the registered receiver. Each result
 * is read back as the next Intent Robolectric recorded on the application, which is null when
 * nothing was started.
 */
package cn.pelvimex.ygkl.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;

import cn.jpush.android.api.NotificationMessage;
import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.JPushMessageBean;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.common.NewLoadingActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafenposthouse.PosthouseActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.coupon.CouponListActivity;
import cn.pelvimex.ygkl.ui.profile.MessageListActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Subscription;

public class PushReceiverTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a custom-message broadcast whose extra is JSON with a title, a msg and the given code,
     * calling the receiver directly with the application as its context.
     */
    private void customMessage(String code) {
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "消息")
                .putExtra("cn.jpush.android.EXTRA", "{\"title\":\"通知\",\"msg\":\"内容\",\"code\":\"" + code + "\"}");
        new JPushReceiver().onReceive(app, intent);
    }

    @Test
    public void customMessagesArePostedOrNotified() {
        List<String> posted = new ArrayList<>();
        // Collects the code of every JPushMessageBean posted on RxBus.
        Subscription subscription = RxBus.getInstance().toObservable(JPushMessageBean.class)
                .subscribe(bean -> posted.add(bean.getCode()));
        customMessage("TS0003");
        customMessage("TS0007");
        // With jpushMessage false, TS0006 is not posted; with true it is. TS0003 and TS0007 are
        // posted either way, and none of these four messages shows a notification.
        SharePreHelper.getIns().setBooleanData("jpushMessage", false);
        customMessage("TS0006");
        SharePreHelper.getIns().setBooleanData("jpushMessage", true);
        customMessage("TS0006");
        // Unsubscribes before the check, so later messages in this test are not collected.
        subscription.unsubscribe();
        assertEquals("[TS0003, TS0007, TS0006]", posted.toString());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // TS0001 is shown as notification 1, titled with the JSON title.
        customMessage("TS0001");
        assertEquals("通知", shadowOf(shadowOf(manager).getNotification(1)).getContentTitle().toString());

        new JPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), opened.getComponent().getClassName());
    }

    private Intent tap(String jumpType, String relationId, String h5Url) {
        NotificationMessage message = new NotificationMessage();
        // The Java escapes put a backslash before every quote, giving text like
        // {\"jumpType\":\"6\",...}, so the receiver is run on that escaped form.
        message.notificationExtras = "{\\\"jumpType\\\":\\\"" + jumpType + "\\\",\\\"relationId\\\":\\\"" + relationId
                + "\\\",\\\"h5Url\\\":\\\"" + h5Url + "\\\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationTapsRouteByJumpType() {
        KjyjMainActivity main = Robolectric.buildActivity(KjyjMainActivity.class).setup().get();
        // A second screen is built so the test can see it being finished.
        MessageListActivity other = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // this tap comes as the push library delivers it: a broadcast to the registered receiver
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1)
                .putExtra("cn.jpush.android.EXTRA", "{\"jumpType\":\"1\",\"relationId\":\"\",\"h5Url\":\"\"}"));
        // With jumpType 1, other screens are finished, nothing is started and the main screen
        // stays open. The looper is idled again before the tab check so that work posted while
        // handling the broadcast has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_sojourn, ((RadioGroup) main.findViewById(R.id.main_tab_group)).getCheckedRadioButtonId());

        Intent goods = tap("6", "", "http://127.0.0.1/goods/7");
        assertEquals(GoodsWebDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("http://127.0.0.1/goods/7", goods.getStringExtra("detailUrl"));
        // The goods page is started from the application context, not from an Activity, which on
        // Android needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((goods.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent hotel = tap("10", "1", "");
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("1", hotel.getStringExtra("id"));

        // jumpType 7 and the unlisted 99 both start nothing.
        assertNull(tap("7", "", ""));
        assertNull(tap("99", "", ""));
    }

    @Test
    public void stationHomeOpensOnlyOnce() {
        // The first tap opens the station screen. Once that screen has been created, a second tap
        // starts nothing.
        Intent station = tap("3", "", "");
        assertEquals(PosthouseActivity.class.getName(), station.getComponent().getClassName());
        Robolectric.buildActivity(PosthouseActivity.class, station).setup();
        assertNull(tap("3", "", ""));
    }

    @Test
    public void couponLinkWhileLoggedInOpensMainThenTheCouponList() {
        User user = new User();
        user.token = "token-of-a-user";
        MApplication.getInstance().setUser(user);
        // A logged-in user with a token and the firstPopAgreementDialog preference set to true are
        // the state under which the splash screen routes the link.
        SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ygkl://app/coupon"));
        NewLoadingActivity splash = Robolectric.buildActivity(NewLoadingActivity.class, link).setup().get();
        assertTrue(splash.isFinishing());
        // The coupon list is recorded on the application and the main screen on the splash
        // Activity, so each Intent is read from its own shadow.
        Intent coupons = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals(KjyjMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
