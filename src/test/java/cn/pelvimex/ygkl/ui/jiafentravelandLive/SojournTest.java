/*
 * Walks the sojourn flow: the list opens the sojourn web page, whose bridge opens a picture page
 * and, once logged in, an order. The order test shows the product choice setting the total, the
 * balance check against the chosen account, a coupon, payment, and the trip page with its codes.
 * It ends by making the preview endpoint fail, to show that payment asks for a fresh preview
 * instead of using the last price. A separate test hosts the destination month fragment in a bare
 * activity.
 */
package cn.pelvimex.ygkl.ui.jiafentravelandLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Reply;
import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;
import cn.pelvimex.ygkl.ui.common.LoginActivity;
import cn.pelvimex.ygkl.ui.jiafenhotel.JiafenTest;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotel.PayResultActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SojournDestEveryMonthFragment;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.ChildAccount;
import cn.pelvimex.ygkl.ui.sunactivities.SojournDestEveryMonthWebActivity;

import com.google.gson.Gson;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The sojourn list, the sojourn page with its skip page, the sojourn order, the trip waiting, and a destination month. */
public class SojournTest extends JiafenTest {

    @Test
    public void listOpensTheSojournPageWhosePicturesOpenTheSkipPage() throws Exception {
        SojournListActivity list = open(SojournListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rec_sojourn_list);
        // Tapping the row by its name starts the detail page. Its detailUrl is built from the
        // backend base URL and the list item's id.
        tap(row(rows, R.id.tv_item_name, "丽江雪山旅居15天"));
        Intent detail = started(list);
        assertEquals(SojournWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "h5/travelLife-2", detail.getStringExtra("detailUrl"));

        SojournWebActivity page = open(SojournWebActivity.class, detail);
        View web = page.findViewById(R.id.web_sojourn);
        assertEquals(backend.baseUrl() + "h5/travelLife-2", shadowOf(webOf(web)).getLastLoadedUrl());
        SojournWebActivity.JsInteration js = (SojournWebActivity.JsInteration) bridge(web, "Android");
        // The bridge hands the URL through unchanged; the skip page loads exactly this URL.
        js.clickToTravelPic(backend.baseUrl() + "h5/travelLife-2-pictures");
        Intent skip = started(page);
        assertEquals(SojournWebSkipActivity.class.getName(), skip.getComponent().getClassName());
        SojournWebSkipActivity skipPage = open(SojournWebSkipActivity.class, skip);
        assertEquals(backend.baseUrl() + "h5/travelLife-2-pictures", shadowOf(webOf(skipPage.findViewById(R.id.web_sojourn))).getLastLoadedUrl());

        // Logged out, the order call starts LoginActivity. Logged in, it opens the order with the
        // second argument as travelLifeProductId.
        js.clickTravelLifeOrder("2", "21");
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());
        logIn();
        js.clickTravelLifeOrder("2", "21");
        Intent order = started(page);
        assertEquals(SojournOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("21", order.getStringExtra("travelLifeProductId"));
    }

    @Test
    public void sojournOrderPaysWhenTheBalanceCoversItAndShowsTheTripCodes() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("travelLifeId", "1").putExtra("travelLifeProductId", "11");
        SojournOrderActivity order = open(SojournOrderActivity.class, intent);
        assertEquals("三亚旅居30天大包", text(order, R.id.tv_sojourn_order_name));
        // With no choice made, the first product (single, 5980) is shown.
        assertEquals("单人30天  ¥5980", text(order, R.id.tv_sojourn_tpye_name));
        RecyclerView products = order.findViewById(R.id.rec_choose);
        // Choosing the double product sets the total to 10980.
        tap(row(products, R.id.product_name, "双人30天"));
        assertEquals("10980", text(order, R.id.tv_order_total_money_show));
        tap(order, R.id.tv_pay_choose_show);
        ChildAccount account = new ChildAccount("房租余额", "8000.00", "c1", "三亚湾阳光康养社区", true);
        shadowOf(order).receiveResult(started(order), Activity.RESULT_OK, new Intent().putExtra("accountMsg", account));

