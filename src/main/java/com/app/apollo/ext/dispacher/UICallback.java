package com.app.apollo.ext.dispacher;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A screen's receiver of the task events that the dispatchers hand to the top callback of a name.
 * It lives as long as the lifecycle owner it gives: when that owner is destroyed, the dispatchers'
 * release runnables and clear listeners run, so the callback leaves their stacks.
 */
public abstract class UICallback {

    /** Told when the callback's owner is gone, to drop the callback. */
    public interface OnClearListener {
        void onClear(Object callback);
    }

    public final List<OnClearListener> clearListeners = new ArrayList<>();

    private final List<Runnable> releaseRunnables = new ArrayList<>();

    private boolean observing;

    /** The owner whose destruction ends this callback. */
    public abstract LifecycleOwner getUILifecycleOwner();

    /** Handles an event; true when it was handled. */
    public abstract boolean callUI(int what, Map<String, Object> data);

    public boolean handleEvent(int what, Map<String, Object> data) {
        observeOwner();
        return callUI(what, data);
    }

    public void registerReleaseRunnable(Runnable runnable) {
        if (runnable != null && !releaseRunnables.contains(runnable)) {
            releaseRunnables.add(runnable);
        }
        observeOwner();
    }

    private void observeOwner() {
        if (observing || Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        LifecycleOwner owner = getUILifecycleOwner();
        if (owner == null) {
            return;
        }
        observing = true;
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    release();
                }
            }
        });
    }

    private void release() {
        List<Runnable> runnables = new ArrayList<>(releaseRunnables);
        releaseRunnables.clear();
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        List<OnClearListener> listeners = new ArrayList<>(clearListeners);
        clearListeners.clear();
        for (OnClearListener listener : listeners) {
            listener.onClear(this);
        }
        observing = false;
    }
}
