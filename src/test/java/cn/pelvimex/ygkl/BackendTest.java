/*
 * A base for Robolectric tests that talk to a local Backend over HTTP. Before each test it starts
 * a new Backend, saves its URL under base_url in the app's preferences and resets NetworkRequest;
 * after each test it stops the Backend. The helpers run main-looper work from the test thread
 * while real network threads answer, polling until a condition holds, activity goes quiet or an
 * Activity has been started.
 */
package cn.pelvimex.ygkl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.pelvimex.ygkl.backend.Backend;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: the backend stand-in on 127.0.0.1 with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Each test has its own Backend, so base_url is overwritten before NetworkRequest.reset
        // runs with the application.
        SharePreHelper.getIns().setTextData("base_url", backend.baseUrl());
        NetworkRequest.reset(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs main-looper work (and lets requests finish) until the condition holds or 10 s pass. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock forward 10 ms and sleeps 10 ms of real time so
        // network threads can deliver replies. The last idle runs anything the final check queued.
        // A timeout does not fail anything, so callers must check the condition themselves.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run until nothing changes for half a second and no reply is on its way. */
    protected void settle() throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        // -1 never equals a real request count, so the first round always restarts the quiet
        // timer.
        int seen = -1;
        long quiet = System.currentTimeMillis();
        // The loop ends after 500 ms with no new request, no reply in progress and an idle main
        // looper, or after 10 s in total.
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quiet < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            int count = backend.requestCount();
            if (count != seen || backend.answering() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                seen = count;
                quiet = System.currentTimeMillis();
            }
        }
    }

    /** The next Activity the app started, after waiting for it. */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda pass out the Intent it found. The result is null if
        // no Activity was started within 10 s.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
