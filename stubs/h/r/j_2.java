/** Replacement in stubs/ for Kotlin's mutableListOf, under the name the app calls. */
package h.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j_2 {
    /** A new mutable list of the elements. */
    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
