/*
 * Runs the whole app for a person to inspect. One Robolectric test starts a local Backend, points
 * the app at it through the base_url preference and NetworkRequest.reset, optionally logs a phone
 * in, and marks the agreement dialog as already seen unless asked not to. It then builds an Intent
 * for the chosen Activity from system properties, starts it in a TestSupport.Host and waits for
 * things to settle. Finally it prints a description of the front Activity and the path of a
 * picture of it. The Backend is stopped in finally even when a step throws.
 */
package cn.pelvimex.ygkl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the backend stand-in on a free 127.0.0.1 port, then the app from its
 * launcher (or the named screen), lets it run, and prints what the screen in front shows.
 * <pre>
 * mvn -B -q test -Dtest=Launch [-Dscreen=ui.common.LoginActivity] [-Dextras=openType:int=1,id=3] [-Dfirstrun=true] [-Dlogin=13800138000]
 * </pre>
 * -Dscreen: an Activity class, full, relative to cn.pelvimex.ygkl or its simple name (default the
 * launcher ui.common.NewLoadingActivity). -Dextras: String extras, or typed as key:int=5,
 * key:long=5, key:boolean=true. -Dfirstrun=true keeps the first-run agreement dialog. -Dlogin=PHONE logs that
 * phone in first, with the picture and SMS codes the stand-in makes, as the login screen would.
 * The picture goes to target/screens/&lt;Activity&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    /**
     * Used when -Dscreen is empty; screen() looks it up like any other name.
     */
    private static final String LAUNCHER = "cn.pelvimex.ygkl.ui.common.NewLoadingActivity";

    @Test
    public void launch() throws Exception {
        Backend backend = Backend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            SharePreHelper.getIns().setTextData("base_url", backend.baseUrl());
            NetworkRequest.reset(app);
            // The -D flags arrive as system properties; an empty login skips logging in.
            String phone = System.getProperty("login", "");
            if (!phone.isEmpty()) {
                // This runs before any Activity starts, so the user is already set in MApplication
                // and the phone saved under _name when the first screen is created.
                login(backend, phone);
            }
            // Boolean.getBoolean is true only when the property equals true, ignoring case, so a
            // missing or different value writes the preference.
            if (!Boolean.getBoolean("firstrun")) {
                SharePreHelper.getIns().setBooleanData("firstPopAgreementDialog", true);
            }
            // screen() throws IllegalArgumentException for an unknown name; that ends the run
            // before anything starts, and the Backend is still stopped.
            Intent intent = new Intent(app, screen(app, System.getProperty("screen", "")));
            // An empty extras string yields a single empty pair, which putExtras skips.
            putExtras(intent, System.getProperty("extras", ""));
            System.out.println("[launch] backend " + backend.baseUrl() + ", screen " + intent.getComponent().getClassName());

            TestSupport.Host host = new TestSupport.Host();
            host.start(intent);
            // settle receives 3000 and the backend's request counter. It returns the Activity in
            // front, or null once every started screen has finished.
            Activity front = TestSupport.settle(host, 3000, backend::requestCount);
            if (front == null) {
                System.out.println("[launch] every screen has finished");
                return;
            }
            System.out.print(TestSupport.describe(front));
            // The file is named after the Activity's simple class name. shot returns null when the
            // window has no size, and the message below reports that.
            File png = TestSupport.shot(front, new File("target/screens", front.getClass().getSimpleName() + ".png"));
            System.out.println("[launch] picture: " + (png == null ? "none (window has no size)" : png.getPath()));
        } finally {
            // Stopping here frees the port even if login, start-up or the picture throws.
            backend.stop();
        }
    }

    /** Logs the phone in at the stand-in (picture code, SMS code, login) and keeps the user and phone, as LoginActivity does. */
    static void login(Backend backend, String phone) throws Exception {
        // A separate plain OkHttpClient calls the Backend directly, without the app's network
        // layer, so the login can finish before any screen exists.
        OkHttpClient http = new OkHttpClient();
        String base = backend.baseUrl();
        // Only the final login reply is checked; this reply and the SMS reply are closed unread.
        http.newCall(new Request.Builder().url(base + "common/checkPhoneNum?phone=" + phone).build()).execute().close();
        // The picture code comes from Backend.pictureCode for this phone. The phone goes into the
        // URL unencoded, so it should be plain digits.
        http.newCall(new Request.Builder().url(base + "common/smscode?phone=" + phone + "&pictureCode="
                + Backend.pictureCode(phone) + "&templateType=login").build()).execute().close();
        // Backend.lastSmsCode returns the code for this phone, so this line must follow the
        // smscode request above.
        RequestBody form = new FormBody.Builder().add("phone", phone).add("code", Backend.lastSmsCode(phone)).build();
        try (Response response = http.newCall(new Request.Builder().url(base + "account/login").post(form).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // An api_code of "0" counts as success, and anything else throws with the whole reply.
            // A reply without api_code throws NullPointerException here.
            if (!"0".equals(reply.get("api_code").getAsString())) {
                throw new IllegalStateException("login refused: " + reply);
            }
            // api_data is mapped onto User with Gson and set as the current user, and the phone is
            // saved under _name, matching what the login screen keeps.
            MApplication.getInstance().setUser(new Gson().fromJson(reply.get("api_data"), User.class));
            SharePreHelper.getIns().setTextData("_name", phone);
        }
    }

    /** The Activity class by full name, name relative to the app package, or simple name in the manifest. */
    static Class<? extends Activity> screen(Application app, String name) throws Exception {
        if (name.isEmpty()) {
            name = LAUNCHER;
        }
        // Candidates are tried in order: the name as given, then the package-relative form, then
        // manifest matches. For example, LoginActivity tries LoginActivity, then
        // cn.pelvimex.ygkl.LoginActivity, then each manifest activity ending in .LoginActivity.
        List<String> candidates = new ArrayList<>();
        candidates.add(name);
        // A leading dot is dropped, so both .ui.common.LoginActivity and ui.common.LoginActivity
        // become cn.pelvimex.ygkl.ui.common.LoginActivity.
        candidates.add("cn.pelvimex.ygkl." + (name.startsWith(".") ? name.substring(1) : name));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        if (info.activities != null) {
            for (ActivityInfo a : info.activities) {
                // The suffix match also accepts a relative name such as ui.common.LoginActivity.
                // When several activities share a simple name, the first one in manifest order
                // wins.
                if (a.name.endsWith("." + name)) {
                    candidates.add(a.name);
                }
            }
        }
        for (String candidate : candidates) {
            try {
                // initialize false loads the class without running its static initialisers.
                // asSubclass throws ClassCastException for a class that is not an Activity, and
                // nothing here catches it.
                return Class.forName(candidate, false, Launch.class.getClassLoader()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // try the next spelling
            }
        }
        throw new IllegalArgumentException("no Activity named " + name);
    }

    /** "key=value,key2:int=5": String extras unless the key names a type (int, long, boolean). */
    static void putExtras(Intent intent, String extras) {
        // Values cannot contain commas because of the split.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or with an empty key (eq 0) are skipped without a message.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            // Only the first '=' splits the pair, so a=b=c gives key a and value b=c. String
            // values keep their spaces, while typed values are trimmed.
            String value = pair.substring(eq + 1);
            int colon = key.indexOf(':');
            // openType:int=1 gives key openType and type int. An unknown type falls through to the
            // String case, with the type removed from the key.
            String type = colon < 0 ? "" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            switch (type) {
                case "int":
                    // A bad number throws NumberFormatException and ends the run. Boolean parsing
                    // never throws: any value other than true gives false.
                    intent.putExtra(key, Integer.parseInt(value.trim()));
                    break;
                case "long":
                    intent.putExtra(key, Long.parseLong(value.trim()));
                    break;
                case "boolean":
                    intent.putExtra(key, Boolean.parseBoolean(value.trim()));
                    break;
                default:
                    intent.putExtra(key, value);
                    break;
            }
        }
    }
}
