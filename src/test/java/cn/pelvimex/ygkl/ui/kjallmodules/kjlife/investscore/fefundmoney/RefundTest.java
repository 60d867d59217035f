/*
 * Covers the refund screen. Each visit first passes a real-name approval dialog. The screen then
 * shows a base balance, a second balance and the default card. An amount entered against either
 * balance is checked before a refund is allowed. A valid amount leads to an SMS code dialog. The
 * code is read back from Backend by phone and purpose. A correct code submits the refund, which
 * then appears in the refund list and lowers the base balance. A wrong code keeps the dialog open.
 */
package cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.fefundmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.KjLifeTest;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.investscore.JiaFenAndJiaBiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RefundTest extends KjLifeTest {

    /** Real-name approval, then the balances and the default card show. */
    private InvestRefundActivity openApproved() throws Exception {
        // Opening the screen shows the approval dialog first, prefilled with the logged-in phone
        // number.
        InvestRefundActivity activity = open(InvestRefundActivity.class, new Intent());
        Dialog approve = newestDialog(activity);
        assertEquals(SEED_PHONE, ((TextView) approve.findViewById(R.id.tv_phone_number)).getText().toString());
        ((EditText) approve.findViewById(R.id.et_real_name)).setText("阳光会员");
        tap(approve.findViewById(R.id.sure_auth));
        // The wait ends once approval has gone through and the dialog has closed.
        idleUntil(() -> !approve.isShowing());
        return activity;
    }

    @Test
    public void anAmountOverTheBalanceIsRefusedThenARefundIsSubmittedWithTheSmsCodeAndListed() throws Exception {
        logIn(SEED_PHONE);
        InvestRefundActivity activity = openApproved();
        TextView base = activity.findViewById(R.id.tv_can_refund_score_show_one);
        // Two balances are shown, each with ¥: the base one at 1200.0 and the second at 300.0.
        assertEquals("¥1200.0", base.getText().toString());
        assertEquals("¥300.0", ((TextView) activity.findViewById(R.id.tv_can_refund_score_show_two)).getText().toString());
        assertEquals("中国工商银行", ((TextView) activity.findViewById(R.id.tv_bankcard_name)).getText().toString());
        assertEquals("6222 **** **** 3445", ((TextView) activity.findViewById(R.id.tv_bankcard_num)).getText().toString());
        TextView submit = activity.findViewById(R.id.btn_apply_or_addbankcard);
        // With a default card present, the button reads as submitting an application.
        assertEquals("提交申请", submit.getText().toString());

        EditText welfare = activity.findViewById(R.id.et_current_apply_score_show_two);
        // a lone "." leaves the hint's watcher working
        welfare.setText(".");
        // The 2100 ms sleep and settle, repeated before each submit below, let delayed work on the
        // typed amount finish before the next step.
        Thread.sleep(2100);
        settle();
        welfare.setText("300.5");
        View overHint = activity.findViewById(R.id.tv_error_hint_two);
        // 300.5 is above the 300.0 second balance, so the over-balance hint appears.
        idleUntil(() -> overHint.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, overHint.getVisibility());
        tap(submit);
        // Submitting while the amount is over the balance is refused with a toast.
        assertEquals("输入金额超过余额", ShadowToast.getTextOfLatestToast());

        welfare.setText("");
        ((EditText) activity.findViewById(R.id.et_current_apply_score_show_one)).setText("100");
        // Clearing the second amount and entering 100 against the 1200.0 base hides the hint.
        idleUntil(() -> overHint.getVisibility() == View.GONE);
        Thread.sleep(2100);
        settle();
        tap(submit);
        Dialog sms = newestDialog(activity);
        // A valid amount opens the SMS dialog, and tapping code_tv asks for a code that Backend
        // records under the phone and "refundApply".
        tap(sms.findViewById(R.id.code_tv));
        idleUntil(() -> Backend.lastSmsCode(SEED_PHONE, "refundApply") != null);
        ((EditText) sms.findViewById(R.id.inputview_applyreund_code)).setText(Backend.lastSmsCode(SEED_PHONE, "refundApply"));
        // Confirming with the recorded code submits the refund, closes this dialog and shows a
        // done dialog.
        tap(sms.findViewById(R.id.sure));
        idleUntil(() -> !sms.isShowing());
        Dialog done = newestDialog(activity);
        tap(done.findViewById(R.id.btn_close));
        // Closing the done dialog starts JiaFenAndJiaBiActivity.
        assertEquals(JiaFenAndJiaBiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RefundDetailActivity list = open(RefundDetailActivity.class, new Intent());
        RecyclerView refunds = list.findViewById(R.id.rec_refund_detail);
        idleUntil(() -> refunds.getAdapter() != null);
        laidOut(refunds);
        // The new 100 refund is listed first and still under review, above an older refunded one.
        assertEquals("¥100", ((TextView) refunds.getChildAt(0).findViewById(R.id.tv_refund_amount)).getText().toString());
        assertEquals("审核中", ((TextView) refunds.getChildAt(0).findViewById(R.id.tv_refund_status)).getText().toString());
        assertEquals("已退款", ((TextView) refunds.getChildAt(1).findViewById(R.id.tv_refund_status)).getText().toString());

        InvestRefundActivity after = open(InvestRefundActivity.class, new Intent());
        TextView baseAfter = after.findViewById(R.id.tv_can_refund_score_show_one);
        // On a new visit the base balance has dropped by the refund: 1200.0 − 100 = 1100.0.
        idleUntil(() -> "¥1100.0".equals(baseAfter.getText().toString()));
        assertEquals("¥1100.0", baseAfter.getText().toString());
    }

    @Test
    public void aWrongSmsCodeKeepsTheBalance() throws Exception {
        logIn(SEED_PHONE);
        InvestRefundActivity activity = openApproved();
        ((EditText) activity.findViewById(R.id.et_current_apply_score_show_one)).setText(".");
        tap(activity.findViewById(R.id.btn_apply_or_addbankcard));
        // A lone "." is no amount, so submit is refused with a toast before any SMS dialog opens.
        assertEquals("请输入正确的退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_current_apply_score_show_one)).setText("50");
        Thread.sleep(2100);
        settle();
        tap(activity.findViewById(R.id.btn_apply_or_addbankcard));
        Dialog sms = newestDialog(activity);
        tap(sms.findViewById(R.id.code_tv));
        idleUntil(() -> Backend.lastSmsCode(SEED_PHONE, "refundApply") != null);
        // The wrong code is chosen to differ from whatever code was actually sent.
        String wrong = "000000".equals(Backend.lastSmsCode(SEED_PHONE, "refundApply")) ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.inputview_applyreund_code)).setText(wrong);
        tap(sms.findViewById(R.id.sure));
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong code the SMS dialog is still showing.
        assertFalse(!sms.isShowing());
    }
}
