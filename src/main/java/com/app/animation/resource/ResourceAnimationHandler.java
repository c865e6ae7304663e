/*
 * Animation task for one resource animation, which can start in two ways. play does not start at
 * once: it puts a wrapper task on the client's dispatcher, and that wrapper later calls the
 * player's enqueueAndPlay. onStart instead calls the player's startTask straight away with a no-op
 * download listener.
 */
package com.app.animation.resource;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.download.DownloadListener;

public final class ResourceAnimationHandler extends AnimationTask {
    @Override
    public final void execute() {
        // Plays with a listener that does nothing, so a caller of execute gets no end
        // notification.
        play(AnimationEndListener.NO_OP_LISTENER);
    }

    @Override
    public final void play(AnimationEndListener animationEndListener) {
        this.manager.dispatcher.enqueue(new LMResourceAnimationTask$EnqueueResourceAnimationTask(this, animationEndListener));
    }

    @Override
    public final void onStart(AnimationEndListener animationEndListener) {
        LMResourceAnimationPlayer lMResourceAnimationPlayer = (LMResourceAnimationPlayer) this.playAdapter;
        ResourceAnimationInfo resourceAnimationInfo = (ResourceAnimationInfo) this.resource;
        AnimationClient animationClient = this.manager;
        lMResourceAnimationPlayer.getClass();
        // The download listener is a no-op, so download progress from this path reaches no one,
        // and the last argument is always false here.
        lMResourceAnimationPlayer.startTask(animationClient, resourceAnimationInfo, this, animationEndListener, DownloadListener.NO_OP_LISTENER, false);
    }

    public ResourceAnimationHandler(AnimationClient animationClient, IAnimationPlayAdapter playAdapter, AnimationInfo2 animationInfo2) {
        super(animationClient, playAdapter, animationInfo2);
    }
}
