package com.melvozo.coqeryh.teach.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melvozo.coqeryh.teach.App;

/**
 * 广告SDK初始化与个性化推荐设置
 */
public class AdManager2 {

    private static final String PREFS_NAME = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    /**
     * 用配置下发的应用ID和当前个性化设置初始化广告SDK
     */
    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getServerUrl())
                .personalized(isPersonalizedEnabled())
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    /**
     * 广告SDK的管理器
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 同 getAdManager
     */
    public static TTAdManager get() {
        return getAdManager();
    }

    /**
     * 个性化推荐是否开启，默认开启
     */
    public static boolean isPersonalizedEnabled() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    /**
     * 保存个性化推荐开关，下次初始化SDK时生效
     */
    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
