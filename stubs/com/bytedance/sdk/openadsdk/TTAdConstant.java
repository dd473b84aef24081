package com.bytedance.sdk.openadsdk;

/** Stand-in in stubs/ for the ad SDK's constants: the interaction types. */
public final class TTAdConstant {

    /** A click opens a page; the type every stand-in ad has. */
    public static final int INTERACTION_TYPE_BROWSER = 1;
    /** A click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 2;
}
