package com.app.animation;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

/**
 * A player of one kind of animation (slot, fall, hand gift, unity...). It follows the lifecycle
 * of the screen that shows it.
 */
public interface IAnimationPlayAdapter extends DefaultLifecycleObserver {

    /** Makes the tasks of one animation type, played by its adapter. */
    abstract class Factory {
        public abstract AnimationTask create(AnimationClient client, AnimationInfo2 animationInfo);

        public abstract IAnimationPlayAdapter getAnimationPlayer();

        public abstract int getAnimationType();
    }
}
