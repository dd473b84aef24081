/** Replacement in stubs/ for Kotlin's Charsets, under the name the app calls. */
package h.b0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class d_2 {
    /** UTF-8. */
    public static final Charset a = StandardCharsets.UTF_8;
}
