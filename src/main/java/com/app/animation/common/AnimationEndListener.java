package com.app.animation.common;

import androidx.annotation.NonNull;

/**
 * Told when an animation task starts playing and when it ends (or fails), with the task's resource and result.
 */
public interface AnimationEndListener {

    /** Listener for players that nobody waits on: it ignores both calls. */
    AnimationEndListener DEFAULT = new AnimationEndListener() {
        @Override
        public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        }
    };

    AnimationEndListener EMPTY = DEFAULT;

    AnimationEndListener NO_OP = DEFAULT;

    AnimationEndListener NO_OP_LISTENER = DEFAULT;

    default void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
    }

    void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result);
}
