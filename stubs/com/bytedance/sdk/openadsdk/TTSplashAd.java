package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in in stubs/ for the ad SDK's splash ad: a plain coloured view with "广告" and a countdown.
 * Once the view is attached it reports onAdShow, counts down 3 s and then reports onAdTimeOver.
 */
public class TTSplashAd {

    private static final int SECONDS = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;
    private final TextView view;
    private AdInteractionListener listener;
    private int secondsLeft = SECONDS;

    /** Splash ad events. */
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.post(ticker);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(ticker);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** Never called back: the stand-in ad downloads nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void tick() {
        if (secondsLeft == SECONDS && listener != null) {
            listener.onAdShow(view, getInteractionType());
        }
        if (secondsLeft == 0) {
            if (listener != null) {
                listener.onAdTimeOver();
            }
            return;
        }
        view.setText("广告 " + secondsLeft--);
        handler.postDelayed(ticker, 1000);
    }
}
