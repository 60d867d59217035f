/*
 * Static getters for the app name, version name, system name and version, and phone brand and
 * model. The package lookups return an empty string instead of throwing when a package cannot be
 * found.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 意见反馈附带的应用与设备信息
 */
public class PhoneInfoUtils {

    /** 按包名取应用名称，取不到时为"" */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 asks for no extra metadata. A package name that is not installed ends up in
            // the catch.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 本应用的版本名称，取不到时为"" */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package without a versionName yields an empty string rather than null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 系统名称 */
    public static String getSystem() {
        return "Android";
    }

    /** 系统版本，如"9" */
    public static String getSystemVersion() {
        // Returns the user-visible release string as the platform reports it.
        return Build.VERSION.RELEASE;
    }

    /** 手机品牌与型号 */
    public static String getPhoneName() {
        // Brand and model are joined by one space: BRAND "abc" with MODEL "X1" gives "abc X1".
        return Build.BRAND + " " + Build.MODEL;
    }
}
