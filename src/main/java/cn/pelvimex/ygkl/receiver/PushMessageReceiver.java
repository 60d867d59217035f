/*
 * Push callback receiver for the JPush SDK. Most callbacks only log. Tag, alias, tag-check and
 * mobile-number results are first forwarded to TagAliasOperatorHelper and then to the superclass.
 * When a notification is opened, its extras JSON is parsed into a JpushExtraMsg and jumpType
 * decides the screen. Types 0 to 2 finish every tracked activity except KjyjMainActivity and post
 * a sticky RetrunMainSkipWhichFragment carrying the tab index. Types 3 to 5 keep their target
 * screen and start it only if it is not already tracked. Types 6 and 8 to 11 always start a detail
 * screen with a URL or id extra. Activity tracking relies on the shared LActivityManager.activitys
 * list.
 */
package cn.pelvimex.ygkl.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.pelvimex.ygkl.beans.RetrunMainSkipWhichFragment;
import cn.pelvimex.ygkl.kjbeans.JpushExtraMsg;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsWebDetailActivity;
import cn.pelvimex.ygkl.ui.jiafenmarket.SecondMarketActivity;
import cn.pelvimex.ygkl.ui.jiafenposthouse.PosthouseActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActPromoteWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActWebActivity;
import cn.pelvimex.ygkl.ui.jiafentravelandLive.SojournWebActivity;
import cn.pelvimex.ygkl.ui.kjallmodules.kjlife.shop.LimitedTimeBuyActivity;
import cn.pelvimex.ygkl.ui.search.HotelDetailActivity;
import cn.pelvimex.ygkl.utils.common.LActivityManager;
import cn.pelvimex.ygkl.utils.common.RxBusNew;

import com.google.gson.Gson;

import java.util.ArrayList;

public class PushMessageReceiver extends JPushMessageReceiver {

    private final static String TAG = PushMessageReceiver.class.getSimpleName();

