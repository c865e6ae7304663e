/*
 * Cupid animation request that goes through the manager's dispatcher queue instead of playing at
 * once. execute and play enqueue a cupid enqueue task, whose run hands the request to the cupid
 * adapter's enqueueAndPlay; onStart instead calls startTask on the adapter directly.
 */
package com.tellevio.animation.cupid;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.download.DownloadListener;
import com.app.animation.resource.ResourceAnimationInfo;

public final class CupidAnimationRequest extends AnimationTask {
    public CupidAnimationRequest(AnimationClient animationClient, IAnimationPlayAdapter iAnimationPlayAdapter,
                                 AnimationInfo2 cupidAnimationInfo) {
        super(animationClient, iAnimationPlayAdapter, cupidAnimationInfo);
    }

    @Override
    public final void execute() {
        // No end listener is supplied from here, so the empty listener is used.
        play(AnimationEndListener.EMPTY);
    }

    @Override
    public final void onStart(AnimationEndListener animationEndListener) {
        ((LMCupidAnimationPlayAdapter) this.playAdapter).startTask(this.manager, (ResourceAnimationInfo) this.resource, this, animationEndListener, DownloadListener.NO_OP_LISTENER, false);
    }

    @Override
    public final void play(AnimationEndListener animationEndListener) {
        this.manager.dispatcher.enqueue(new LMCupidAnimationTask$EnqueueCupidAnimationTask(this, animationEndListener));
    }
}
