/*
 * Shows a short toast from a string resource id in the given context.
 */
package cn.pelvimex.ygkl.easemob;

import android.content.Context;
import android.widget.Toast;

/**
 * 客服模块的提示
 */
public class ToastHelper {

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
