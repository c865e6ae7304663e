/*
 * Task that plays through the dispatcher. execute plays with a no-op listener. play wraps the task
 * and listener in an LMWebpAnimationTask$EnqueueWebpAnimationTask and enqueues it on
 * manager.dispatcher, whose run later calls the adapter's enqueueAndPlay.
 */
package com.app.animation.webp;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class WebpAnimationTask extends AnimationTask {
    public WebpAnimationTask(AnimationClient manager, IAnimationPlayAdapter playAdapter, AnimationInfo2 bean) {
        super(manager, playAdapter, bean);
    }

    @Override
    public final void execute() {
        play(AnimationEndListener.NO_OP);
    }

    @Override
    public final void play(AnimationEndListener callback) {
        manager.dispatcher.enqueue(new LMWebpAnimationTask$EnqueueWebpAnimationTask(this, callback));
    }
}
