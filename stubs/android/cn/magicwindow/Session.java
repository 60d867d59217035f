// Stand-in for the MagicWindow session tracker (cn.magicwindow): no analytics, the calls do nothing.
package cn.magicwindow;

import android.content.Context;

public class Session {

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
