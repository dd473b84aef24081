/** Replacement in stubs/ for Kotlin's Intrinsics null checks, under the name the app calls. */
package h.w.d;

public class j_2 {
    /** Throws IllegalStateException if value (the result of expression) is null. */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Throws NullPointerException if the non-null parameter paramName is null. */
    public static void f(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
