/*
 * Covers the goods web page and the goods order. Buying from the page opens login when logged out,
 * opens the order when logged in, and does nothing for sold-out goods. On the order screen the
 * amount is capped at the stock, postage is added, and payment uses the default account. The
 * backend is then read to confirm the paid price and the emptied stock. A separate test hosts
 * LogisticsFragment alone to check how it styles the timeline and that its close control posts an
 * RxBusNew event.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.NotifLogistFragmentClose;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.net.Rxjavanet.Api;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiafenTest;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.PayResultActivity;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import rx.functions.Action1;

/** The goods page (stock, buy when logged in), the goods order, and the logistics timeline. */
public class GoodsTest extends JiafenTest {

    private GoodsWebDetailActivity openGoods(String id) throws Exception {
        // In the seed data goods g12 is in stock and g13 is sold out.
        String url = backend.baseUrl() + "h5/goods?id=" + id + "&serviceAddress=sanya";
        return open(GoodsWebDetailActivity.class, new Intent().putExtra("detailUrl", url));
    }

    @Test
    public void buyOpensLoginWhenLoggedOutAndTheOrderOnlyWhileInStock() throws Exception {
        GoodsWebDetailActivity page = openGoods("g12");
        tap(page, R.id.btn_change_state);
        Intent login = started(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login opened from a goods buy receives openType 1.
        assertEquals(1, login.getIntExtra("openType", 0));

        // Logging in after the page is open is enough, because the user is checked when the buy
        // button is tapped.
        logIn();
        tap(page, R.id.btn_change_state);
        Intent order = started(page);
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("g12", order.getStringExtra("productId"));

        GoodsWebDetailActivity soldOut = openGoods("g13");
        tap(soldOut, R.id.btn_change_state);
        // Buying sold-out goods starts nothing.
        assertNull(started(soldOut));
    }

    @Test
    public void goodsOrderCountsWithinStockAddsPostageAndPaysWithTheDefaultAccount() throws Exception {
        logIn();
        GoodsOrderActivity order = open(GoodsOrderActivity.class, new Intent().putExtra("productId", "g12"));
        assertEquals("艾草足浴包", text(order, R.id.goods_order_name));
        assertEquals("库存3件", text(order, R.id.stock_tv));
        assertEquals("阳光会员", text(order, R.id.receiver_name));
        // The location button shows for the first address; after picking the second it is hidden.
        assertEquals(View.VISIBLE, order.findViewById(R.id.location_btn).getVisibility());
        tap(order, R.id.adr_rt);
        // The address choice comes as a dialog whose list is read after settling.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("李阳光", text(order, R.id.receiver_name));
        assertEquals(View.GONE, order.findViewById(R.id.location_btn).getVisibility());
        // The pay account is filled in by default, without any choice being made.
        assertEquals("三亚湾阳光康养社区 房租余额 8000.00", text(order, R.id.tv_pay_choose_show));
        for (int i = 0; i < 4; i++) {
            // Starting from one, four taps would reach five, but the amount stops at the stock of
            // three.
            tap(order, R.id.btn_increase);
        }
        // three in stock: 68 × 3 + 10 postage
        assertEquals("3", text(order, R.id.amount_tv));
        assertEquals("214", text(order, R.id.tv_order_total_money_show));
        shot(order, "GoodsOrderActivity");

        tap(order, R.id.btn_to_pay);
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // Goods orders mark the shared pay parameters with 1.
        assertEquals(1, MApplication.getInstance().getMerchantPayParams().payHotleOrGoodsOrActOrSojourn);
        String orderId = MApplication.getInstance().getMerchantPayParams().orderId;
        GoodsOrderDetail detail = NetworkRequest.getRetrofit().create(Api.class).getGoodsOrderMsg(orderId).toBlocking().first();
        assertEquals(214.0, detail.getApi_data().getPaymentPrice(), 0.001);
        // Buying all three empties the stock held by the backend.
        assertEquals(0, NetworkRequest.getRetrofit().create(Api.class).getOneGoodsMsg("g12").toBlocking().first().getApi_data().getStock());

        PayResultActivity payResult = open(PayResultActivity.class, result);
        tap(payResult, R.id.tv_look_order);
        Intent look = started(payResult);
        assertEquals(GoodsWaitDeliverActivity.class.getName(), look.getComponent().getClassName());
        GoodsWaitDeliverActivity waiting = open(GoodsWaitDeliverActivity.class, look);
        assertEquals("艾草足浴包", text(waiting, R.id.goods_name));
        assertEquals("X3", text(waiting, R.id.goods_order_total));
        assertEquals("214", text(waiting, R.id.reality_money));
    }

    @Test
    public void logisticsTimelineHighlightsTheNewestEntryAndCloses() throws Exception {
        logIn();
        List<GoodsOrderDetail.ApiDataBean.ExpressDetailBean> express =
                NetworkRequest.getRetrofit().create(Api.class).getGoodsOrderMsg("o1").toBlocking().first().getApi_data().getExpressDetail();
        // A bare FragmentActivity hosts the fragment, so nothing else on screen takes part.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the lookups that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LogisticsFragment.newInstance(express)).commitNow();
        RecyclerView list = laidOut(host.findViewById(R.id.logist_rec));
        // three entries and the footer
        assertEquals(4, list.getAdapter().getItemCount());
        TextView newest = list.getChildAt(0).findViewById(R.id.accept_station_tv);
        assertEquals("快件已到达三亚湾营业点", newest.getText().toString());
        // Only the newest entry, the first row, takes the can_use_jiafen colour.
        assertEquals(host.getResources().getColor(R.color.can_use_jiafen), newest.getCurrentTextColor());
        // The third entry's timeline line is hidden.
        assertEquals(android.view.View.INVISIBLE, list.getChildAt(2).findViewById(R.id.time_line_view).getVisibility());

        final List<Object> closed = new ArrayList<>();
        // The subscription must exist before the tap to catch the close event; it is not
        // unsubscribed.
        RxBusNew.getDefault().toObservable(NotifLogistFragmentClose.class).subscribe(new Action1<NotifLogistFragmentClose>() {
            @Override
            public void call(NotifLogistFragmentClose event) {
                closed.add(event);
            }
        });
        tap(host, R.id.close_ln);
        // One tap posts exactly one close event.
        assertEquals(1, closed.size());
    }
}
