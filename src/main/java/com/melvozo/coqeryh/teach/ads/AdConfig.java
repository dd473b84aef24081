/*
 * Static holder for ad settings shared across the app. The string ids default to empty and are
 * written by the setters and read by the getters. AdBaseActivity and AdBaseFragment read
 * adsDisabled and adMode to choose what to show.
 */
package com.melvozo.coqeryh.teach.ads;

public class AdConfig {
    public static String appKey = "YOUR_APP_KEY";
    /**
     * This is a String, held apart from the int adMode that the ad base classes branch on.
     */
    private static String mode = "1";

    public static String getMode() {
        return mode;
    }

    public static String getAdAppId(){
        return adAppId;
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    /**
     * Ad ids delivered by the remote config.
     */
    private static String splashCodeId = "";
    private static String bannerCodeId = "";
    private static String fullScreenCodeId = "";
    private static String adAppId = "";

    public static void setMode(String mode) {
        AdConfig.mode = mode;
    }

    public static void setAdAppId(String adAppId) {
        AdConfig.adAppId = adAppId;
    }

    public static void setLogTag(String string) {
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        AdConfig.splashCodeId = splashCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static boolean showAds = true;
    /**
     * 为 true 时不展示广告
     */
    public static boolean adsDisabled = false;
    /**
     * 0 requests showAd in fragments and no interstitial in activities; 1 applies the time gate;
     * any other value uses the default ad plus interstitials.
     */
    public static int adMode = 0;
}
