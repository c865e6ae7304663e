/*
 * Lifecycle observer that unregisters one ActivityCallback from the shared list once the observed
 * owner reaches DESTROYED. It detaches itself from that lifecycle first, so it acts only once.
 * Events before that point are ignored.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class ActivityStack1 implements LifecycleEventObserver {

    final ActivityCallback callback;

    public ActivityStack1(ActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source,
                               @NonNull Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            source.getLifecycle().removeObserver(this);
            if (ActivityStackHolder.STACK.activityCallbacks.contains(callback)) {
                ActivityStackHolder.STACK.activityCallbacks.remove(callback);
            }
        }
    }
}
