/*
 * Dispatcher job for a WebpAnimationTask: when run, it hands the task's resource, itself and the
 * callback to the adapter's enqueueAndPlay.
 */
package com.app.animation.webp;

import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.resource.ResourceAnimationInfo;

class LMWebpAnimationTask$EnqueueWebpAnimationTask extends LMAnimationTask$EnqueueAnimationTask {
    final WebpAnimationTask task;

    public LMWebpAnimationTask$EnqueueWebpAnimationTask(WebpAnimationTask task, AnimationEndListener callback) {
        super(task, callback);
        this.task = task;
    }

    /**
     * The casts assume the task holds an LMWebpAnimationPlayAdapter and a ResourceAnimationInfo;
     * otherwise run throws ClassCastException.
     */
    @Override
    public void run() {
        ((LMWebpAnimationPlayAdapter) this.task.playAdapter).enqueueAndPlay(this.task.manager, (ResourceAnimationInfo) this.task.resource, this, this.mCallback);
    }
}
