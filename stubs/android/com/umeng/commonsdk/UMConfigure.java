// Stand-in for the Umeng common SDK setup (com.umeng.commonsdk): no analytics, only remembers init ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initCalled;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initCalled = true;
    }
}
