/*
 * Singleton that starts the ad SDK with the ids from AdConfig and a stored personalization flag,
 * puts banner ads into a given container, and loads and shows full-screen video ads in a bound
 * Activity. Full-screen requests run show, then load, then display: show uses a preloaded ad if
 * one is held, and otherwise loads one and displays it when it arrives. Each public show method
 * passes an event object that goes out on EventBus when the ad reports back, when loading fails or
 * when no Activity is bound, so callers waiting on it are also answered on failure. Call init or
 * setActivity before loading or showing; destroy drops both the Activity and any preloaded ad.
 */
package com.melvozo.coqeryh.teach.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvozo.coqeryh.teach.App;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告管理（单例）：全屏广告与banner广告；广告SDK初始化与个性化推荐设置
 */
public class AdManager {

    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static final AdManager INSTANCE = new AdManager();
    private static final String PREFS_NAME = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    /**
     * Only the full-screen path uses this Activity; banners take their context from their
     * container instead.
     */
    private Activity activity;
    /**
     * 已预加载、尚未展示的全屏广告
     */
    private TTFullScreenVideoAd readyAd;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 用配置下发的应用ID和当前个性化设置初始化广告SDK
     */
    public static void initSdk(TTAdSdk.InitCallback callback) {
        // The personalization flag is read only here, so changing it affects the SDK from its next
        // init on.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .personalized(isPersonalizedEnabled())
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    /**
     * 广告SDK的管理器
     */
    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 个性化推荐是否开启，默认开启
     */
    public static boolean isPersonalizedEnabled() {
        // Nothing written yet reads as true, so a fresh install starts with personalization on.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    /**
     * 保存个性化推荐开关，下次初始化SDK时生效
     */
    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /**
     * All three keys live in one private preferences file opened through the application context,
     * so no Activity is needed.
     */
    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 绑定主界面，同 setActivity
     */
    public void init(Activity activity) {
        setActivity(activity);
    }

    /**
     * 设置展示全屏广告所用的Activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 预加载全屏广告，showWhenLoaded 为 true 时加载完成即展示
     */
    public void loadAd(boolean showWhenLoaded) {
        // The null close event means a failed preload posts nothing; a later show call simply
        // loads again.
        load(showWhenLoaded, null, false);
    }

    /**
     * 加载banner广告并放入容器，容器为空时跳过
     */
    public void loadBanner(ViewGroup container) {
        if (container == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).build();
        // The ad native is created from the container's context, so banners also load when no
        // Activity is bound.
        getTTAdManager().createAdNative(container.getContext()).loadBannerExpressAd(slot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        // Old views are cleared first, so a repeated load replaces the banner
                        // instead of stacking a second one.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                    }
                });
    }

    /**
     * 展示插屏广告，关闭（或无法展示）时发送 AdDialogCloseEvent
     */
    public void showInterstitial() {
        show(new AdDialogCloseEvent(), false);
    }

    /**
     * 展示全屏广告，关闭（或无法展示）时发送 AdCloseEvent
     */
    public void showAd() {
        show(new AdCloseEvent(), false);
    }

    /**
     * 同 showAd，展示时记录 AdBaseActivity.lastAdTimeMillis
     */
    public void showIntervalAd() {
        // The interval flag only adds a timestamp once the ad is actually shown; a failed load
        // leaves lastAdTimeMillis as it was.
        show(new AdCloseEvent(), true);
    }

    /**
     * 默认广告，同 showAd
     */
    public void showDefaultAd() {
        showAd();
    }

    /**
     * 释放Activity和预加载的广告
     */
    public void destroy() {
        // Any preloaded ad is dropped with the Activity, so the next show after a new init loads a
        // fresh ad.
        activity = null;
        readyAd = null;
    }

    /**
     * Shows the preloaded ad, or loads one and shows it. closeEvent is posted when the ad closes
     * or when none can be shown.
     */
    private void show(Object closeEvent, boolean interval) {
        TTFullScreenVideoAd ad = readyAd;
        if (ad == null) {
            load(true, closeEvent, interval);
        } else {
            // The field is cleared before display, so one preloaded ad is shown at most once and
            // the next show loads a new one.
            readyAd = null;
            display(ad, closeEvent, interval);
        }
    }

    /**
     * Loads a full-screen ad; without show it is kept for the next show. A null closeEvent posts
     * nothing.
     */
    private void load(boolean show, Object closeEvent, boolean interval) {
        // With no Activity bound, the close event goes out at once, so a caller waiting for it is
        // not left hanging.
        if (activity == null) {
            post(closeEvent);
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenCodeId()).build();
        getTTAdManager().createAdNative(activity).loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load answers with the same event a closed ad would send, so
                        // callers handle both the same way.
                        post(closeEvent);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        if (show) {
                            display(ad, closeEvent, interval);
                        } else {
                            // A preloaded ad overwrites any earlier one still held here.
                            readyAd = ad;
                        }
                    }
                });
    }

    private void display(TTFullScreenVideoAd ad, Object closeEvent, boolean interval) {
        // The Activity is checked again because destroy may have run while the ad was loading.
        if (activity == null) {
            post(closeEvent);
            return;
        }
        // The listener is set before showing, so the close event cannot be missed.
        ad.setFullScreenVideoAdInteractionListener(() -> post(closeEvent));
        ad.showFullScreenVideoAd(activity);
        if (interval) {
            AdBaseActivity.lastAdTimeMillis = System.currentTimeMillis();
        }
    }

    /**
     * Null events are skipped here, which lets preloading pass null and stay silent.
     */
    private static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
