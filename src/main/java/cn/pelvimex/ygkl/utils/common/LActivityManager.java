/*
 * Keeps a static list of activities that callers add and remove themselves. Callers can look one
 * up by its exact class or finish all of them at once.
 */
package cn.pelvimex.ygkl.utils.common;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 打开中的Activity列表
 */
public class LActivityManager {
    public static ArrayList<Activity> activitys = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activitys.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    public static <T extends Activity> T getActivity(Class<T> cls) {
        for (Activity activity : activitys) {
            // The class must match exactly, so a subclass of cls is never returned. When the same
            // class appears more than once, the earliest added entry wins.
            if (activity.getClass().equals(cls)) {
                return cls.cast(activity);
            }
        }
        return null;
    }

    public static void finishAllActivity() {
        // The loop runs over a copy, so removeActivity calls made while finishing cannot change
        // the list being iterated. The list is emptied afterwards in any case.
        for (Activity activity : new ArrayList<>(activitys)) {
            activity.finish();
        }
        activitys.clear();
    }
}
