/** Replacement in stubs/ for QMUI's display helper QMUIDisplayHelper: unit conversion. */
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.util.TypedValue;

public final class QMUIDisplayHelper {
    private QMUIDisplayHelper() {
    }

    /** Converts dp to px with the context's display metrics. */
    public static int dp2px(Context context, int dp) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /** Converts sp to px with the context's display metrics. */
    public static int sp2px(Context context, int sp) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, sp);
    }

    private static int convert(Context context, int unit, int value) {
        return Math.round(TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }
}
