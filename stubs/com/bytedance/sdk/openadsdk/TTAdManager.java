package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in in stubs/ for the ad SDK's manager: hands out ad loaders. */
public class TTAdManager {

    TTAdManager() {
    }

    /** A loader whose ad views are made with the given context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Nothing to ask for here. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
