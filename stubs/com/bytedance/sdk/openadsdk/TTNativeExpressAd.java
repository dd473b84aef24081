package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in in stubs/ for the ad SDK's banner ad: a small coloured text view "广告". */
public class TTNativeExpressAd {

    private final TextView view;

    TTNativeExpressAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public View getExpressAdView() {
        return view;
    }
}
