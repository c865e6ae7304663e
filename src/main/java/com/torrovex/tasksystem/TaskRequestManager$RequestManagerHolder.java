package com.torrovex.tasksystem;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the one task request manager, made when it is first asked for, with no list request in
 * flight.
 */
final class TaskRequestManager$RequestManagerHolder {
    private static final TaskRequestManager INSTANCE = create();

    private TaskRequestManager$RequestManagerHolder() {
    }

    private static TaskRequestManager create() {
        TaskRequestManager manager = new TaskRequestManager();
        manager.requesting = new AtomicBoolean(false);
        manager.handler = new Handler(Looper.getMainLooper());
        return manager;
    }

    static TaskRequestManager get() {
        return INSTANCE;
    }
}
