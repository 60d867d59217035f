/*
 * Drives the login screen in Robolectric against the backend set up by BackendTest. Each test
 * opens the screen through open, which confirms the agreement dialog. It then fills the phone,
 * picture code and SMS code through fillCodes, ticks the agreement, and taps login through a
 * helper that clears the click debounce. The checks cover the order of the validation toasts, a
 * successful login, a rebuilt screen, a rejected SMS code, and a login that goes on to the coupon
 * list.
 */
package cn.pelvimex.ygkl.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.ui.KjyjMainActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.coupon.CouponListActivity;
import cn.pelvimex.ygkl.utils.common.CommonUtils;
import cn.pelvimex.ygkl.utils.common.LoginUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTest {
    private static final String PHONE = "13800000001";

    private LoginActivity open(Intent intent) {
        // setup() takes the activity to resumed. Idling the main looper then lets the agreement
        // dialog attach, and that dialog is taken as the first fragment and confirmed with its
        // sure button.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        agreement.getDialog().findViewById(R.id.sure).performClick();
        return activity;
    }

    /** Types the phone, fetches the picture code and the SMS code, and types both. */
    private void fillCodes(LoginActivity activity, String phone) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.mobile_et)).setText(phone);
        EditText pictureCode = activity.findViewById(R.id.code_img_et);
        // The wait below relies on the focus making the screen ask for a picture code. It ends
        // once the backend holds one for this phone.
        pictureCode.requestFocus();
        idleUntil(() -> Backend.pictureCode(phone) != null);
        // Typing back the code the backend issued makes the picture check pass.
        pictureCode.setText(Backend.pictureCode(phone));
        TextView smsButton = activity.findViewById(R.id.sms_code_tv);
        smsButton.performClick();
        // The disabled button marks a started countdown, taken as the sign that the SMS request
        // went through. Its label then ends with the countdown suffix.
        idleUntil(() -> !smsButton.isEnabled());
        assertTrue(smsButton.getText().toString().endsWith("s后重新获取"));
        ((EditText) activity.findViewById(R.id.sms_code_et)).setText(Backend.lastSmsCode(phone));
    }

    /** Ticks the agreement box (ButterKnife drops a bound tap until the previous one has settled). */
    private static void tickAgreement(LoginActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.img_agree_btn).performClick();
    }

    /** Taps login as a user would, more than a second after the last tap (CommonUtils.isFastClick). */
    private static void clickLogin(LoginActivity activity) throws Exception {
        // lastClickTime is a private static field, so reflection sets it with a null target.
        // Setting it 1100 ms in the past puts the last tap outside the one-second window.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, System.currentTimeMillis() - 1100);
        // Idling first lets earlier taps finish before this one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.login_tv).performClick();
    }

    @Test
    public void loginWithSmsCodeStoresUserAndOpensMain() throws Exception {
        LoginActivity activity = open(null);
        // With an empty form, the phone check answers first.
        clickLogin(activity);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        fillCodes(activity, PHONE);
        // Codes are filled but the box is unticked: the agreement check must still block the
        // login.
        clickLogin(activity);
        assertEquals("请您仔细阅读并勾选同意《用户服务协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLogined());

        tickAgreement(activity);
        clickLogin(activity);
        // A good login must start the main screen, store the user with this phone, and finish the
        // login screen.
        Intent next = nextStarted(activity);
        assertEquals(KjyjMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(LoginUtils.isLogined());
        assertEquals(PHONE, MApplication.getInstance().getUser_2().phone);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTurnedScreenShowsTheAgreementOnce() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> dialogs = controller.get().getSupportFragmentManager().getFragments();
        // One fragment after the rebuild means the agreement dialog is not shown twice.
        assertEquals(1, dialogs.size());
        ((DialogFragment) dialogs.get(0)).getDialog().findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming it leaves no fragment behind, so no second copy was waiting underneath.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() throws Exception {
        LoginActivity activity = open(null);
        fillCodes(activity, PHONE);
        ((EditText) activity.findViewById(R.id.sms_code_et)).setText("000000".equals(Backend.lastSmsCode(PHONE)) ? "111111" : "000000");
        tickAgreement(activity);
        clickLogin(activity);
        // The toast text comes from the server's reply, so the test waits until that reply is
        // handled.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.isLogined());
    }

    @Test
    public void loginFromALinkOpensMainThenTheCouponList() throws Exception {
        // openType 111 is the extra that makes login continue to the coupon list.
        LoginActivity activity = open(new Intent().putExtra("openType", 111));
        fillCodes(activity, "13800138000");
        tickAgreement(activity);
        clickLogin(activity);
        // Robolectric hands out the latest start first: the coupon list, then the main screen below it
        Intent coupons = nextStarted(activity);
        assertEquals(CouponListActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals(KjyjMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, coupons).setup().get();
        RecyclerView rec = list.findViewById(R.id.coupon_rec);
        idleUntil(() -> rec.getAdapter() != null);
        // Measuring and laying out the list at 1080 by 4000 pixels makes it create row views, so
        // getChildAt(0) is the first coupon.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 4000);
        TextView code = rec.getChildAt(0).findViewById(R.id.tv_coupon_num);
        assertEquals("YG2030000101", code.getText().toString());
        // Six coupons sit in the adapter, however many fit on screen.
        assertEquals(6, rec.getAdapter().getItemCount());
    }
}
