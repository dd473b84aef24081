/*
 * Reads screen size from the Resources DisplayMetrics and turns pixels into dp by dividing by
 * density; for example, 1080 px at density 3.0 gives 360 dp.
 */
package com.melvozo.coqeryh.teach.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具，取自 Resources 的 DisplayMetrics
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（dp）
     */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels / dm.density;
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidthPx(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 把高度 heightPx 换算成 dp
     */
    public static float getScreenHeightDp(Context context, int heightPx) {
        // This converts the given pixel count, not the screen height; 720 px at density 2.0 gives
        // 360 dp.
        return heightPx / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
