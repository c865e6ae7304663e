/*
 * Runnable that routes its target to one of two end-of-animation calls by kind: 0 goes to
 * notifyEnd with a Consumer, and any other value goes to LMAnimationVersionAdapter$5.b.
 */
package com.torrovex.video.chat.animation;

import androidx.core.util.Consumer;

/** 动画播放任务结尾的回调 */
public final class AnimationCallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public AnimationCallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                LMAnimationVersionAdapter$5.b((LMAnimationVersionAdapter$5) this.target);
                return;
            // Empty case: control drops out of the switch to the notifyEnd call below.
            case 0:
        }
        LMAnimationVersionAdapter$12.notifyEnd((Consumer) this.target);
    }
}
