/*
 * Subclasses call logIn before building any screen that needs a user, either in @Before or at the
 * start of a test, since the login writes the user that those screens use. BackendTest supplies
 * the backend and the backend field the tests use.
 */
package cn.pelvimex.ygkl.ui.profile;

import cn.pelvimex.ygkl.BackendTest;
import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.Before;

/**
 * Base of the profile, property resale and cooperation screen tests: the backend stand-in, a login
 * through the app's own calls, and ButterKnife taps enabled at the start of each test.
 */
public abstract class ScreenTest extends BackendTest {
    /** The seed user, who owns the seed messages, points records, invited friends and a listing. */
    public static final String SEED_PHONE = "13800138000";

    /**
     * ButterKnife drops a bound tap until the main looper has run after the previous one; a test
     * that ended right after a tap leaves its static switch off for the tests after it.
     */
    @Before
    public void enableButterKnifeTaps() throws Exception {
        // Reflection reaches the static field "enabled". setBoolean receives null as the target
        // because the field is static.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Picture code, SMS code, login; stores the user (with the token the stand-in issued) and pref "_name". */
    public static User logIn(String phone) throws IOException {
        NetworkRequest request = NetworkRequest.getInstance();
        // getCodeImg has to run first so that Backend.pictureCode(phone) has a code to return.
        // getCode1 then sends that code with purpose "login", which makes the SMS code readable
        // through lastSmsCode. Every call uses execute(), so the login is finished when this
        // returns, with no looper idling needed.
        request.getCodeImg(phone).execute();
        request.getCode1(phone, "", Backend.pictureCode(phone), "login").execute();
        // A failed login leaves body() null, and this line then throws NullPointerException
        // instead of returning a user.
        User user = request.login(phone, Backend.lastSmsCode(phone), "", "0").execute().body().api_data;
        MApplication.getInstance().setUser(user);
        SharePreHelper.getIns().setTextData("_name", phone);
        return user;
    }
}
