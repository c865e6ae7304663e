package com.app.task;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskQueue {
    public boolean running;
    public boolean continuable;
    public final ArrayList tasks;
    public final HashMap attributes;
    public APPTaskRunnable currentTask;

    public TaskQueue() {
        running = false;
        continuable = false;
        tasks = new ArrayList();
        attributes = new HashMap();
    }

    /** Starts the chain: its first task runs, and each task hands on to the next when done. */
    public final void start() {
        runNext();
    }

    public final void execute() {
        runNext();
    }

    public final void runNext() {
        APPTaskRunnable nextTask = tasks.isEmpty() ? null : (APPTaskRunnable) tasks.remove(0);

        if (nextTask != null)
            nextTask.perform(0, this);
    }
}
