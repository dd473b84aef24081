/** Replacement in stubs/ for RxLife's com.rxjava.rxlife.ObservableLife: an observable bound to a lifecycle owner. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** An observable bound to a lifecycle owner. */
public final class ObservableLife<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Observable<T> upStream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upStream, LifecycleOwner owner) {
        this.upStream = upStream;
        this.owner = owner;
    }

    /**
     * Subscribes upstream, then on the main thread gives the observer onNext(answer) and onComplete(),
     * or onError(e); nothing is delivered once the owner is destroyed.
     */
    public void subscribe(Observer<? super T> observer) {
        upStream.observeOn(Schedulers.from(MAIN::post))
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T value) {
                        if (alive()) {
                            observer.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (alive()) {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (alive()) {
                            observer.onComplete();
                        }
                    }
                });
    }

    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
