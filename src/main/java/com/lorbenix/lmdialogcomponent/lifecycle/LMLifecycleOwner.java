/*
 * Standalone lifecycle owner whose state is driven from outside through the public registry field,
 * while getLifecycle hands out that same registry object.
 */
package com.lorbenix.lmdialogcomponent.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LMLifecycleOwner implements LifecycleOwner {

    public final LifecycleRegistry registry;

    public LMLifecycleOwner() {
        registry = new LifecycleRegistry(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

}
