/*
 * Repeats tasks on the main thread: postDelayed wraps a task in a runnable that runs it and
 * re-posts itself after the same delay, and cancel removes that wrapper from the handler and both
 * maps. taskRunnables maps wrapper to task and runnableToTask maps task to wrapper; because the
 * wrapper looks itself up before each run, a wrapper that still runs after cancel finds no task
 * and does not re-post.
 */
package com.obleno.recordlib.service.recoder;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * simple manager to run main thread delay task.
 * A posted task repeats with the same delay until it is cancelled.
 */
public final class TimerHandler {
    public final static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static TimerHandler INSTANCE = null;
    public final HashMap taskRunnables = new HashMap<Runnable, Runnable>();
    public final HashMap runnableToTask = new HashMap<Runnable, Runnable>();

    public synchronized static TimerHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TimerHandler();
        }
        return INSTANCE;
    }

    /**
     * Posting the same task twice makes two wrappers, and runnableToTask then points only at the
     * newer one, which is the one cancel removes.
     */
    public final void postDelayed(Runnable task, final long delay) {
        final Runnable wrapper = new Runnable() {
            @Override
            public void run() {
                Runnable target = (Runnable) taskRunnables.get(this);
                if (target != null) {
                    target.run();
                    MAIN_HANDLER.postDelayed(this, delay);
                }
            }
        };
        this.taskRunnables.put(wrapper, task);
        this.runnableToTask.put(task, wrapper);
        MAIN_HANDLER.postDelayed(wrapper, delay);
    }

    public final void cancel(Runnable task) {
        HashMap tasks = this.runnableToTask;
        Runnable wrapper = (Runnable) tasks.get(task);
        if (wrapper != null) {
            MAIN_HANDLER.removeCallbacks(wrapper);
            this.taskRunnables.remove(wrapper);
            this.runnableToTask.remove(task);
        }

    }

}
