/*
 * Runnable ordered by a fixed integer priority; compareTo puts higher values first, so priority 5
 * against 2 returns -1.
 */
package com.app.common.download;

import androidx.annotation.NonNull;

public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

    private int priority;

    public PriorityRunnable(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(@NonNull PriorityRunnable other) {
        if (priority == other.priority) {
            return 0;
        } else {
            return priority < other.priority ? 1 : -1;
        }
    }
}
