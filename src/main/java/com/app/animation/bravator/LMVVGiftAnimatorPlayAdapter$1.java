/*
 * Animator listener that the adapter passes to BravaTorAnimator. It turns each animator event into
 * callbacks on two receivers. First comes the adapter's global animationCallback, for failure and
 * stop events only when it is a BravaTorAnimatorCallback. Then comes the per-animation callback
 * chosen by getCallback. All four handlers first map the event's animation object to
 * BravaTorAnimationInfo.
 */
package com.app.animation.bravator;

import crypto.StringCipher;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationResult;
import com.app.animation.bravator.bean.BravaTorAnimatorListener;
import com.app.animation.bravator.bean.BravaTorInfo;
import com.app.live.StringDecryptor;

class LMVVGiftAnimatorPlayAdapter$1 implements BravaTorAnimatorListener {
    final LMVVGiftAnimatorPlayAdapter outer;

    public LMVVGiftAnimatorPlayAdapter$1(LMVVGiftAnimatorPlayAdapter adapter) {
        this.outer = adapter;
    }

    @Override
    public void onBravaTorAminStop(BravaTorInfo info, AnimationResult result) {
        // asBravaTorInfo yields null for any other type, so the callbacks may get a null info.
        BravaTorAnimationInfo animationInfo = LMVVGiftAnimatorPlayAdapter.asBravaTorInfo(info.animation);
        // A global callback that is only an AnimationEndListener is skipped here, though
        // onBravaTorAnimStart still notifies it.
        AnimationEndListener globalCallback = this.outer.animationCallback instanceof BravaTorAnimatorCallback ? (BravaTorAnimatorCallback) this.outer.animationCallback : null;
        if (globalCallback != null) {
            globalCallback.onAnimationEnd(animationInfo, result);
        }
        // Either the current animation holder (hand callback) or the $2 wrapper stored by the last
        // play; it is logged before use.
        AnimationEndListener callback = this.outer.getCallback(animationInfo);
        String message = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + callback;
        AnimationLog.info(LMVVGiftAnimatorPlayAdapter.TAG, message, true);
        if (callback != null) {
            callback.onAnimationEnd(animationInfo, result);
        }

    }

    @Override
    public void onBravaTorInitFail(BravaTorInfo info, AnimationResult result) {
        BravaTorAnimationInfo animationInfo = LMVVGiftAnimatorPlayAdapter.asBravaTorInfo(info.animation);
        // Init failure goes out as onVideoAnimInitFail. The $2 wrapper reports that to its
        // listener as an end.
        BravaTorAnimatorCallback globalCallback = this.outer.animationCallback instanceof BravaTorAnimatorCallback ? (BravaTorAnimatorCallback) this.outer.animationCallback : null;
        if (globalCallback != null) {
            globalCallback.onVideoAnimInitFail(animationInfo, result);
        }

        BravaTorAnimatorCallback callback = this.outer.getCallback(animationInfo);
        if (callback != null) {
            callback.onVideoAnimInitFail(animationInfo, result);
        }
    }

    @Override
    public void onBravaTorAnimStart(BravaTorInfo info) {
        BravaTorAnimationInfo animationInfo = LMVVGiftAnimatorPlayAdapter.asBravaTorInfo(info.animation);
        // Start is sent to any non-null global callback, without the BravaTorAnimatorCallback
        // check used by the other events. Each receiver gets a fresh empty AnimationResult.
        if (this.outer.animationCallback != null) {
            this.outer.animationCallback.onAnimationStart(animationInfo, new AnimationResult());
        }

        AnimationEndListener callback = this.outer.getCallback(animationInfo);
        if (callback != null) {
            callback.onAnimationStart(animationInfo, new AnimationResult());
        }
    }

    @Override
    public void onBravaTorHardwareFail(BravaTorInfo info, AnimationResult result) {
        BravaTorAnimationInfo animationInfo = LMVVGiftAnimatorPlayAdapter.asBravaTorInfo(info.animation);
        BravaTorAnimatorCallback globalCallback = this.outer.animationCallback instanceof BravaTorAnimatorCallback ? (BravaTorAnimatorCallback) this.outer.animationCallback : null;
        if (globalCallback != null) {
            globalCallback.onVideoHardwareFail(animationInfo, result);
        }

        BravaTorAnimatorCallback callback = this.outer.getCallback(animationInfo);
        if (callback != null) {
            callback.onVideoHardwareFail(animationInfo, result);
        }
    }
}
