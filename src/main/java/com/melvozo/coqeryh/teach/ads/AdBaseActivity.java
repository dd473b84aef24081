/*
 * Base activity for screens with ads. It registers with EventBus in onCreate and unregisters in
 * onDestroy, so the two subscriber methods receive events on the main thread only between those
 * calls. showBannerAd and showBannerAds first try an interstitial, then load banners through the
 * AdManager singleton, pointing it at this activity each time. The static fields are shared by
 * every instance and by AdBaseFragment. pendingAdClass names the class waiting for an
 * AdCloseEvent, and only an instance of that class gets onAdClosed.
 */
package com.melvozo.coqeryh.teach.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import com.melvozo.coqeryh.teach.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告基础Activity
 */

public abstract class AdBaseActivity extends BaseActivity {

    public static boolean adEnabled = true;
    /**
     * 120 * 1000 = 120000 ms; in adMode 1, AdBaseFragment skips the ad while less time than this
     * has passed since lastAdTimeMillis.
     */
    public static long adIntervalMillis = 120 * 1000;
    /**
     * At 0 the elapsed time equals the current epoch milliseconds, far above the interval, so the
     * first interval check in AdBaseFragment shows an ad.
     */
    public static long lastAdTimeMillis = 0;
    /**
     * 等待广告关闭回调的类名
     */
    public static String pendingAdClass = null;

    /**
     * 广告正在显示
     */
    protected boolean adShowing = false;


    /**
     * 展示插屏广告
     */
    protected void showInterstitialAd() {
        if (AdConfig.adsDisabled) {
            return;
        }
        // Modes 0 and 1 show no interstitial here; any other mode sets adShowing and asks
        // AdManager for one.
        if (AdConfig.adMode == 0 || AdConfig.adMode == 1) {

        } else {
            adShowing = true;
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.showInterstitial();
        }


    }


    /**
     * 加载banner广告
     */
    private void loadBannerAd(ViewGroup bannerView) {
        // When ads are disabled, the container is left untouched.
        if (AdConfig.adsDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadBanner(bannerView);

    }

    /**
     * 展示插屏广告并加载两个banner广告
     */
    protected void showBannerAds(ViewGroup bannerView, ViewGroup bannerView2) {
        showInterstitialAd();
        loadBannerAd(bannerView);
        loadBannerAd(bannerView2);
    }

    /**
     * 展示插屏广告并加载banner广告
     */
    protected void showBannerAd(ViewGroup bannerView) {
        showInterstitialAd();
        loadBannerAd(bannerView);
    }


    /**
     * 广告关闭后回调
     */
    protected void onAdClosed() {
        // 子类可以覆写此方法
    }

    /**
     * 广告关闭监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Matching is by class name, so every registered instance of that class reacts; clearing
        // the name first means a second close event calls onAdClosed no more.
        if (getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    /**
     * 对话框关闭监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // Only dialog close events reset the flag that showInterstitialAd set.
        if (adShowing) {
            adShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and pairs with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
