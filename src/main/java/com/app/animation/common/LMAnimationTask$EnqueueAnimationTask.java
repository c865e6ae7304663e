package com.app.animation.common;

/**
 * The queue entry of an animation task: the dispatcher keeps it in its queues and, when its turn
 * comes, runs it on the dispatch thread; run() hands the task to its player, which reports the start
 * and the end to mCallback.
 */
public abstract class LMAnimationTask$EnqueueAnimationTask implements Runnable {
    public final AnimationTask task;
    public final AnimationEndListener mCallback;

    public LMAnimationTask$EnqueueAnimationTask(AnimationTask task, AnimationEndListener callback) {
        this.task = task;
        this.mCallback = callback;
    }

    public AnimationTask getRealTask() {
        return task;
    }

    public String getTaskName() {
        return task.getClass().getSimpleName() + "@" + hashCode();
    }
}
