/*
 * Animation task for the falling animation that hands playback to a dispatcher queue. Both execute
 * and play end in a single enqueue call on the inherited manager's dispatcher, which wraps this
 * task and an end listener; execute supplies AnimationEndListener.DEFAULT. The public state and
 * finishAction fields are set from outside, as the factory does with state.
 */
package com.tellevio.animation.fall;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationState;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.live.StringDecryptor;
import app.secure.CipherHelper;

public final class FallAnimation extends AnimationTask {
    public static final int DEFAULT_STATE = 0;
    public AnimationState state;
    public Runnable finishAction;

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public FallAnimation(AnimationClient animationClient, IAnimationPlayAdapter animationPlayAdapter, AnimationInfo2 animationInfo2) {
        super(animationClient, animationPlayAdapter, animationInfo2);
    }

    @Override
    public final void execute() {
        play(AnimationEndListener.DEFAULT);
    }

    @Override
    public final void play(AnimationEndListener animationEndListener) {
        // Playback does not start here; the wrapper task runs when the dispatcher reaches it.
        manager.dispatcher.enqueue(new LMFallAnimationTask$EnqueueFallAnimationTask(this, animationEndListener));
    }
}
