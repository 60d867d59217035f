/*
 * Static helpers that convert dp to pixels, read the screen width from the display metrics, and
 * throttle clicks through one timestamp shared by all callers.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;

/**
 * 尺寸换算、屏幕宽度、防重复点击
 */
public class CommonUtils {
    private static long lastClickTime;

    public static int dpTopx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 1.5, 11 dp gives 16.5
        // + 0.5, which casts to 17.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dpTopx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 距上次点击超过1秒返回true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // There is one static time for the whole app, so a passing click anywhere blocks every
        // other caller for a second. The timestamp moves only when a click passes.
        boolean pass = time - lastClickTime >= 1000;
        if (pass) {
            lastClickTime = time;
        }
        return pass;
    }
}
