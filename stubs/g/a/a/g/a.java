/** Replacement in stubs/ for RxJava's observer, under the name the app calls: receives one request's outcome. */
package g.a.a.g;

/** Observer of a request: h(value) then a(), or onError(e), on the main thread. */
public interface a<T> {
    /** The request completed (after h). */
    void a();

    /** The request's answer. */
    void h(T value);

    /** The request failed. */
    void onError(Throwable e);
}
