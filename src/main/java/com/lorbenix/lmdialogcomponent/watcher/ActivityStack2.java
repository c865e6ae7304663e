/*
 * Lifecycle observer that unregisters one ForegroundCallback from the shared list once the
 * observed owner reaches DESTROYED. It detaches itself from that lifecycle first, so it acts only
 * once. Events before that point are ignored.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class ActivityStack2 implements LifecycleEventObserver {

    final ForegroundCallback callback;

    public ActivityStack2(ForegroundCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source,
                               @NonNull Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            source.getLifecycle().removeObserver(this);
            if (ActivityStackHolder.STACK.foregroundCallbacks.contains(callback)) {
                ActivityStackHolder.STACK.foregroundCallbacks.remove(callback);
            }
        }
    }
}
