/** Replacement in stubs/ for the default body of XXPermissions' denied hook, under the name the app calls. */
package f.b.a;

import java.util.List;

public class d_2 {
    /** Default denied hook: does nothing. */
    public static void a(e_2 callback, List<String> permissions, boolean never) {
    }
}
