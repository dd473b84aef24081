/** Replacement in stubs/ for RxHttp's rxhttp.wrapper.param.ObservableCall: a not yet started request call, run on RxJava's io scheduler. */
package rxhttp.wrapper.param;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Each subscription runs the request's call on an io thread and emits the parsed answer. */
public final class ObservableCall<T> extends Observable<T> {
    private final Callable<T> call;

    ObservableCall(Callable<T> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.fromCallable(call).subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
