/*
 * Collects a refund reason for a posthouse order and submits it. The order id comes from the
 * launching Intent. The submit click checks the reason and a click guard, then refund sends the
 * request. On a success code, the waiting-to-use order screen is closed, the refund-in-progress
 * screen opens for the same order, and this screen finishes.
 */
package cn.pelvimex.ygkl.ui.jiafenposthouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.beans.cancelOrderResultBeanOb;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 驿站订单申请退款：填写理由后提交，受理后进入退款中页面
 */
public class PostApplyRefundActivity extends BaseActivity {
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    private ImmersionBar mImmersionBar;
    /**
     * Read once in initView from the "orderid" extra and null if that extra is absent. It is
     * reused both in the request and in the Intent for the next screen.
     */
    private String orderid;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_post_apply_refund;
    }

    @Override
    protected void initView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.color_white).statusBarDarkFont(true).init();
        orderid = getIntent().getStringExtra("orderid");
    }

    @OnClick({R.id.back, R.id.btn_refund_commit})
    protected void onPostApplyRefundClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_refund_commit:
                // Trimmed, so a reason of only spaces counts as empty and is rejected before any
                // request.
                String reason = reasonEdit.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    showToast("请填写退款理由");
                    return;
                }
                // refund runs only when CommonUtils.isFastClick() returns true; otherwise the
                // click does nothing.
                if (CommonUtils.isFastClick()) {
                    refund(reason);
                }
                break;
        }
    }

    private void refund(String reason) {
        RetrofitService.posthouseOrderHandleOtherOb(orderid, 3, reason).subscribe(new RxSubscribe<cancelOrderResultBeanOb>(this) {
            @Override
            protected void _onNext(cancelOrderResultBeanOb result) {
                // The server message is shown for success and failure alike; only api_code "0"
                // moves on.
                showToast(result.getApi_message());
                if (TextUtils.equals(result.getApi_code(), "0")) {
                    // Any PosthouseWaitUseActivity still tracked by LActivityManager is removed
                    // and finished, so the old order screen is not returned to. The null check
                    // covers the case where none is tracked.
                    PosthouseWaitUseActivity waitUse = LActivityManager.getActivity(PosthouseWaitUseActivity.class);
                    if (waitUse != null) {
                        LActivityManager.removeActivity(waitUse);
                        waitUse.finish();
                    }
                    // The same orderid is forwarded so the next screen opens on this order, and
                    // then this screen closes.
                    startActivity(new Intent(PostApplyRefundActivity.this, PosthouseWaitRefundActivity.class).putExtra("orderid", orderid));
                    finish();
                }
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // Releases the ImmersionBar set up in initView together with the activity.
            mImmersionBar.destroy();
        }
    }
}