    /*
    此广播接收的是推送的自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "[onMessage] " + customMessage);

        processCustomMessage(context, customMessage);
    }

    /*
    通知被点击打开时，按 jumpType 跳转到对应界面
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageOpened] " + message);

        String notificationExtras = message.notificationExtras;
        // A notification without extras is ignored, so no screen changes.
        if (notificationExtras == null) {
            return;
        }

        // Every backslash is removed before parsing. For example, {\"jumpType\":\"3\"} becomes
        // {"jumpType":"3"}. Any backslash that belongs inside a value is removed too.
        String extraStr = notificationExtras.replace("\\", "");
        Gson gson = new Gson();
        JpushExtraMsg jpushExtraMsg = gson.fromJson(extraStr, JpushExtraMsg.class);
        // Without a jumpType nothing happens. A jumpType that matches no case below also falls
        // through the switch and does nothing.
        if (jpushExtraMsg == null || jpushExtraMsg.jumpType == null) {
            return;
        }
        String jumpType = jpushExtraMsg.jumpType;
        String relationId = jpushExtraMsg.relationId;
        String h5Url = jpushExtraMsg.h5Url;

        switch (jumpType){
            case "0":
                //关闭除主界面外的所有界面，再切换主界面的fragment
                try {
                    // The loop bound is fixed at the list size taken before any finish call, and
                    // every tracked activity is visited once.
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    Log.i(TAG,activitys.size()+"---0---");
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        // Activities are matched by simple class name, so the main screen survives
                        // and every other tracked activity is finished.
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }

                } catch (Throwable t) {
                    // we will eat this, so the caller won't know when this goes wrong
                }
                //发送RxBus通知切换fragment
                RetrunMainSkipWhichFragment retrunMainSkipWhichFragment0 = new RetrunMainSkipWhichFragment(true, 0, "");
                // Cases 0, 1 and 2 differ only in the index passed here. The post sits outside the
                // try, so it happens even if finishing activities threw.
                RxBusNew.getDefault().postSticky(retrunMainSkipWhichFragment0);
                break;
            case "1":

                //1.关闭除主界面外的所有activity
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }

                } catch (Throwable t) {
                    // we will eat this, so the caller won't know when this goes wrong
                }
                //发送RxBus通知切换fragment
                RetrunMainSkipWhichFragment retrunMainSkipWhichFragment1 = new RetrunMainSkipWhichFragment(true, 1, "");
                RxBusNew.getDefault().postSticky(retrunMainSkipWhichFragment1);
                break;
            case "2":
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }

                } catch (Throwable t) {
                    // we will eat this, so the caller won't know when this goes wrong
                }
                //发送RxBus通知切换fragment
                RetrunMainSkipWhichFragment retrunMainSkipWhichFragment2 = new RetrunMainSkipWhichFragment(true, 2, "");
                RxBusNew.getDefault().postSticky(retrunMainSkipWhichFragment2);
                break;
            case "3":  //邮驿驿站--首页
            //1.关闭除主界面和驿站首页外的所有activity
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        // Besides the main screen, an already open PosthouseActivity is kept so it
                        // can be reused instead of stacked.
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())&&!"PosthouseActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    //驿站首页没打开，就打开驿站首页
                   PosthouseActivity posthouseActivity = LActivityManager.getActivity(PosthouseActivity.class);
                    if (posthouseActivity==null){
                        Intent intent = new Intent(context, PosthouseActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Throwable t) {
                    // we will eat this, so the caller won't know when this goes wrong
                }
                break;
            case "4":  //限时购
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())&&!"LimitedTimeBuyActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    // Same keep-or-start pattern as case 3, applied to LimitedTimeBuyActivity.
                    LimitedTimeBuyActivity limitedTimeBuyActivity = LActivityManager.getActivity(LimitedTimeBuyActivity.class);
                    if (limitedTimeBuyActivity==null){
                        Intent intent = new Intent(context, LimitedTimeBuyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                } catch (Throwable t) {

                }
                // we will eat this, so the caller won't know when this goes wrong
                break;
            case "5":  //二手市场
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())&&!"SecondMarketActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    // Same keep-or-start pattern, applied to SecondMarketActivity.
                    SecondMarketActivity secondMarketActivity = LActivityManager.getActivity(SecondMarketActivity.class);
                    if (secondMarketActivity==null){
                        Intent intent = new Intent(context, SecondMarketActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Throwable t) {

                }
                break;
            case "6":  //商品详情
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    // Unlike cases 3 to 5, detail screens are always started fresh after clearing.
                    // h5Url is passed under the detailUrl key.
                    Intent intent = new Intent(context, GoodsWebDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("detailUrl", h5Url);
                    context.startActivity(intent);
                } catch (Throwable t) {

                }
                break;
            case "7":

                break;
            case "8":  //活动详情
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(context, ActWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Here h5Url goes under actUrl, the key this activity reads.
                    intent.putExtra("actUrl", h5Url);
                    context.startActivity(intent);

                } catch (Throwable t) {

                }
                break;
            case "9":  //民宿详情
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(context, SojournWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Uses the same detailUrl key as case 6, but opens SojournWebActivity.
                    intent.putExtra("detailUrl", h5Url);
                    context.startActivity(intent);
                } catch (Throwable t) {

                }
                break;
            case "10":  //酒店详情
                try {
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(context, HotelDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The hotel screen gets relationId under the key id. h5Url is not used in this
                    // case.
                    intent.putExtra("id",relationId );
                    context.startActivity(intent);
                } catch (Throwable t) {

                }
                break;
            case "11":  //新增推广活动
                try{
                    ArrayList<Activity> activitys = LActivityManager.activitys;
                    for (int i = 0,size=activitys.size(); i <size ; i++) {
                        Activity activity = activitys.get(i);
                        if (!"KjyjMainActivity".equals(activity.getClass().getSimpleName())){
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(context, ActPromoteWebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The promotion page takes h5Url under hrefUrl.
                    intent.putExtra("hrefUrl", h5Url);
                    context.startActivity(intent);

                }catch (Throwable e){

                }
                break;
        }

    }

    /*
   通知栏按钮被点击
    */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.i(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The action extra tells apart the notification buttons. When it is absent, the method
        // logs and returns.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.i(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known extra value only produces a log line. No screen or state changes.
        if (nActionExtra.equals("my_extra1")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival, dismissal, registration, connection and command callbacks only log their
        // payload.
        Log.i(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.i(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.i(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees each result before the superclass handler runs. The three result
        // callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }
}
