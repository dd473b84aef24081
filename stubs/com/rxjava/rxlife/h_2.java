/** Replacement in stubs/ for RxLife's converter factory, under the name the app calls: binds a call to a lifecycle. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

import rxhttp.wrapper.param.ObservableCall;

public final class h_2 {
    private h_2() {
    }

    /** A converter turning a call into an f_2 that delivers only while owner is not destroyed. */
    public static <T> Function<ObservableCall<T>, f_2<T>> c(LifecycleOwner owner) {
        return call -> new f_2<>(call, owner);
    }
}
