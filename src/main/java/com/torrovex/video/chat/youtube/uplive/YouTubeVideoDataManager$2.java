/*
 * Ties a UI callback's registration to a lifecycle. On any event seen once the owner is DESTROYED,
 * it removes the callback from the manager's listeners and unregisters itself.
 */
package com.torrovex.video.chat.youtube.uplive;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class YouTubeVideoDataManager$2 implements LifecycleEventObserver {
    final UpVideoDataManager this$0;
    final YouTubeVideoDataManager$UICallback val$callback;
    final LifecycleOwner val$owner;

    public YouTubeVideoDataManager$2(UpVideoDataManager manager, YouTubeVideoDataManager$UICallback callback, LifecycleOwner owner) {
        this$0 = manager;
        val$callback = callback;
        val$owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // The check uses the current state rather than the event type. Removing itself keeps the
        // observer from running again after the cleanup.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            this$0.listeners.remove(val$callback);
            val$owner.getLifecycle().removeObserver(this);
        }
    }
}
