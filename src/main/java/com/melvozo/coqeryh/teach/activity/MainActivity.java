/*
 * Hosts the app's main screen: a bottom tab segment of four icon tabs tied to a pager of four
 * fragments, plus ads when they are enabled. initData runs initTabs, initViewPager and initAd in
 * that order, so the tabs exist before the segment is bound to the pager, and the tab order
 * matches the fragment order. All three steps look up views through findCachedView, which shares
 * one lazily built id-to-view map. onDestroy tears down the AdManager singleton that initAd set
 * up.
 */
package com.melvozo.coqeryh.teach.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.melvozo.coqeryh.teach.ads.AdManager;
import com.melvozo.coqeryh.teach.adapter.MainPagerAdapter;
import com.melvozo.coqeryh.teach.base.BaseFragment;
import com.melvozo.coqeryh.teach.fragment.HomeFragment;
import com.melvozo.coqeryh.teach.fragment.SettingFragment;
import com.melvozo.coqeryh.teach.fragment.Tab2Fragment;
import com.melvozo.coqeryh.teach.fragment.Tab3Fragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainActivity extends AdBaseActivity {
    private HashMap viewCache;

    /**
     * The builder passed in is shared across calls and mutated, so each call overwrites both
     * drawables before build, while the settings made in initTabs carry over to every tab.
     */
    private final QMUITab createTab(QMUITabBuilder builder, int normalIcon, int selectedIcon) {
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalIcon));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectedIcon));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        return builder.build(this);
    }

    private final void initViewPager() {
        // List order fixes pager positions: index 0 is HomeFragment and index 3 is
        // SettingFragment, matching the order of the four tabs added in initTabs.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new SettingFragment());
        QMUIViewPager pager = (QMUIViewPager) this.findCachedView(R.id.pager);
        pager.setAdapter(new MainPagerAdapter(this.getSupportFragmentManager(), fragments));
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).setupWithViewPager(pager, false);
    }

    private final void initTabs() {
        ((QMUIViewPager) this.findCachedView(R.id.pager)).setSwipeable(false);
        QMUITabBuilder builder = ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0F);
        // Normal and selected text use the same 13sp size, converted to pixels for the current
        // display.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).addTab(this.createTab(builder, R.mipmap.tab1_nor, R.mipmap.tab1_sel));
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).addTab(this.createTab(builder, R.mipmap.tab2_nor, R.mipmap.tab2_sel));
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).addTab(this.createTab(builder, R.mipmap.tab3_nor, R.mipmap.tab3_sel));
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).addTab(this.createTab(builder, R.mipmap.tab4_nor, R.mipmap.tab4_sel));
        ((QMUITabSegment) this.findCachedView(R.id.tabSegment)).notifyDataChanged();
    }

    private final void initAd() {
        // 广告未关闭时才请求权限并加载广告
        if (!AdConfig.adsDisabled) {
            AdManager.getTTAdManager().requestPermissionIfNecessary(this);
            AdManager adManager = AdManager.getInstance();
            adManager.init(this);
            adManager.loadAd(false);
            FrameLayout bannerView = (FrameLayout) this.findCachedView(R.id.bannerView);
            // bannerView2 is fetched with plain findViewById, not through the cache.
            this.showBannerAds(bannerView, this.findViewById(R.id.bannerView2));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Applies a fade animation to the transition into this screen before the UI is built.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.initTabs();
        this.initViewPager();
        this.initAd();
    }

    /**
     * 缓存 findViewById 的结果
     */
    public View findCachedView(int viewId) {
        // The map is created on first use, so any call order works.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A lookup that finds nothing stores null, which misses again next time, so absent ids are
        // searched on every call; found views come from the map afterwards.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the shared ad manager is destroyed.
        AdManager.getInstance().destroy();
    }
}
