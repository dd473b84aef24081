package com.melvozo.coqeryh.teach.ads;

public class AdConfig {
    /**
     * mode and adMode are separate fields. setMode changes only the string, not the int the ad
     * classes branch on.
     */
    public static String appKey = "YOUR_APP_KEY";
    private static String mode = "1";

    public static String getMode() {
        return mode;
    }

    public static String getServerUrl(){
        return serverUrl;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static String getCompanyName() {
        return companyName;
    }

    public static String getVersionName() {
        return versionName;
    }

    /**
     * Ad ids delivered by the remote config: companyName is the splash code id, serverUrl the ad
     * SDK app id, versionName the banner code id and channelName the full-screen ad code id.
     */
    private static String companyName = "";
    private static String versionName = "";
    private static String channelName = "";
    private static String serverUrl = "";

    public static void setMode(String mode) {
        AdConfig.mode = mode;
    }

    public static void setServerUrl(String serverUrl) {
        AdConfig.serverUrl = serverUrl;
    }

    public static void setLogTag(String string) {
    }

    public static void setChannelName(String channelName) {
        AdConfig.channelName = channelName;
    }

    public static void setCompanyName(String companyName) {
        AdConfig.companyName = companyName;
    }

    public static void setVersionName(String versionName) {
        AdConfig.versionName = versionName;
    }

    public static boolean showAds = true;
    /**
     * 为 true 时不展示广告
     */
    public static boolean adsDisabled = false;
    /**
     * 0 selects showAd, 1 selects the interval rule, and any other value selects showDefaultAd.
     * Modes 0 and 1 also suppress activity interstitials.
     */
    public static int adMode = 0;
}
