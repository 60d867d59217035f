/*
 * Drives the pay-password setup on Robolectric: the setting screen asks the backend for an SMS
 * code, then hands off to the two-entry password screen, which saves the password only when both
 * entries match. The @Before step logs the seed user in and requests a code for the "walletPay"
 * purpose, so the first two tests start with a code already issued. The last test builds the
 * password screen directly, without that hand-off. Outcomes are read from toasts, started intents
 * and the records Backend keeps.
 */
package cn.pelvimex.ygkl.ui.profile.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.ui.profile.ScreenTest;

import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayPasswordTest extends ScreenTest {
    private SettingPayPassWordsActivity setting;

    @Before
    public void openWithACode() throws Exception {
        logIn(SEED_PHONE);
        setting = Robolectric.buildActivity(SettingPayPassWordsActivity.class).setup().get();
        assertEquals(SEED_PHONE, ((TextView) setting.findViewById(R.id.phone_num_show)).getText().toString());
        TextView getCode = setting.findViewById(R.id.get_code);
        getCode.performClick();
        // The get-code button turning disabled shows that the request went out and the countdown
        // began; only after that can lastSmsCode return a code.
        idleUntil(() -> !getCode.isEnabled());
        assertFalse(getCode.isEnabled());
        assertNotNull(Backend.lastSmsCode(SEED_PHONE, "walletPay"));
    }

    @Test
    public void theSmsCodeThenTheTwiceTypedPasswordSetIt() throws Exception {
        ((EditText) setting.findViewById(R.id.et_sms_code)).setText(Backend.lastSmsCode(SEED_PHONE, "walletPay"));
        // Idling lets the text watchers run before the tap, so the next-step button sees the typed
        // code.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.next_step).performClick();
        Intent next = nextStarted(setting);
        assertEquals(PasswordStepOneWActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing pwd_type extra fail this check instead of passing
        // unnoticed.
        assertEquals(0, next.getIntExtra("pwd_type", -1));

        PasswordStepOneWActivity step = Robolectric.buildActivity(PasswordStepOneWActivity.class, next).setup().get();
        GridPasswordView input = step.findViewById(R.id.psw_view);
        input.setPassword("135790");
        assertEquals("请再次输入支付密码", ((TextView) step.findViewById(R.id.tv_pwd_hint)).getText().toString());
        // After the prompt switches, the grid is cleared, so the second setPassword starts from an
        // empty entry.
        assertEquals("", input.getPassWord());
        input.setPassword("135790");
        // Saving goes through a backend call, so the screen only finishes once the looper has run
        // the answer.
        idleUntil(step::isFinishing);
        assertTrue(step.isFinishing());
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // get(0) relies on the payPasswords store holding no earlier record, so the first record
        // is the one just saved.
        JsonObject record = Backend.data("payPasswords").get(0).getAsJsonObject();
        assertEquals("135790", record.get("payPassWord").getAsString());
    }

    @Test
    public void aWrongSmsCodeKeepsTheScreen() throws Exception {
        String code = Backend.lastSmsCode(SEED_PHONE, "walletPay");
        ((EditText) setting.findViewById(R.id.et_sms_code)).setText("000000".equals(code) ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.next_step).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A null next activity shows the flow stayed on the setting screen.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void aDifferentSecondEntryStartsOver() {
        PasswordStepOneWActivity step = Robolectric.buildActivity(PasswordStepOneWActivity.class).setup().get();
        GridPasswordView input = step.findViewById(R.id.psw_view);
        // Comparing the request count before and after shows that the mismatch is rejected on the
        // device, with no call sent.
        int before = backend.requestCount();
        input.setPassword("135790");
        input.setPassword("135791");
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        // The hint goes back to the first-entry prompt, so the flow starts over instead of asking
        // again for the second entry.
        assertEquals("请设置6位数字支付密码", ((TextView) step.findViewById(R.id.tv_pwd_hint)).getText().toString());
        assertEquals(before, backend.requestCount());
        assertFalse(step.isFinishing());
    }
}
