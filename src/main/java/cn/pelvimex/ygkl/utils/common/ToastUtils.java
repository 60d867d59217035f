/*
 * Short toasts shown through a new throwaway instance that init creates on every call.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.widget.Toast;

import cn.pelvimex.ygkl.base.MApplication;

/**
 * 短提示
 */
public class ToastUtils {
    private final Context context;

    private ToastUtils(Context context) {
        // A null context falls back to the application context, so init(null) still shows a toast.
        this.context = context == null ? MApplication.getContext() : context;
    }

    public static ToastUtils init(Context context) {
        return new ToastUtils(context);
    }

    public void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
