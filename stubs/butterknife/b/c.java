/** Replacement in stubs/ for ButterKnife's internal view-lookup utils, under the name the app calls. */
package butterknife.b;

import android.view.View;

public final class c {
    /** The view with id in source; throws IllegalStateException naming the id and who needs it if missing. */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    /** view cast to cls; throws IllegalStateException if it has another type. */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    /** The required view with id in source, cast to cls. */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return a(b(source, id, who), id, who, cls);
    }
}
