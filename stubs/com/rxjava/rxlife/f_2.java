/** Replacement in stubs/ for RxLife's lifecycle-bound observable, under the name the app calls: subscribes an observer. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

/** A call bound to a lifecycle owner. */
public final class f_2<T> {
    private final Callable<T> call;
    private final LifecycleOwner owner;

    f_2(Callable<T> call, LifecycleOwner owner) {
        this.call = call;
        this.owner = owner;
    }

    /**
     * Runs the call on a new thread, then on the main thread gives the observer h(answer) and a(),
     * or onError(e); nothing is delivered once the owner is destroyed.
     */
    public void a(g.a.a.g.a<T> observer) {
        new Thread(() -> {
            Runnable outcome;
            try {
                T value = call.call();
                outcome = () -> {
                    observer.h(value);
                    observer.a();
                };
            } catch (Throwable e) {
                outcome = () -> observer.onError(e);
            }
            Runnable deliver = outcome;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    deliver.run();
                }
            });
        }).start();
    }
}
