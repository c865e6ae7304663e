package com.torrovex.video.chat.presenter.animation;

import android.animation.AnimatorSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Makes the animation of what an attribute describes, tied to a lifecycle: the factory observes it, so the animation
 * ends with the page that runs it.
 */
public interface CommonAnimationFactory<T> extends LifecycleObserver {
    AnimatorSet createAnimator(T attribute, Lifecycle lifecycle);
}
