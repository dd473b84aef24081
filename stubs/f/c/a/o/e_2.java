/** Replacement in stubs/ for QMUI's display helper, under the name the app calls: unit conversion. */
package f.c.a.o;

import android.content.Context;
import android.util.TypedValue;

public final class e_2 {
    private e_2() {
    }

    /** Converts dp to px with the context's display metrics. */
    public static int a(Context context, int dp) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /** Converts sp to px with the context's display metrics. */
    public static int k(Context context, int sp) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, sp);
    }

    private static int convert(Context context, int unit, int value) {
        return Math.round(TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }
}
