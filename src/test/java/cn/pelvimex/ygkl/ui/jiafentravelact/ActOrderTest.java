/*
 * Covers the travel activity flow: the web page bridge with its login gate, its share and call
 * actions, signing up travellers and paying, and the refund of a waiting order. Each step reads
 * the intent started by the step before and opens the next activity from it, so ids travel forward
 * through the extras. Two seed orders separate the outcomes: "ao1" can be refunded, while "ao2" is
 * refused because its activity date is past. Picker screens are never run; their results are
 * injected with receiveResult on the intent the order page started.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiafenTest;
import cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson.ChooseTravelPersonActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.PayResultActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The activity page (sign up, share, call), signing up, refunding an order, and its waiting and refunding pages. */
public class ActOrderTest extends JiafenTest {

    @Test
    public void activityPageSignsUpSharesAndCalls() throws Exception {
        // The page URL comes from the backend's base URL plus the activity path.
        ActWebActivity page = open(ActWebActivity.class, new Intent().putExtra("actUrl", backend.baseUrl() + "h5/activity-a1"));
        ActWebActivity.JsInteration js = (ActWebActivity.JsInteration) bridge(page.findViewById(R.id.web_act), "Android");
        // While logged out, the sign-up call starts LoginActivity instead of the order page.
        js.clickActivityOrder("a1", "d1");
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());

        logIn();
        // After logIn() the same call opens the sign-up page. Both bridge arguments are forwarded
        // as activityId and activityDateId.
        js.clickActivityOrder("a1", "d1");
        Intent signUp = started(page);
        assertEquals(TravelActOrderActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("a1", signUp.getStringExtra("activityId"));
        assertEquals("d1", signUp.getStringExtra("activityDateId"));

        // The request count is taken before sharing, so the assertion pins sharing to exactly one
        // backend request.
        int before = backend.requestCount();
        js.clickShareActivity("a1");
        settle();
        assertEquals(before + 1, backend.requestCount());

        // The number passed here is empty, yet the dialled number is 4000000000, so the page does
        // not dial the argument as given.
        js.clickCallPhone("");
        assertEquals(Uri.parse("tel:4000000000"), started(page).getData());
    }

    @Test
    public void signingUpTravellersPaysAndOpensTheWaitingOrder() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("activityId", "a1").putExtra("activityDateId", "d1");
        TravelActOrderActivity order = open(TravelActOrderActivity.class, intent);
        assertEquals("三亚五日康养游", text(order, R.id.act_order_name));
        // The date shown comes from the activity date the backend returns for "d1".
        assertEquals("2099-01-10", text(order, R.id.act_time));

