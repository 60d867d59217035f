/*
 * Treats the user as logged in exactly when the application's token is neither null nor empty.
 */
package cn.pelvimex.ygkl.utils.common;

import android.text.TextUtils;

import cn.pelvimex.ygkl.base.MApplication;

/**
 * 是否已登录（有token）
 */
public class LoginUtils {
    public static boolean isLogined() {
        return !TextUtils.isEmpty(MApplication.getInstance().getToken());
    }
}
