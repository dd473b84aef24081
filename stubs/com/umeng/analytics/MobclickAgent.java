package com.umeng.analytics;

/** Stand-in in stubs/ for the analytics SDK's agent: it only records the page collection mode, for tests to read. */
public class MobclickAgent {

    /** Page collection modes. */
    public enum PageMode {
        AUTO
    }

    /** The last mode set, null before any call. */
    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
