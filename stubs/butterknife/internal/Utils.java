/** Replacement in stubs/ for ButterKnife's internal Utils: same lookup as butterknife.b.c. */
package butterknife.internal;

import android.view.View;

public final class Utils {
    /** The required view with id in source, cast to cls (see butterknife.b.c.c). */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return butterknife.b.c.c(source, id, who, cls);
    }
}
