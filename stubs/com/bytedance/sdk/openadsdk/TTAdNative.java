package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in in stubs/ for the ad SDK's ad loader. Each load answers on the main looper: an error when
 * the slot has no code id, otherwise a placeholder ad.
 */
public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Load failure, shared by the listeners below. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(TTNativeExpressAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /** Loads a splash ad; it answers at once, so onTimeout is never called. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        deliver(slot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    /** Loads a banner ad. */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        deliver(slot, listener, () -> listener.onNativeExpressAdLoad(new TTNativeExpressAd(context)));
    }

    /** Loads a full-screen ad. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        deliver(slot, listener, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    private void deliver(AdSlot slot, ErrorListener listener, Runnable onLoad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(-1, "empty code id");
            } else {
                onLoad.run();
            }
        });
    }
}
