/*
 * Drives the hotel booking screen with a room and search dates handed in the way a search would.
 * choosePerson and choosePay open the child screens the order asked for and pick rows by their
 * text. Their result code and intent are then fed back through receiveResult, because separately
 * built activities never deliver results to each other. One test pays the whole price from the
 * rent balance and follows the pay result to the waiting order. The other pays by Alipay with a
 * coupon: the first attempt stays unpaid and the retry succeeds.
 */
package cn.pelvimex.ygkl.ui.jiafenhotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.AcccountDetail;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.Api;
import cn.pelvimex.ygkl.ui.jiafenhotel.choosetravelperson.ChooseTravelPersonActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.HotelOrderWaitToLiveActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.HotelOrderWithJiaFenActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.PayResultActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ChooseActPayAccountActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Booking a room from the hotel search: dates, rooms, guests, contact, pay account, then the pay result. */
public class HotelOrderTest extends JiafenTest {

    private HotelOrderWithJiaFenActivity openBooking() throws Exception {
        // The room costs 588 per night; the order screen works out every total from this price,
        // the number of nights and the rooms.
        FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean room = new FirstPageBean.ApiDataBean.MallBusinessHotelsBean.RoomBean();
        room.setRoomId("11");
        room.setRoomName("海景大床房");
        room.setPrice(588.0);
        room.setBreakfast(true);
        Bundle search = new Bundle();
        search.putString("startDate", "2030-01-10");
        search.putString("endDate", "2030-01-12");
        // The map is static, so it outlives a test in the same JVM; clearing it keeps earlier
        // prices out of this booking's totals.
        HotelOrderWithJiaFenActivity.mDatePriceMap1.clear();
        Intent intent = new Intent().putExtra("HotelOrderRoomMsg", room).putExtra("searchMessages", search)
                .putExtra("isSearch", true).putExtra("hotelId", "1");
        return open(HotelOrderWithJiaFenActivity.class, intent);
    }

    /** Opens the traveller list the order screen asked for, picks the one of the name and returns the choice. */
    private void choosePerson(HotelOrderWithJiaFenActivity order, int rowId, String name) throws Exception {
        tap(order, rowId);
        Intent asked = started(order);
        assertEquals(ChooseTravelPersonActivity.class.getName(), asked.getComponent().getClassName());
        ChooseTravelPersonActivity choose = open(ChooseTravelPersonActivity.class, asked);
        tap(row(choose.findViewById(R.id.recycler_view), R.id.person_name, name));
        shot(choose, "ChooseTravelPersonActivity");
        // Leaving by back is how the traveller list returns its choice; the result is read from
        // its shadow afterwards.
        choose.onBackPressed();
        assertTrue(choose.isFinishing());
        shadowOf(order).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    /** Opens the pay-account choice the order screen asked for and taps there (a row of account_rec, or a view). */
    private void choosePay(HotelOrderWithJiaFenActivity order, String accountName, int viewId) throws Exception {
        tap(order, R.id.tv_pay_choose_show);
        Intent asked = started(order);
        assertEquals(ChooseActPayAccountActivity.class.getName(), asked.getComponent().getClassName());
        ChooseActPayAccountActivity pay = open(ChooseActPayAccountActivity.class, asked);
        // A null account name means the choice is a plain view, as with rt_ali_pay, rather than a
        // row of account_rec.
        if (accountName != null) {
            RecyclerView accounts = pay.findViewById(R.id.account_rec);
            shot(pay, "ChooseActPayAccountActivity");
            tap(row(accounts, R.id.account_name, accountName));
        } else {
            tap(pay, viewId);
        }
        assertTrue(pay.isFinishing());
        shadowOf(order).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void bookingWithPointsPaysFromTheChosenAccountAndShowsTheOrder() throws Exception {
        logIn();
        HotelOrderWithJiaFenActivity order = openBooking();
        // The handed-in dates span two nights.
        assertEquals("01-10 至 01-12 共2晚", text(order, R.id.tv_time_choose_show));
        tap(order, R.id.btn_increase);
        // One tap raises the rooms from 1 to 2: 588 × 2 nights × 2 rooms = 2352.
        assertEquals("2352", text(order, R.id.tv_order_total_money_show));

        tap(order, R.id.btn_to_pay);
        // Paying before a guest is chosen only shows a toast and starts nothing.
        assertEquals("请选择入住人", ShadowToast.getTextOfLatestToast());
        choosePerson(order, R.id.live_person_rt, "阳光会员");
        choosePerson(order, R.id.tv_connect_person_rt, "李阳光");
        assertEquals("阳光会员", text(order, R.id.live_person_show));
        assertEquals("李阳光 13900139000", text(order, R.id.tv_connect_person_show));
        // the first project's 房租余额 (8000) pays; the list has a header and two accounts per project
        choosePay(order, "房租余额", 0);
        assertEquals("三亚湾阳光康养社区 房租余额 8000.00", text(order, R.id.tv_pay_choose_show));
        shot(order, "HotelOrderWithJiaFenActivity");

        tap(order, R.id.btn_to_pay);
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The order screen finishes once the pay result is started.
        assertTrue(order.isFinishing());
        AcccountDetail accounts = NetworkRequest.getRetrofit().create(Api.class).getJiafenFrom().toBlocking().first();
        // The balance is read back from the backend after paying: 8000 − 2352 = 5648.
        assertEquals("5648.00", accounts.getApi_data().get(0).getRentBalance());

        PayResultActivity payResult = open(PayResultActivity.class, result);
        // The paid amount is shown as a double's text.
        assertEquals("2352.0", text(payResult, R.id.tv_show_pay_money));
        shot(payResult, "PayResultActivity");
        tap(payResult, R.id.tv_look_order);
        Intent look = started(payResult);
        assertEquals(HotelOrderWaitToLiveActivity.class.getName(), look.getComponent().getClassName());
        HotelOrderWaitToLiveActivity waiting = open(HotelOrderWaitToLiveActivity.class, look);
        // The orderid extra written by the pay result is shown as the order number.
        assertEquals(look.getStringExtra("orderid"), text(waiting, R.id.order_num));
    }

    @Test
    public void moneyPaymentLeftUnpaidKeepsTheOrderScreen() throws Exception {
        logIn();
        HotelOrderWithJiaFenActivity order = openBooking();
        choosePerson(order, R.id.live_person_rt, "阳光会员");
        // The same traveller may be both the guest and the contact.
        choosePerson(order, R.id.tv_connect_person_rt, "阳光会员");
        choosePay(order, null, R.id.rt_ali_pay);
        assertEquals("支付宝", text(order, R.id.tv_pay_choose_show));
        // the seed user's coupon for this hotel takes 20 off
        chooseCoupon(order, 1);
        assertEquals("酒店预订立减20元", text(order, R.id.coupon_choose_show));

        tap(order, R.id.btn_to_pay);
        // The pause lets the payment attempt finish before settle runs what it posted to the main
        // looper.
        Thread.sleep(200);
        settle();
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        // One room for two nights is 1176, minus the 20 coupon, giving 1156 in the order info.
        assertTrue(PayTask.lastOrderInfo().contains("1156.0"));
        // An unpaid answer leaves the order screen open and starts nothing.
        assertNull(started(order));

        // The next payment answer is primed so that the retry on the same order screen reaches
        // PayResultActivity.
        PayTask.answerNext("9000");
        tap(order, R.id.btn_to_pay);
        Thread.sleep(200);
        settle();
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
    }
}
