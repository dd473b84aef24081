/** Replacement in stubs/ for RxHttp's rxhttp.wrapper.param.ObservableCall: a not yet started request call that converters wrap. */
package rxhttp.wrapper.param;

import java.util.concurrent.Callable;
import java.util.function.Function;

/** call() runs the request on the calling thread and returns the parsed answer. */
public interface ObservableCall<T> extends Callable<T> {
    /** Applies a converter, e.g. com.rxjava.rxlife.h_2.c(owner), to this call. */
    default <R> R g(Function<ObservableCall<T>, R> converter) {
        return converter.apply(this);
    }
}
