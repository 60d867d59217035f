/*
 * Collects a refund reason for an activity order and submits it. initView reads orderid and payWay
 * from the launching Intent. A commit click checks the reason, passes the CommonUtils.isFastClick
 * gate and opens a confirmation dialog. The dialog's listener sends the request with action code
 * 3. On api_code "0" with api_data true it opens ActRefundInProgressActivity, finishes
 * ActWaitJournActivity if tracked, posts a list refresh on RxBusNew and closes. api_data false
 * shows a refund-failed dialog, and other codes toast the server message.
 */
package cn.pelvimex.ygkl.ui.jiafentravelact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.BaseActivity;
import cn.pelvimex.ygkl.base.RefreshActOrderListBean;
import cn.pelvimex.ygkl.beans.cancelOrderResultBeanOb;
import cn.pelvimex.ygkl.checkpermiss.UtilsWithPermission;
import cn.pelvimex.ygkl.dialog.HotelOrderCanCelDialog;
import cn.pelvimex.ygkl.dialog.ToLiveReturnMoneyDialog;
import cn.pelvimex.ygkl.net.Rxjavanet.RetrofitService;
import cn.pelvimex.ygkl.net.Rxjavanet.RxSubscribe;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;
import cn.pelvimex.ygkl.utils.common.ToastUtils;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 活动订单退款
 */
public class ReasonOfActRefundActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.call_phone_img)
    ImageView callPhoneImg;
    @BindView(R.id.reason_edit)
    EditText reasonEdit;
    @BindView(R.id.btn_refund_commit)
    TextView btnRefundCommit;

    /**
     * Read once in initView; null if the launching Intent had no "orderid" extra.
     */
    private String orderid;
    /**
     * Defaults to 2 when the Intent lacks "payWay", and is passed unchanged to the refund request.
     */
    private int payWay;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reason_of_act_refund;
    }


    /**
     * One handler for the three views, dispatched by the clicked view's id.
     */
    @OnClick({R.id.back, R.id.btn_refund_commit, R.id.call_phone_img})
    protected void onReasonOfActRefundClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.call_phone_img:

                // Dialing is delegated to UtilsWithPermission.makeCall.
                UtilsWithPermission.makeCall(this,"000-00000000");

                break;
            case R.id.btn_refund_commit:
                // The text is checked trimmed, so a whitespace-only reason is rejected, but the
                // untrimmed text is what gets sent.
                String reasonStr = reasonEdit.getText().toString();
                if (TextUtils.isEmpty(reasonStr.trim())) {
                    showToast("请填写退款理由");
                    return;
                }
                // The confirmation flow starts only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()){
                    orderHandle(reasonStr);
                }
                break;
        }
    }


    @Override
    protected void initView() {
        // Sets the status bar to color_tm with dark icons for this screen.
        mImmersionBar = ImmersionBar.with(this);
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.color_tm).statusBarDarkFont(true).init();
        }
        Intent intent = getIntent();
        orderid = intent.getStringExtra("orderid");
        payWay = intent.getIntExtra("payWay", 2);
    }



    /**
     * userMark is the reason text. Nothing is sent until the dialog listener below fires.
     */
    private void orderHandle(final String userMark ) {
        HotelOrderCanCelDialog canCelDialog = new HotelOrderCanCelDialog(this);
        canCelDialog.show("确定取消该订单吗？", "符合退款规定将自动退回到您的账户", "申请退款", "再想一下", true);
        canCelDialog.show();
        // The refund request is made inside the listener set with setOnClickCancelListener, so
        // HotelOrderCanCelDialog decides which button triggers it.
        canCelDialog.setOnClickCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退款
                RetrofitService.handleActOrderOb(orderid, 3, payWay, "", "", userMark)
                        .subscribe(new RxSubscribe<cancelOrderResultBeanOb>(ReasonOfActRefundActivity.this) {
                            @Override
                            protected void _onNext(cancelOrderResultBeanOb cancelOrderResultBean) {
                                // An api_code of "0" is the success branch; any other code falls
                                // through to the toast of the server message.
                                if (TextUtils.equals(cancelOrderResultBean.getApi_code(), "0")) {
                                    Boolean api_data = cancelOrderResultBean.isApi_data(); //true 活动中  false：过期

                                    // The true branch treats the refund as accepted and moves the
                                    // user to the in-progress screen.
                                    if (api_data) {
                                        startActivity(new Intent(ReasonOfActRefundActivity.this, ActRefundInProgressActivity.class).putExtra("orderid", orderid));
                                        // 退款中
                                        ActWaitJournActivity removeActivity =
                                                LActivityManager.getActivity(ActWaitJournActivity.class);
                                        // getActivity can return null when ActWaitJournActivity is
                                        // not tracked, so it is removed and finished only if
                                        // present.
                                        if (removeActivity != null) {
                                            LActivityManager.removeActivity(removeActivity);
                                            removeActivity.finish();
                                        }
                                        // Lets screens subscribed on RxBusNew reload their
                                        // activity order lists after the refund.
                                        RxBusNew.getDefault().post(new RefreshActOrderListBean(true));
                                        ToastUtils.init(ReasonOfActRefundActivity.this).show(cancelOrderResultBean.getApi_message());
                                        // Closes the reason screen so back navigation does not
                                        // return to a submitted form.
                                        finish();


                                    } else {

                                        //过期已参与的
                                       ToLiveReturnMoneyDialog toLiveReturnMoneyDialog=new ToLiveReturnMoneyDialog(ReasonOfActRefundActivity.this);
                                        // The false branch keeps this screen open and explains
                                        // that the refund window has passed.
                                        toLiveReturnMoneyDialog.showMsg("退款失败","超过活动规定的退款时间");
                                        toLiveReturnMoneyDialog.show();
                                    }

                                } else {
                                    // 其他错误
                                    ToastUtils.init(ReasonOfActRefundActivity.this).show(cancelOrderResultBean.getApi_message());

                                }


                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });

            }
        });
    }

}
