/*
 * Adapts a caller's AnimationEndListener to BravaTorAnimatorCallback for one play call. Start and
 * end pass straight through, init failure is reported as an end, and hardware failure is not
 * forwarded.
 */
package com.app.animation.bravator;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

class LMVVGiftAnimatorPlayAdapter$2 implements BravaTorAnimatorCallback {
    final LMVVGiftAnimatorPlayAdapter outer;
    final AnimationEndListener listener;

    public LMVVGiftAnimatorPlayAdapter$2(final LMVVGiftAnimatorPlayAdapter adapter, final AnimationEndListener callback) {
        this.outer = adapter;
        this.listener = callback;
    }

    /**
     * Hardware failure does nothing here, so the listener hears about the animation only through
     * the other callbacks.
     */
    @Override
    public void onVideoHardwareFail(@NonNull final BravaTorAnimationInfo info, @NonNull final AnimationResult result) {
    }

    /**
     * Init failure ends the animation for the listener, so its end handling runs even though
     * playback never started.
     */
    @Override
    public void onVideoAnimInitFail(@NonNull final BravaTorAnimationInfo info, @NonNull final AnimationResult result) {
        this.listener.onAnimationEnd(info, result);
    }

    @Override
    public void onAnimationStart(@NonNull final AnimationInfo2 info, @NonNull final AnimationResult result) {
        this.listener.onAnimationStart(info, result);
    }

    @Override
    public void onAnimationEnd(@NonNull final AnimationInfo2 info, @NonNull final AnimationResult result) {
        this.listener.onAnimationEnd(info, result);
    }
}
