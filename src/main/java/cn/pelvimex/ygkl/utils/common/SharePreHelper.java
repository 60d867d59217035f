/*
 * Lazily created singleton that reads and writes string and boolean values in the private
 * preferences file "ygkl_sp". The file is opened through the application context on every call.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import cn.pelvimex.ygkl.base.MApplication;

/**
 * 偏好设置读写
 */
public class SharePreHelper {
    private static SharePreHelper ins;

    private SharePreHelper() {
    }

    private SharedPreferences sp() {
        // The file is fetched on each call, so MApplication must already hold a context before any
        // read or write.
        return MApplication.getContext().getSharedPreferences("ygkl_sp", Context.MODE_PRIVATE);
    }

    /**
     * synchronized ensures concurrent first calls still create only one instance.
     */
    public static synchronized SharePreHelper getIns() {
        if (ins == null) {
            ins = new SharePreHelper();
        }
        return ins;
    }

    public String getTextData(String key) {
        // A missing key gives an empty string, not null.
        return sp().getString(key, "");
    }

    public String getTextData(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setTextData(String key, String value) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        sp().edit().putString(key, value).apply();
    }

    public boolean getBooleanData(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void setBooleanData(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
