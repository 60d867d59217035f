/*
 * The refund-in-progress order page: it reuses the parent's order loading and display, supplies
 * its own layout, and handles back and the customer-service call.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.view.View;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;

/**
 * 活动订单退款中：可拨打客服电话
 */
public class ActRefundInProgressActivity extends ActOrderDetailActivity {
    TextView callPhone;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_act_refund_in_progress;
    }

    /**
     * Switches on the clicked view's id. back closes the screen, call_phone dials, and other ids
     * are ignored.
     */
    protected void onActRefundInProgressClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call_phone:
                // Dials the fixed number through UtilsWithPermission.makeCall, with this activity
                // as the context.
                UtilsWithPermission.makeCall(this, "000-00000000");
                break;
        }
    }
}
