package androidx.savedstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Hands the lifecycle events of the observed owner on to another owner's registry, so that work
 * bound to a screen (a recovery task, kind 2) or to a task (one of its steps, kind 1) stops with it.
 */
public final class a_2 implements LifecycleEventObserver {
    private final LifecycleOwner target;
    /** Which link of the chain this observer is: 1 task to step, 2 screen to task. */
    public final int kind;

    public a_2(LifecycleOwner target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Lifecycle lifecycle = target.getLifecycle();
        if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
        }
    }
}
