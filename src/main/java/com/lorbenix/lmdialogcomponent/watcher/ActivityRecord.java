/*
 * Tracks one activity through a weak reference, a lifecycle state and a process-wide id, so that
 * listeners can name an activity by number even after the platform recreates it.
 */
package com.lorbenix.lmdialogcomponent.watcher;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityRecord {

    public final int id;
    public WeakReference activityRef;
    public ActivityState state;

    public ActivityRecord(Activity activity, ActivityState state) {
        // Ids come from the counter shared by all records.
        AtomicInteger atomicInteger = ActivityStackHolder.STACK.idGenerator;
        // Retries until its own increment lands; the counter starts at 0, so in a single-threaded
        // run the first record gets id 1, the next 2, and so on.
        int v;
        for (;;) {
            v = atomicInteger.get();
            if (atomicInteger.compareAndSet(v, v + 1)) {
                break;
            }
        }
        this.id = atomicInteger.get();
        this.activityRef = new WeakReference<>(Objects.requireNonNull(activity));
        this.state = state;
    }

    public Activity getActivity() {
        return (Activity) activityRef.get();
    }

    /**
     * Counts as destroyed when the state says DESTROYED, when the reference is null, or when the
     * activity has been garbage collected.
     */
    public boolean isDestroyed() {
        return (activityRef == null ? ActivityState.DESTROYED : state) ==
                ActivityState.DESTROYED ||
                activityRef == null || activityRef.get() == null;
    }

    /**
     * Records are equal when their ids match, whatever activity they hold, so Stack.remove and
     * indexOf on record stacks match by id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivityRecord record = (ActivityRecord) o;
        return id == record.id;
    }
}
