/** Replacement in stubs/ for RxHttp's request type, under the name the app casts to: turns a request into a call. */
package k.f.i;

/** A request whose answer can be parsed into a class. */
public interface r {
    /** A not yet started call whose JSON answer is parsed into type. */
    <T> ObservableCall<T> b(Class<T> type);
}
