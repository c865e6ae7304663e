/*
 * No-op BravaTorAnimatorCallback: each of the four start, end and failure methods does nothing. It
 * serves where a callback object is required but no reaction is wanted.
 */
package com.app.animation.bravator;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;

class LMVVGiftAnimatorCallback$1 implements BravaTorAnimatorCallback {
    public LMVVGiftAnimatorCallback$1() {
    }

    @Override
    public void onVideoHardwareFail(@NonNull BravaTorAnimationInfo info, @NonNull AnimationResult result) {

    }

    @Override
    public void onVideoAnimInitFail(@NonNull BravaTorAnimationInfo info, @NonNull AnimationResult result) {

    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 info, @NonNull AnimationResult result) {

    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 info, @NonNull AnimationResult result) {

    }
}
