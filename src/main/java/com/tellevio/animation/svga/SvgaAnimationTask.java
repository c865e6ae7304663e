/*
 * Task for one SVGA animation. execute plays with the empty listener. play does not start anything
 * itself: it enqueues an EnqueueSVGAAnimationTask on the manager's dispatcher, whose run later
 * calls the adapter's enqueueAndPlay. onStart passes the same adapter, info and callback to
 * startTask, with a no-op download listener and false.
 */
package com.tellevio.animation.svga;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.download.DownloadListener;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationInfo;

/**
 * SVGA资源动画任务实现类<br>
 */
public final class SvgaAnimationTask extends AnimationTask {

    public SvgaAnimationTask(AnimationClient animationClient, IAnimationPlayAdapter playAdapter, AnimationInfo2 resource) {
        super(animationClient, playAdapter, resource);
    }

    @Override
    public final void execute() {
        play(AnimationEndListener.EMPTY);
    }

    @Override
    public final void play(AnimationEndListener callback) {
        manager.dispatcher.enqueue(new LMSvgaAnimationTask$EnqueueSVGAAnimationTask(this, callback));
    }

    @Override
    public final void onStart(AnimationEndListener callback) {
        // Casts to the SVGA adapter, so a task built with any other player type fails here with
        // ClassCastException.
        LMResourceAnimationPlayer playAdapter = (LMSvgaAnimationPlayAdapter) this.playAdapter;
        ResourceAnimationInfo resourceInfo = (ResourceAnimationInfo) this.resource;
        AnimationClient animationClient = this.manager;

        playAdapter.startTask(
                animationClient, resourceInfo, this, callback, DownloadListener.NO_OP_LISTENER, false
        );
    }
}
