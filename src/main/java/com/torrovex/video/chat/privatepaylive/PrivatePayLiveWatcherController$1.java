/*
 * Lifecycle observer that copies every event from an outer lifecycle owner into the controller's
 * own registry. Once the owner reaches DESTROYED, it tears the controller down.
 */
package com.torrovex.video.chat.privatepaylive;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class PrivatePayLiveWatcherController$1 implements LifecycleEventObserver {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;

    public PrivatePayLiveWatcherController$1(PrivatePayLiveWatcherController watcherController) {
        this.watcherController = watcherController;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Forwarding comes first, so the registry also receives the destroy event before release
        // runs.
        this.watcherController.lifecycleRegistry.handleLifecycleEvent(event);
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // Set before release so that callbacks still queued on the handler see the flag and
            // skip their UI work.
            this.watcherController.isDestroyed = true;
            this.watcherController.release();
            // Removing itself stops any forwarding after teardown.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
