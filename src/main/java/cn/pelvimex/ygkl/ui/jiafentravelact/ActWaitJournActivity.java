/*
 * The waiting-to-travel order page: it reuses the parent's order display and lets the user start a
 * refund, passing the order id and pay method to ReasonOfActRefundActivity.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;

/**
 * 活动订单待出行：可申请退款
 */
public class ActWaitJournActivity extends ActOrderDetailActivity {
    RelativeLayout payRt;
    TextView appForRefund;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_wait_journ;
    }

    protected void onActWaitJournClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.app_for_refund:
                // payWay is the value the detail response set, or the default 2 if that response
                // has not arrived or failed, so the refund screen may receive 2 for an order
                // loaded without success.
                startActivity(new Intent(this, ReasonOfActRefundActivity.class)
                        .putExtra("orderid", orderid)
                        .putExtra("payWay", payWay));
                break;
        }
    }
}
