/*
 * A Runnable that hands its stored task to LaunchRouteManager.redirectWhenReady, passing the
 * activity as lifecycle owner only if it implements LifecycleOwner, and null otherwise;
 * LaunchRouteTask posts it when the current signature is not valid.
 */
package com.app.launch.manager;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

class LMLaunchRouteManager$1 implements Runnable {
    final Activity activity;
    final Runnable runnable;
    final LaunchRouteManager outer;

    public LMLaunchRouteManager$1(LaunchRouteManager outer, Activity activity, Runnable runnable) {
        this.outer = outer;
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        LifecycleOwner owner = (activity instanceof LifecycleOwner) ? (LifecycleOwner) activity : null;
        LaunchRouteManager.redirectWhenReady(outer, owner, runnable);
    }
}
