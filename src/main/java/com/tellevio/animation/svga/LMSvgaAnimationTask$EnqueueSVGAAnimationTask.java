/*
 * Dispatcher queue entry for one SvgaAnimationTask. getTaskName identifies the entry by the info's
 * animationKey. run hands the task's manager, its info, this entry and the stored callback to the
 * adapter's enqueueAndPlay. Both casts expect a task made by SvgaAnimationPlayAdapterFactory,
 * which supplies an SvgaAnimationInfo and an LMSvgaAnimationPlayAdapter as its player.
 */
package com.tellevio.animation.svga;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;

class LMSvgaAnimationTask$EnqueueSVGAAnimationTask extends LMAnimationTask$EnqueueAnimationTask {

    final SvgaAnimationTask task;

    public LMSvgaAnimationTask$EnqueueSVGAAnimationTask(SvgaAnimationTask task, AnimationEndListener callback) {
        super(task, callback);

        this.task = task;
    }

    @Override
    public String getTaskName() {
        SvgaAnimationInfo resourceInfo = (SvgaAnimationInfo) task.resource;

        return resourceInfo.animationKey;
    }

    @Override
    public void run() {
        LMSvgaAnimationPlayAdapter playAdapter = (LMSvgaAnimationPlayAdapter) task.playAdapter;
        ResourceAnimationInfo resourceInfo = (ResourceAnimationInfo) task.resource;

        playAdapter.enqueueAndPlay(task.manager, resourceInfo, this, super.mCallback);
    }
}
