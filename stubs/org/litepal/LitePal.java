/** Replacement in stubs/ for LitePal's entry point: keeps the application context. */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    /** Stores the application context. */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
