/*
 * Factory for animation type 5 that wraps each SvgaAnimationInfo in an SvgaAnimationTask bound to
 * one shared adapter.
 */
package com.tellevio.animation.svga;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

/**
 * SVGA动画播放适配器工厂类<br>
 */
public final class SvgaAnimationPlayAdapterFactory extends IAnimationPlayAdapter.Factory {

    /**
     * create hands whatever this field holds to each new task, so it must be assigned before any
     * task is created.
     */
    public LMSvgaAnimationPlayAdapter adapter;

    @Override
    public final AnimationTask create(AnimationClient animationClient, AnimationInfo2 resource) {
        // Requires resource to be an SvgaAnimationInfo; any other info type throws
        // ClassCastException here.
        SvgaAnimationInfo animationInfo = (SvgaAnimationInfo) resource;
        IAnimationPlayAdapter playAdapter = this.getAnimationPlayer();

        return new SvgaAnimationTask(animationClient, playAdapter, animationInfo);
    }

    @Override
    public final IAnimationPlayAdapter getAnimationPlayer() {
        return adapter;
    }

    @Override
    public final int getAnimationType() {
        return 5;
    }
}
