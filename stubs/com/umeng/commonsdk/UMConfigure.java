package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in in stubs/ for the analytics SDK's setup: it only records that it was called, for tests to read. */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Set by preInit. */
    public static boolean preInitDone;
    /** Set by init. */
    public static boolean initDone;

    public static void preInit(Context context, String appKey, String channel) {
        preInitDone = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = true;
    }
}
