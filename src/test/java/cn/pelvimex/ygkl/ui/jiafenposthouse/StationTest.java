/*
 * Drives the station flow end to end: the web page's JavaScript bridge, placing an order and
 * paying with a chosen account, the order waiting for use, and its refund. The web page and the
 * order tests share one rule: an order action while logged out routes to LoginActivity, and the
 * same call after logIn() opens the order page. The backend keeps stock and order state between
 * steps within a test, so a later page sees what an earlier step changed.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiafenTest;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.PayResultActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The station page and its order and call bridge; an order waiting for use, its refund, and refunding. */
public class StationTest extends JiafenTest {

    @Test
    public void stationPageOrdersWhenLoggedInAndCalls() throws Exception {
        // The URL is built from the backend's base URL so the web view loads a page the backend
        // serves.
        String url = backend.baseUrl() + "h5/entertainment-e1";
        PosthouseWebActivity page = open(PosthouseWebActivity.class, new Intent().putExtra("entertainmentUrl", url).putExtra("stationId", "11"));
        assertEquals(url, shadowOf(webOf(page.findViewById(R.id.web_posthouse))).getLastLoadedUrl());
        // The bridge is looked up under the JavaScript name "Android", and its methods are called
        // directly just as page script would call them.
        PosthouseWebActivity.JsInteration js = (PosthouseWebActivity.JsInteration) bridge(page.findViewById(R.id.web_posthouse), "Android");
        js.clickEntertainmentOrder("e1", "");
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());

        logIn();
        // The same call, now logged in, opens the order page. The stationId comes from the
        // activity's own extra, while entertainmentId comes from the bridge argument.
        js.clickEntertainmentOrder("e1", "");
        Intent order = started(page);
        assertEquals(PosthouseOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("11", order.getStringExtra("stationId"));
        assertEquals("e1", order.getStringExtra("entertainmentId"));

        js.clickCallPhone("4000000000");
        Intent call = started(page);
        assertEquals(Uri.parse("tel:4000000000"), call.getData());
    }

    @Test
    public void stationOrderWithinStockPaysAndOpensTheOrderWaitingForUse() throws Exception {
        logIn();
        // An empty entertainmentStockId is passed explicitly, so the page runs with no stock entry
        // picked.
        Intent intent = new Intent().putExtra("stationId", "11").putExtra("entertainmentId", "e2").putExtra("entertainmentStockId", "");
        PosthouseOrderActivity order = open(PosthouseOrderActivity.class, intent);
        assertEquals("康养理疗一次", text(order, R.id.posthouse_name));
        assertEquals("剩余5份", text(order, R.id.stock_tv));
        // The quantity goes from 1 to 2, and 396 is 2 × 198. Stock later drops by this same 2.
        tap(order, R.id.btn_increase);
        assertEquals("396", text(order, R.id.tv_order_total_money_show));
        // Paying before a pay method is chosen only raises a toast and starts nothing.
        tap(order, R.id.btn_to_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(order, R.id.tv_pay_choose_show);
        ChildAccount account = new ChildAccount("赠送阳光分", "2000.00", "c1", "三亚湾阳光康养社区", true);
        // The account is fed back as the result of the picker that was just started. The page
        // reads it from the "accountMsg" extra.
        shadowOf(order).receiveResult(started(order), Activity.RESULT_OK, new Intent().putExtra("accountMsg", account));
        shot(order, "PosthouseOrderActivity");
        tap(order, R.id.btn_to_pay);
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());

        // The result page is opened with the exact intent the order page sent, so it gets whatever
        // extras the order put there.
        PayResultActivity payResult = open(PayResultActivity.class, result);
        tap(payResult, R.id.tv_look_order);
        Intent look = started(payResult);
        assertEquals(PosthouseWaitUseActivity.class.getName(), look.getComponent().getClassName());
        PosthouseWaitUseActivity waiting = open(PosthouseWaitUseActivity.class, look);
        assertEquals("康养理疗一次", text(waiting, R.id.posthouse_name));
        assertEquals("X2", text(waiting, R.id.posthouse_order_total_num));
        // the stock went with the order
        PosthouseOrderActivity again = open(PosthouseOrderActivity.class, intent);
        assertEquals("剩余3份", text(again, R.id.stock_tv));
    }

    @Test
    public void orderWaitingForUseIsRefundedAndThenShowsRefunding() throws Exception {
        logIn();
        // "s1" is an order already in the backend's data in the waiting-for-use state. No order is
        // placed in this test.
        PosthouseWaitUseActivity waiting = open(PosthouseWaitUseActivity.class, new Intent().putExtra("orderid", "s1"));
        assertEquals("待使用", text(waiting, R.id.order_status));
        assertEquals("海景下午茶双人套餐", text(waiting, R.id.posthouse_name));
        assertEquals("X2", text(waiting, R.id.posthouse_order_total_num));
        assertEquals("阳光分支付", text(waiting, R.id.tv_pay_type));
        assertEquals("196", text(waiting, R.id.tv_order_total_money_show));
        shot(waiting, "PosthouseWaitUseActivity");

        tap(waiting, R.id.cancel_order);
        Intent apply = started(waiting);
        assertEquals(PostApplyRefundActivity.class.getName(), apply.getComponent().getClassName());
        PostApplyRefundActivity refund = open(PostApplyRefundActivity.class, apply);
        // An empty reason is rejected with a toast, and nothing is sent.
        tap(refund, R.id.btn_refund_commit);
        assertEquals("请填写退款理由", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) refund.findViewById(R.id.reason_edit)).setText("行程有变");
        tap(refund, R.id.btn_refund_commit);
        assertTrue(refund.isFinishing());
        // A successful commit closes both the refund form and the waiting page under it, so going
        // back does not show the stale status.
        assertTrue(waiting.isFinishing());
        Intent refunding = started(refund);
        assertEquals(PosthouseWaitRefundActivity.class.getName(), refunding.getComponent().getClassName());

        PosthouseWaitRefundActivity inRefund = open(PosthouseWaitRefundActivity.class, refunding);
        assertEquals("退款中", text(inRefund, R.id.order_status));
        assertEquals("海景下午茶双人套餐", text(inRefund, R.id.posthouse_name));
        shot(inRefund, "PosthouseWaitRefundActivity");
        // a refunding order cannot be refunded again
        PostApplyRefundActivity again = open(PostApplyRefundActivity.class, apply);
        ((android.widget.EditText) again.findViewById(R.id.reason_edit)).setText("再退一次");
        tap(again, R.id.btn_refund_commit);
        assertEquals("该订单不能退款", ShadowToast.getTextOfLatestToast());
    }
}
