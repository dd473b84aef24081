/** Replacement in stubs/ for XXPermissions' OnPermissionCallback, under the name the app calls. */
package f.b.a;

import java.util.List;

public interface e_2 {
    /** The request's outcome: all is true when every permission is granted. */
    void a(List<String> permissions, boolean all);

    /** Denied hook; does nothing by default. */
    default void b(List<String> permissions, boolean never) {
        d_2.a(this, permissions, never);
    }
}
