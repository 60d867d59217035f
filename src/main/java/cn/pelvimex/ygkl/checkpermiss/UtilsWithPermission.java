/*
 * Starts a phone call to a number, choosing the intent from the current CALL_PHONE permission
 * state.
 */
package cn.pelvimex.ygkl.checkpermiss;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

/**
 * 拨打电话：有CALL_PHONE权限时直接拨出，否则打开拨号盘并填好号码
 */
public class UtilsWithPermission {

    public static void makeCall(Context context, String phone) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // With the permission granted, ACTION_CALL dials at once; otherwise ACTION_DIAL only opens
        // the dialer with the number filled in. A null phone becomes "tel:null".
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
