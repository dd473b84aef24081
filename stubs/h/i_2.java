/** Replacement in stubs/ for Kotlin's Pair, under the name the app calls. */
package h;

public class i_2<A, B> {
    public final A first;
    public final B second;

    public i_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