        tap(order, R.id.btn_to_pay);
        // 10980 is more than the 8000.00 balance, so paying stops with a toast and starts nothing.
        assertEquals("阳光分余额不足", ShadowToast.getTextOfLatestToast());
        tap(row(products, R.id.product_name, "单人30天"));
        // The single product's 5980 fits within 8000, so the same account can pay it.
        assertEquals("5980", text(order, R.id.tv_order_total_money_show));
        // the seed user's sojourn coupon takes 100 off
        chooseCoupon(order, 1);
        assertEquals("5880", text(order, R.id.tv_order_total_money_show));
        shot(order, "SojournOrderActivity");
        tap(order, R.id.btn_to_pay);
        Intent result = started(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());

        PayResultActivity payResult = open(PayResultActivity.class, result);
        // The result page shows its sojourn section only for a sojourn order, and that section's
        // reserve button leads to the trip page.
        assertEquals(View.VISIBLE, payResult.findViewById(R.id.ln_sojourn).getVisibility());
        tap(payResult, R.id.btn_sojourn_reserve);
        Intent trip = started(payResult);
        assertEquals(SojournWaitTripActivity.class.getName(), trip.getComponent().getClassName());
        SojournWaitTripActivity waiting = open(SojournWaitTripActivity.class, trip);
        assertEquals("三亚旅居30天大包", text(waiting, R.id.tv_sojourn_name));
        assertEquals("单人30天", text(waiting, R.id.tv_sojourn_tpye_name));
        RecyclerView codes = laidOut(waiting.findViewById(R.id.rec_ticket));
        // One ticket code is listed for the single-person product.
        assertEquals(1, codes.getAdapter().getItemCount());
        assertEquals("5880", text(waiting, R.id.tv_order_total_money_show));
        shot(waiting, "SojournWaitTripActivity");

        // a choice whose preview failed is not paid at the old price: paying asks for the preview again
        AtomicInteger previews = new AtomicInteger();
        // From here on every preview request is counted and answered with not-found, so no price
        // can be confirmed.
        backend.get("mallTravelLifeOrder/view", r -> {
            previews.incrementAndGet();
            return Reply.notFound("预览失败");
        });
        // Switching product asks for a preview. The test waits until exactly one has arrived.
        tap(row(products, R.id.product_name, "双人30天"));
        idleUntil(() -> previews.get() == 1);
        tap(order, R.id.btn_to_pay);
        // Paying after the failed preview requests a second preview instead of going on at the
        // earlier price.
        idleUntil(() -> previews.get() == 2);
        assertEquals(2, previews.get());
    }

    @Test
    public void destinationMonthListsItsCardsAndOpensOneWhenLoggedIn() throws Exception {
        // The month bean is built from JSON with only month set to 12.
        TravelDestnationIndexBean.ApiDataBean.MonthListBean december =
                new Gson().fromJson("{\"month\":12}", TravelDestnationIndexBean.ApiDataBean.MonthListBean.class);
        // A bare FragmentActivity hosts the fragment. commitNow adds it at once, before the list
        // is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SojournDestEveryMonthFragment.newInstance(december)).commitNow();
        settle();
        RecyclerView cards = laidOut(host.findViewById(R.id.rec_list));
        // the header and the two December destinations
        assertEquals(3, cards.getAdapter().getItemCount());
        // Child 1 is the first destination, since child 0 is the header. Logged out, it starts
        // LoginActivity.
        tap(cards.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), started(host).getComponent().getClassName());

        logIn();
        tap(cards.getChildAt(2));
        Intent destination = started(host);
        assertEquals(SojournDestEveryMonthWebActivity.class.getName(), destination.getComponent().getClassName());
        // Child 2 is the second destination. Its id and its h5/destination URL both end in "2".
        assertEquals("2", destination.getStringExtra("destinaId"));
        assertTrue(destination.getStringExtra("destinaUrl").endsWith("h5/destination-2"));
    }
}
