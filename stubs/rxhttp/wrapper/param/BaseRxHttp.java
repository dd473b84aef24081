/** Replacement in stubs/ for RxHttp's rxhttp.wrapper.param.BaseRxHttp, the request type the app casts to: turns a request into a call. */
package rxhttp.wrapper.param;

/** A request whose answer can be parsed into a class. */
public abstract class BaseRxHttp {
    /** A not yet started call whose JSON answer is parsed into type. */
    public abstract <T> ObservableCall<T> asClass(Class<T> type);
}
