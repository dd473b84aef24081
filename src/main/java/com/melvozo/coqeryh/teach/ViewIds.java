package com.melvozo.coqeryh.teach;

/**
 * The view ids that the Kotlin-style cached lookups name, each the R.id of the view it stands for.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int topBar = R.id.topBar;
    public static final int topBarId = R.id.topbar;
    public static final int home_topbar = R.id.home_topbar;
    public static final int tvVersion = R.id.tvVersion;
    public static final int infoViewId = R.id.tvInfo;
    public static final int imageView = R.id.imageView;
    public static final int pager = R.id.pager;
    public static final int tabSegment = R.id.tabSegment;
    public static final int recycler_godaddy = R.id.recycler_godaddy;
    public static final int recycler_home1 = R.id.recycler_home1;
    public static final int recycler_home2 = R.id.recycler_home2;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int bannerViewId = R.id.bannerView;
    public static final int bannerView2Id = R.id.bannerView2;
}
