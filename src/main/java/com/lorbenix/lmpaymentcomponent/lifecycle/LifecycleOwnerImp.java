/*
 * A LifecycleOwner whose state changes only when a caller pushes events through handleEvent.
 * getLifecycle hands out the same registry, so observers see exactly the events that were pushed.
 */
package com.lorbenix.lmpaymentcomponent.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleOwnerImp implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final void handleEvent(Lifecycle.Event event) {
        this.registry.handleLifecycleEvent(event);
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
