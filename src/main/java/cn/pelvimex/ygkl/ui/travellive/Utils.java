/*
 * Detaches a view from its parent ViewGroup so it can be added elsewhere; a null view, or a parent
 * that is not a ViewGroup, leaves it untouched.
 */
package cn.pelvimex.ygkl.ui.travellive;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 播放器工具：把共用的播放器从原来的列表条目中移出
 */
public class Utils {

    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
