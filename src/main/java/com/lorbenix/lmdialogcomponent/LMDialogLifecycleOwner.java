/*
 * Gives a dialog a lifecycle of its own. The host's lifecycle is kept in `lifecycle`, and its
 * events are copied onto `registry` only while `forwarding` is true. Observers of the dialog watch
 * `registry`.
 */
package com.lorbenix.lmdialogcomponent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of one dialog: its own registry, which follows the host's lifecycle while forwarding is on.
 */
public final class LMDialogLifecycleOwner implements LifecycleOwner, LifecycleEventObserver {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Lifecycle lifecycle;
    public boolean forwarding;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Once the registry is DESTROYED, later host events are dropped, so a destroyed dialog
        // stays destroyed. While forwarding is off, the registry keeps its last state.
        if (forwarding && registry.getCurrentState() != Lifecycle.State.DESTROYED) {
            registry.handleLifecycleEvent(event);
        }
    }
}
