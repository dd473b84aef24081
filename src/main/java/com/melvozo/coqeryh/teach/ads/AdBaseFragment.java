/*
 * Base fragment that shows an ad and then calls onAdFinished. It registers with EventBus for its
 * whole create-to-destroy span. showAdIfNeeded calls onAdFinished at once when ads are disabled;
 * otherwise it records its class name in the shared AdBaseActivity.pendingAdClass and asks
 * AdManager for an ad chosen by AdConfig.adMode. The matching AdCloseEvent later clears that name
 * and calls onAdFinished.
 */
package com.melvozo.coqeryh.teach.ads;

import android.os.Bundle;

import com.melvozo.coqeryh.teach.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告基础Fragment
 */

public abstract class AdBaseFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 展示广告
     */
    protected void showAdIfNeeded() {

        if (AdConfig.adsDisabled) {
            onAdFinished();
            return;
        }
        // Setting this before any ad is requested lets adClose match this class when the close
        // event arrives.
        AdBaseActivity.pendingAdClass = this.getClass().getName();
        if (AdConfig.adMode == 0) {
            AdManager adManager = AdManager.getInstance();
            // requireActivity throws if the fragment is not attached to an activity.
            adManager.setActivity(requireActivity());
            adManager.showAd();
        } else if (AdConfig.adMode == 1) {
            long now = System.currentTimeMillis();
            long intervalTime = now - AdBaseActivity.lastAdTimeMillis;
            // For example, with lastAdTimeMillis 60000 ms ago, 60000 < 120000, so onAdFinished
            // runs at once; with lastAdTimeMillis 0 the interval ad is shown.
            if (intervalTime < AdBaseActivity.adIntervalMillis) {
                // 间隔时间内，直接回调
                onAdFinished();
            } else {
                AdManager adManager = AdManager.getInstance();
                adManager.setActivity(requireActivity());
                adManager.showIntervalAd();
            }
        } else {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            // Any mode other than 0 or 1 uses the default ad path.
            adManager.showDefaultAd();
        }

    }

    /**
     * 广告播放完成后执行方法（子类可重写）
     */
    protected void onAdFinished() {
        // 子类可以覆写此方法
    }

    /**
     * 广告关闭监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // This uses the same name match as AdBaseActivity.adClose and clears the name so the
        // callback runs once.
        if (this.getClass().getName().equals(AdBaseActivity.pendingAdClass)) {
            AdBaseActivity.pendingAdClass = null;
            onAdFinished();
        }
    }

    /**
     * 对话框关闭监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // Resets the flag when a dialog close event arrives.
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }
}
