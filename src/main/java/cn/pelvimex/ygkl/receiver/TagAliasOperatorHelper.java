/*
 * Receives the results of JPush tag, alias and mobile-number operations through one shared
 * instance. Each handler writes the result message to the Android log under the "JPush" tag and
 * does nothing else. None of the handlers use the Context, so callers may pass any context.
 */
package cn.pelvimex.ygkl.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送标签、别名、手机号设置结果的处理：记录日志
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JPush";
    /**
     * Created once when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "tag operator result: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "check tag operator result: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "alias operator result: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number operator result: " + jPushMessage);
    }
}
