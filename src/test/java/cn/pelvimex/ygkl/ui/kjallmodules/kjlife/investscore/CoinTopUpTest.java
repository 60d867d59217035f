/*
 * Covers buying coins. From the package list, a chosen package is ordered and paid through Alipay.
 * From the order screen, the quantity changes the total that reaches Alipay. When nothing else is
 * chosen, the WeChat step is taken. Alipay is seen through PayTask.lastOrderInfo and WeChat
 * through the merchant pay params kept on MApplication. Each test waits for those to be set, then
 * checks that no screen closed because payment did not complete.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.kjbeans.JiaBiGoodsList;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.utils.common.LActivityManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import org.junit.Test;

public class CoinTopUpTest extends KjLifeTest {

    @Test
    public void aPackageIsOrderedAndTheAlipayStepEndsUnpaid() throws Exception {
        logIn(SEED_PHONE);
        JiaBiInvestListActivity activity = open(JiaBiInvestListActivity.class, new Intent());
        RecyclerView packages = activity.findViewById(R.id.rec_jiabi_invest_list);
        idleUntil(() -> packages.getAdapter() != null);
        laidOut(packages);
        // Six packages are listed, and the price field starts at the first package's price, 100.0.
        assertEquals(6, packages.getAdapter().getItemCount());
        TextView price = activity.findViewById(R.id.tv_invest_score_show);
        assertEquals("100.0", price.getText().toString());
        // Row 1 is the 500 package, so the shown price follows the selection and becomes 500.0.
        tap(packages.getChildAt(1));
        assertEquals("500.0", price.getText().toString());

        tap(activity.findViewById(R.id.btn_invest));
        // The invest button opens a pay type dialog that repeats the selected price.
        Dialog payTypes = newestDialog(activity);
        assertEquals("500.0", ((TextView) payTypes.findViewById(R.id.tv_pay_price_show)).getText().toString());
        slowTap(payTypes.findViewById(R.id.rt_ali));
        // The order leaves off the main thread, so the test waits until PayTask has recorded order
        // info.
        idleUntil(() -> PayTask.lastOrderInfo() != null);
        // The short sleep plus settle lets the Alipay result come back and be handled before the
        // test checks that nothing closed.
        Thread.sleep(100);
        settle();
        // the order of the 500 package reached the stand-in; Alipay answered 6001, so no success dialog
        assertTrue(PayTask.lastOrderInfo().contains("total_amount=500.0"));
        assertFalse(activity.isFinishing());
        // The pay type dialog is still the newest dialog, so no later dialog was shown over it.
        assertEquals(payTypes, newestDialog(activity));
    }

    @Test
    public void theOrderScreenSendsTheQuantityAndStaysOpenWhenUnpaid() throws Exception {
        logIn(SEED_PHONE);
        JiaBiGoodsList.ApiDataBean goods = new Gson().fromJson(
                "{\"id\":\"102\",\"name\":\"500佳币\",\"price\":500.0,\"picture\":[]}", JiaBiGoodsList.ApiDataBean.class);
        JiaBiOrderActivity activity = open(JiaBiOrderActivity.class, new Intent().putExtra("goodsInvestDataBean", goods));
        TextView total = activity.findViewById(R.id.tv_order_total_money_show);
        // The total is the price times the quantity: 500 at quantity one, and 1000 after one
        // increase.
        assertEquals("500", total.getText().toString());
        tap(activity.findViewById(R.id.btn_increase));
        assertEquals("1000", total.getText().toString());
        tap(activity.findViewById(R.id.rt_ali_pay));
        slowTap(activity.findViewById(R.id.btn_to_pay));
        // Matching on the 1000.0 amount makes the wait end only on this order's info.
        idleUntil(() -> PayTask.lastOrderInfo() != null && PayTask.lastOrderInfo().contains("total_amount=1000.0"));
        Thread.sleep(100);
        settle();
        assertTrue(PayTask.lastOrderInfo().contains("total_amount=1000.0"));
        assertFalse(activity.isFinishing());
        // No JiaFenAndJiaBiActivity was registered, so an unpaid order does not lead on to the
        // account screen.
        assertNull(LActivityManager.getActivity(JiaFenAndJiaBiActivity.class));
    }

    @Test
    public void weChatIsPreselectedAndItsPayStepGoesToTheWeChatSdk() throws Exception {
        logIn(SEED_PHONE);
        JiaBiGoodsList.ApiDataBean goods = new Gson().fromJson(
                "{\"id\":\"101\",\"name\":\"100佳币\",\"price\":100.0}", JiaBiGoodsList.ApiDataBean.class);
        JiaBiOrderActivity activity = open(JiaBiOrderActivity.class, new Intent().putExtra("goodsInvestDataBean", goods));
        // The params are cleared first, so the wait below ends only when this pay step sets them.
        MApplication.getInstance().setMerchantPayParams(null);
        // No pay type is tapped here, because WeChat is already selected and paying goes to it.
        slowTap(activity.findViewById(R.id.btn_to_pay));
        idleUntil(() -> MApplication.getInstance().getMerchantPayParams() != null);
        // The stored params must carry the jiabiInvest flag set.
        assertTrue(MApplication.getInstance().getMerchantPayParams().jiabiInvest);
        assertFalse(activity.isFinishing());
    }
}
