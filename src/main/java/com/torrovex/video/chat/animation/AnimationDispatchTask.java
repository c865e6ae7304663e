/*
 * Runnable that carries a callback and an animation result and, when run, reports either the start
 * or the end of that animation through LMAnimationVersionAdapter$11.
 */
package com.torrovex.video.chat.animation;

import androidx.core.util.Consumer;

import com.app.animation.common.AnimationResult;

/** 处理动画调度任务 */
public final class AnimationDispatchTask implements Runnable {
    public final int kind;
    public final Consumer callback;
    public final AnimationResult animation;


    public AnimationDispatchTask(Consumer callback, AnimationResult result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.animation = result;
    }

    @Override
    public final void run() {
        // Only kind 0 signals start; every other value, not just 1, is treated as end.
        switch (this.kind) {
            case 0:
                LMAnimationVersionAdapter$11.notifyStart(this.callback, this.animation);
                return;
            default:
                LMAnimationVersionAdapter$11.notifyEnd(this.callback, this.animation);
        }
    }
}
