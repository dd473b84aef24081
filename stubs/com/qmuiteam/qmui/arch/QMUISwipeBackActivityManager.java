/** Replacement in stubs/ for QMUI's swipe-back activity manager QMUISwipeBackActivityManager. */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike QMUI's manager, which also offers getInstance and queries on its activity stack, this
 * stub has no instance or query methods, so the stack it keeps is never read.
 */
public final class QMUISwipeBackActivityManager {
    private QMUISwipeBackActivityManager() {
    }

    /** Starts keeping the stack of the application's live activities, oldest first. */
    public static void init(Application application) {
        final List<Activity> stack = new ArrayList<>();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                stack.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                stack.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }
}
