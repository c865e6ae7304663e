/*
 * Lifecycle observer that deletes one callback id from a block manager once its owner is
 * destroyed. Kind 0 targets DynamicBlockBozhuManager and any other kind targets
 * LiveBlockBozhuManager, so target must match kind or the cast fails.
 */
package com.app.blockbozhu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleRemover implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final int key;

    public LifecycleRemover(Object target, int key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                DynamicBlockBozhuManager manager = (DynamicBlockBozhuManager) this.target;
                // Only ON_DESTROY has DESTROYED as its target state. ON_STOP (target CREATED)
                // leaves the id in place, while ON_DESTROY removes it.
                if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    manager.callbacks.remove(Integer.valueOf(key));
                    return;
                }
                return;
            default:
                LiveBlockBozhuManager manager2 = (LiveBlockBozhuManager) this.target;
                if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    manager2.callbacks.remove(Integer.valueOf(key));
                    return;
                }
                return;
        }
    }
}
