/*
 * Broadcast receiver for push intents that branches on the intent action. Custom messages have
 * their extra JSON parsed by Gson into a JPushMessageBean. Codes TS0003 and TS0007 are posted to
 * RxBus, TS0006 is posted only when the jpushMessage preference allows it, and any other code
 * becomes a system notification. Opening a notification starts MessageListActivity. The remaining
 * actions are only logged, and any exception during handling is caught and discarded in onReceive.
 */
package cn.pelvimex.ygkl.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.beans.JPushMessageBean;
import cn.pelvimex.ygkl.ui.profile.MessageListActivity;
import cn.pelvimex.ygkl.utils.common.RxBus;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every action before the branch below. With a null extras bundle
            // it throws here, the outer catch takes over, and no branch runs.
            Log.i("GOODSJPUSHTEST", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a missing ID logs as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                try {
                    Intent intent1 = new Intent(context, MessageListActivity.class);
                    // The receiver's context is not an Activity, so the new-task flag is required
                    // to start an activity from it.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These keys are read with their real types because Bundle.getString returns null for
            // a key that holds an int or a boolean.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra adds no line at all and moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Each top-level JSON field becomes its own line. For example,
                    // {"a":"1","b":"2"} adds "key:cn.jpush.android.EXTRA, value: [a - 1]" and then
                    // a line for b, in the iterator's order.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON is only logged, and the remaining bundle keys are still
                    // printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {


        String message = bundle.getString("cn.jpush.android.MESSAGE");

        String extras = bundle.getString("cn.jpush.android.EXTRA");

        Log.i(TAG, "message:" + message);
        Log.i(TAG, "extras:" + extras);


        Gson gson = new Gson();
        // Gson returns null for null input. A null bean, or a bean with a null code, throws
        // further down, and that exception goes to onReceive's catch, so nothing is posted or
        // shown.
        JPushMessageBean jPushMessageBean = gson.fromJson(extras, JPushMessageBean.class);


        Log.e(TAG, "processCustomMessage: ==>" + jPushMessageBean.getTitle());
        Log.e(TAG, "processCustomMessage: ==>" + jPushMessageBean.getMsg());
        Log.e(TAG, "processCustomMessage: ==>" + jPushMessageBean.getCode());

        // The code string is compared exactly and is case-sensitive. TS0003 and TS0007 are posted
        // to RxBus unconditionally.
        if (jPushMessageBean.getCode().equals("TS0003")) {
            RxBus.getInstance().post(jPushMessageBean);
        } else if (jPushMessageBean.getCode().equals("TS0007")) {
            RxBus.getInstance().post(jPushMessageBean);
        } else if (jPushMessageBean.getCode().equals("TS0006")) {
            //添加消息是否足以开关控制
            if (SharePreHelper.getIns().getBooleanData("jpushMessage", true)) {
                Log.e(TAG, "processCustomMessage:TS0006 ");
                RxBus.getInstance().post(jPushMessageBean);
            }
        } else {
            // Any code not matched above falls through to a system notification instead of RxBus.
            Notification(context, jPushMessageBean);
        }
    }

    /**
     * 系统消息样式
     */
    private void Notification(Context context, JPushMessageBean jPushMessageBean) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(jPushMessageBean.getTitle())
                .setContentText(jPushMessageBean.getMsg())
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.mipmap.ic_app)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_app));
        // Every notification uses id 1, so a new one replaces the previous one instead of
        // stacking.
        mNotificationManager.notify(1, mBuilder.build());
    }

}