        tap(order, R.id.act_person_rt);
        Intent asked = started(order);
        assertEquals(ChooseTravelPersonActivity.class.getName(), asked.getComponent().getClassName());
        ArrayList<UsualUser> users = new ArrayList<>();
        users.add(user("1", "阳光会员", "13800138000"));
        users.add(user("2", "李阳光", "13900139000"));
        // Two travellers are returned under the "users" extra. The total 5960 is 2 × 2980.
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("users", users));
        settle();
        assertEquals("5960", text(order, R.id.tv_order_total_money_show));
        tap(order, R.id.btn_to_pay);
        // Travellers alone are not enough: paying without a contact is stopped with a toast.
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());

        // The contact picker gets the same list shape as the traveller picker, here with just the
        // first traveller.
        tap(order, R.id.act_person_connect_rt);
        ArrayList<UsualUser> contact = new ArrayList<>();
        contact.add(users.get(0));
        shadowOf(order).receiveResult(started(order), Activity.RESULT_OK, new Intent().putExtra("users", contact));
        tap(order, R.id.tv_pay_choose_show);
        // A balance of 8000.00 covers the 5960 total, so the next pay goes through.
        ChildAccount account = new ChildAccount("房租余额", "8000.00", "c1", "三亚湾阳光康养社区", true);
        shadowOf(order).receiveResult(started(order), Activity.RESULT_OK, new Intent().putExtra("accountMsg", account));
        shot(order, "TravelActOrderActivity");

        tap(order, R.id.btn_to_pay);
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity payResult = open(PayResultActivity.class, result);
        tap(payResult, R.id.tv_look_order);
        Intent look = started(payResult);
        assertEquals(ActWaitJournActivity.class.getName(), look.getComponent().getClassName());
        ActWaitJournActivity waiting = open(ActWaitJournActivity.class, look);
        // The waiting page counts two people and shows the contact as name, a space, then phone.
        assertEquals("2人", text(waiting, R.id.act_person_show));
        assertEquals("阳光会员 13800138000", text(waiting, R.id.act_person_connect_show));
        assertEquals("5960", text(waiting, R.id.tv_order_total_money_show));
    }

    private static UsualUser user(String id, String name, String phone) {
        // Gson fills the id, name and phone fields from the keys in the JSON. The values are
        // inserted without escaping, so they must not contain a quote or a backslash.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"phone\":\"" + phone + "\"}", UsualUser.class);
    }

    @Test
    public void refundBeforeTheActivityDateMovesTheOrderToRefunding() throws Exception {
        logIn();
        // "ao1" is a seed order whose activity date has not yet come, so it can be refunded.
        ActWaitJournActivity waiting = open(ActWaitJournActivity.class, new Intent().putExtra("orderid", "ao1"));
        assertEquals("三亚五日康养游", text(waiting, R.id.act_order_name));
        assertEquals("阳光分支付", text(waiting, R.id.tv_pay_type_show));
        shot(waiting, "ActWaitJournActivity");
        tap(waiting, R.id.app_for_refund);
        Intent reason = started(waiting);
        assertEquals(ReasonOfActRefundActivity.class.getName(), reason.getComponent().getClassName());
        // The payWay extra carries the pay type the waiting page shows. For this order it is 2,
        // and -1 would mean the extra is missing.
        assertEquals(2, reason.getIntExtra("payWay", -1));

        ReasonOfActRefundActivity refund = open(ReasonOfActRefundActivity.class, reason);
        tap(refund, R.id.btn_refund_commit);
        assertEquals("请填写退款理由", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.reason_edit)).setText("家中有事");
        tap(refund, R.id.btn_refund_commit);
        // A reason is present, so commit now opens a confirmation dialog instead of a toast.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("申请退款", ((TextView) confirm.findViewById(R.id.cancel_dialog_cancel)).getText().toString());
        // The dialog button with id cancel_dialog_cancel is the "apply for refund" action. Tapping
        // it sends the refund.
        tap(confirm.findViewById(R.id.cancel_dialog_cancel));
        Intent refunding = started(refund);
        assertEquals(ActRefundInProgressActivity.class.getName(), refunding.getComponent().getClassName());
        assertTrue(refund.isFinishing());
        assertTrue(waiting.isFinishing());

        ActRefundInProgressActivity inRefund = open(ActRefundInProgressActivity.class, refunding);
        assertEquals("三亚五日康养游", text(inRefund, R.id.act_order_name));
        shot(inRefund, "ActRefundInProgressActivity");
        tap(inRefund, R.id.call_phone);
        // The refunding page dials its own fixed number, which differs from the activity page's
        // number.
        assertEquals(Uri.parse("tel:000-00000000"), started(inRefund).getData());
    }

    @Test
    public void refundAfterTheActivityDateIsRefused() throws Exception {
        logIn();
        // The form is opened straight from an order id, with no payWay extra, which skips the
        // waiting page.
        ReasonOfActRefundActivity refund = open(ReasonOfActRefundActivity.class, new Intent().putExtra("orderid", "ao2"));
        ((EditText) refund.findViewById(R.id.reason_edit)).setText("不想去了");
        tap(refund, R.id.btn_refund_commit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_dialog_cancel));
        // Once the request is confirmed, the backend refuses "ao2" and the newest dialog is the
        // failure dialog.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("退款失败", ((TextView) refused.findViewById(R.id.return_money_title)).getText().toString());
        // The refusal starts no activity, so the form stays open.
        assertEquals(null, started(refund));
    }
}
