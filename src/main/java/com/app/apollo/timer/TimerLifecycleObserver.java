/*
 * Ties a HeartTimer to a lifecycle owner. On any event that leaves the owner DESTROYED, the
 * observer detaches itself and cancels the timer, which records the partial beat and calls
 * end(false) if the timer was still queued.
 */
package com.app.apollo.timer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class TimerLifecycleObserver implements LifecycleEventObserver {
    final HeartTimer timer;

    public TimerLifecycleObserver(HeartTimer heartTimer) {
        this.timer = heartTimer;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            TimerScheduler.cancel(this.timer);
        }
    }
}
