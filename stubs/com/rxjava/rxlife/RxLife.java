/** Replacement in stubs/ for RxLife's com.rxjava.rxlife.RxLife: binds an observable to a lifecycle. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    /** A converter turning an observable into an ObservableLife that delivers on the main thread only while owner is not destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upStream -> new ObservableLife<>(upStream, owner);
    }
}
