/*
 * Static reads and writes of preferences in the private file "share_date". The typed getter or
 * putter is chosen from the runtime type of the value or of the default, and any other type is
 * stored and read as a string.
 */
package cn.pelvimex.ygkl.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按值的类型读写偏好设置（String、Integer、Boolean、Float、Long）
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_date";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 保存：按object的类型存入 */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The types are checked in this order. Double, Short and any other type fall through to
        // the string branch, so 2.5d is stored as "2.5".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // String.valueOf turns a null object into the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply makes the write asynchronous, so nothing reports whether it reached disk.
        editor.apply();
    }

    /** 读取：defaultObject的类型决定读哪种值，没有时返回defaultObject */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type picks the getter, so it must match the type stored under the key.
        // Reading an int key with a String default goes through getString, and the platform
        // answers that with a ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default reads a string. A null default returns null for a missing key, and a
        // Double default of 1.5 returns the String "1.5", not a Double.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
