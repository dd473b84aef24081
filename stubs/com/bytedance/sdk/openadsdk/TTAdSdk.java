package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Stand-in in stubs/ for the ad SDK's entry point: init fails for an empty app id and otherwise succeeds, answered on the main looper. */
public final class TTAdSdk {

    /** The config of the last init call, for tests to read. */
    public static TTAdConfig config;
    private static boolean initSuccess;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    /** Init result callback. */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Records the config and posts the result to the main looper: fail for an empty app id, else success. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdSdk.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.appId)) {
                callback.fail(4000, "empty app id");
                return;
            }
            initSuccess = true;
            callback.success();
        });
    }

    /** True once an init has answered success. */
    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** The single ad manager. */
    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
