/*
 * Drives the app's Activities under Robolectric the way the system would, and reports what they
 * show. Host keeps its own stack of ActivityControllers. follow() drains the Intents the app
 * passed to startActivity, starts them through start(), destroys the screens that are finishing
 * and brings the new top back to the front. settle() calls follow() in a loop while idling the
 * main looper, so a test calls settle() and then reads the returned front screen. describe() and
 * shot() use the same dialog list from showingDialogs(): describe() turns it into text and shot()
 * draws it into a PNG.
 */
package cn.pelvimex.ygkl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for tests that run the app's screens: a {@link Host} that starts Activities the way the
 * system would, {@link #settle} to let the app run, {@link #describe} to print a screen and
 * {@link #shot} to save a picture of it.
 */
public final class TestSupport {
    /**
     * How far the main-looper clock moves on each pass of settle while the front screen still has
     * app time left; appMillis of 1000 gives 20 passes.
     */
    private static final long STEP_MS = 50;

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private TestSupport() {
    }

    /**
     * The Activity stack. Activities the app starts are built and set up, the one below is paused
     * and stopped; finished ones are destroyed and the one under them comes back.
     */
    public static final class Host {
        /**
         * Controllers in start order; the last one is the front screen. Entries leave only through
         * follow(), and only once their Activity is finishing.
         */
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /**
         * Controllers that are currently resumed. Tracking them here means pause/stop and
         * restart/resume each run once per transition. Being a set, a controller is in it at most
         * once, and follow() takes it out before removing it from the stack.
         */
        private final Set<ActivityController<? extends Activity>> resumed = new HashSet<>();

        /** Builds and sets up the Activity the intent names (its component). */
        public Activity start(Intent intent) throws ClassNotFoundException {
            // Loads and initializes the class with the test class loader. A class outside the app
            // throws ClassNotFoundException, and a class that is not an Activity throws
            // ClassCastException from asSubclass. A null component would throw
            // NullPointerException here, which is why follow() checks for it first.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName(), true,
                    TestSupport.class.getClassLoader()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = top();
            // Pauses the previous front only if it is still resumed, so a screen that is already
            // paused is never paused twice.
            if (below != null && resumed.remove(below)) {
                below.pause();
            }
            // The new screen runs through setup (create, start, resume) before the one below is
            // stopped, matching the system order in which the old screen stops only after the new
            // one is showing.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            resumed.add(controller);
            if (below != null) {
                below.stop();
            }
            return controller.get();
        }

        /** The Activity in front, or null when all have finished. */
        public Activity front() {
            ActivityController<? extends Activity> top = top();
            return top == null ? null : top.get();
        }

        /** Starts the Activities the app asked for and drops the finished ones. */
        public void follow() {
            // Robolectric hands out the latest start first; start them in the order the app asked
            List<Intent> started = new ArrayList<>();
            Intent next;
            // Drains every pending start and inserts each one at index 0, so the list ends up in
            // request order: starts A then B come out as B, A and are stored as A, B.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            for (Intent intent : started) {
                // An Intent with no component, such as an implicit action, is reported and
                // skipped, the same as one naming a class outside the app or a class that is not
                // an Activity.
                String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
                try {
                    if (name == null) {
                        throw new ClassNotFoundException("no component");
                    }
                    System.out.println("[host] start " + name + extrasText(intent));
                    start(intent);
                } catch (ClassNotFoundException | ClassCastException e) {
                    System.out.println("[host] not an app screen, not followed: " + intent);
                }
            }
            // Walks from the top down, so removing index i leaves the indexes still to visit
            // unchanged. Any finished screen is removed, not only the top one.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    System.out.println("[host] finished " + c.get().getClass().getName());
                    // A resumed screen is paused and stopped first, so destroy always follows a
                    // stop. A screen that is already stopped goes straight to destroy.
                    if (resumed.remove(c)) {
                        c.pause().stop();
                    }
                    c.destroy();
                    stack.remove(i);
                }
            }
            ActivityController<? extends Activity> top = top();
            // A top screen that is not resumed was stopped under another screen, so it goes
            // through restart and resume, like a screen the user returns to. A top just started by
            // start() is already resumed and is left alone.
            if (top != null && !resumed.contains(top)) {
                top.restart().resume();
                resumed.add(top);
            }
        }

        private ActivityController<? extends Activity> top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }
    }

    /**
     * Runs the app: idles the main looper and advances its clock until each new front screen has
     * had appMillis of app time, following started Activities; then waits (clock still) until
     * nothing changes for half a second of real time: no new screen, no main-looper work and no
     * new request counted by {@code requests}. Gives up after 20 s of real time.
     */
    public static Activity settle(Host host, long appMillis, IntSupplier requests) throws InterruptedException {
        // One loop covers two phases. While appTime < appMillis, each pass moves the fake clock by
        // STEP_MS. After that the clock stays still and only work that is already queued runs.
        // With appMillis 200 that means four 50 ms passes, then idle-only passes until 500 ms pass
        // with no change.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // This is a wall-clock limit. When it is reached the loop simply ends and returns the
        // current front; nothing fails.
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        long appTime = 0;
        // Takes a starting count, so only requests made during settle reset the quiet timer.
        int seen = requests.getAsInt();
        Activity front = host.front();
        while (System.currentTimeMillis() < deadline) {
            boolean advancing = appTime < appMillis;
            if (advancing) {
                looper.idleFor(Duration.ofMillis(STEP_MS));
                appTime += STEP_MS;
            } else {
                looper.idle();
            }
            // Gives other threads real time between passes, since the quiet rule is measured in
            // real time.
            Thread.sleep(10);
            host.follow();
            int count = requests.getAsInt();
            // A new front screen restarts both phases: it gets its own appMillis of clock time and
            // its own quiet period.
            if (host.front() != front) {
                front = host.front();
                appTime = 0;
                quietSince = System.currentTimeMillis();
            } else if (count != seen || !looper.isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            seen = count;
            // Stops at once when every screen has finished (front is null). Otherwise it stops
            // only in the still-clock phase, after 500 ms with no change. Note that && binds
            // tighter than ||.
            if (front == null || !advancing && System.currentTimeMillis() - quietSince >= 500) {
                break;
            }
        }
        return front;
    }

    /** What the screen shows: its views (id, text) indented by depth, open dialogs and popups, toasts. */
    public static String describe(Activity activity) {
        // Sections appear in a fixed order: the window, each showing dialog, the latest popup if
        // it is still showing, then the latest toast with the total number shown so far.
        StringBuilder out = new StringBuilder();
        out.append("[screen] ").append(activity.getClass().getName()).append('\n');
        describeView(activity.getWindow().getDecorView(), 1, out);
        for (Map.Entry<Dialog, String> d : showingDialogs(activity).entrySet()) {
            out.append("[dialog] ").append(d.getValue()).append('\n');
            describeView(d.getKey().getWindow().getDecorView(), 1, out);
        }
        // Only the most recent popup is checked, so an older popup that is still showing is not
        // listed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            out.append("[popup]\n");
            describeView(popup.getContentView(), 1, out);
        }
        if (ShadowToast.shownToastCount() > 0) {
            out.append("[toast] ").append(ShadowToast.getTextOfLatestToast())
                    .append(" (").append(ShadowToast.shownToastCount()).append(" shown)\n");
        }
        return out.toString();
    }

    /** One line per visible view on screen: type, #id, "text" (an empty EditText shows its hint). */
    public static void describeView(View view, int depth, StringBuilder out) {
        // Skips a hidden view together with its whole subtree. The off-screen check applies only
        // once the root has been laid out (width > 0). Before layout no view has a visible rect,
        // so every visible view is listed.
        if (view.getVisibility() != View.VISIBLE
                || view.getRootView().getWidth() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids from resources print as their entry name. An id made at runtime has no entry
                // and prints as its number.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0) {
                // Escapes newlines so each view stays on one line of output.
                out.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
            } else if (t instanceof EditText && t.getHint() != null) {
                out.append(" hint=\"").append(t.getHint()).append('"');
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append(" [image]");
        }
        out.append('\n');
        // Children go one level deeper, which adds two more spaces of indent per level.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describeView(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Showing dialogs: those of the Activity's DialogFragments, then any other shown dialog made on the Activity. */
    public static Map<Dialog, String> showingDialogs(Activity activity) {
        // Insertion order puts DialogFragment dialogs first, in fragment order, then the other
        // dialogs in the order they were shown. Dialogs are map keys, so none is listed twice.
        Map<Dialog, String> dialogs = new LinkedHashMap<>();
        if (activity instanceof FragmentActivity) {
            addDialogFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), dialogs);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog already found through its DialogFragment keeps that fragment's label. Any
            // other dialog must have been created on this Activity, which is found by unwrapping
            // its context.
            if (d.isShowing() && !dialogs.containsKey(d) && activityOf(d.getContext()) == activity) {
                dialogs.put(d, d.getClass().getName());
            }
        }
        return dialogs;
    }

    private static Context activityOf(Context context) {
        // Unwraps ContextWrappers, such as a theme wrapper, until it reaches an Activity or a base
        // that is not a wrapper. The caller compares the result by identity.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void addDialogFragments(List<Fragment> fragments, Map<Dialog, String> out) {
        for (Fragment f : fragments) {
            // Null entries in the fragment list are skipped.
            if (f == null) {
                continue;
            }
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) {
                    // The label is the fragment's class name, plus its tag in parentheses when it
                    // has one.
                    out.put(d, f.getClass().getName() + (f.getTag() == null ? "" : " (" + f.getTag() + ")"));
                }
            }
            // Searches depth first and only inside added fragments, so a child's dialog is listed
            // after its parent's dialog.
            if (f.isAdded()) {
                addDialogFragments(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /**
     * Draws the window and the showing dialogs over it (dimmed as their window asks, placed by
     * their gravity) into a PNG; returns the file, or null when the window has no size.
     */
    public static File shot(Activity activity, File file) throws IOException {
        // The decor view must already be laid out. A window with no size returns null and writes
        // no file.
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : showingDialogs(activity).keySet()) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if (dv.getWidth() == 0 || dv.getHeight() == 0) {
                continue;
            }
            // Dimming draws a black layer over everything drawn so far, with alpha = dimAmount ×
            // 255 rounded; dimAmount 0.6 gives 153. Several dimming dialogs stack their layers.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            // Only vertical gravity is honoured: TOP draws at 0, BOTTOM at h minus the dialog
            // height, and anything else is centred. Horizontally the dialog is always centred: a
            // 1080-wide window and a 900-wide dialog put it at x = 90.
            int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.TOP ? 0
                    : vertical == Gravity.BOTTOM ? h - dv.getHeight() : (h - dv.getHeight()) / 2;
            // save/restore undoes the translate, so the next dialog starts again from the origin.
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, y);
            dv.draw(canvas);
            canvas.restore();
        }
        // Uses the absolute path, so a bare file name still has a parent directory to create.
        File dir = file.getAbsoluteFile().getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Gives "" when there are no extras, otherwise " {a=1, b=x}". A separator is added once the
     * builder holds more than the opening " {", that is, before every entry after the first.
     */
    private static String extrasText(Intent intent) {
        if (intent.getExtras() == null || intent.getExtras().isEmpty()) {
            return "";
        }
        StringBuilder s = new StringBuilder(" {");
        for (String key : intent.getExtras().keySet()) {
            s.append(s.length() > 2 ? ", " : "").append(key).append('=').append(intent.getExtras().get(key));
        }
        return s.append('}').toString();
    }
}
