/*
 * Player callback that forwards a UnityGiftPlayer's start, stop and error events to the adapter's
 * two listeners. The per-run animationListener receives an end event and is then cleared, while
 * the outer listener fixed at construction hears every event. Errors and normal stops take the
 * same path, and each is reported as an end with a default AnimationResult.
 */
package com.tellevio.animation.unity;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationResult;

class LMUnityAnimationPlayAdapter$1 implements UnityGiftPlayer$UnityGiftAnimCallBack {
    final LMUnityAnimationPlayAdapter adapter;

    LMUnityAnimationPlayAdapter$1(LMUnityAnimationPlayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGiftAnimError(@NonNull UnityGiftInfo animationInfo) {
        // A null animationData counts as type -1. Only lock type 50 clears the adapter's playing
        // flag, so other types leave isPlaying as the start task set it.
        int animType = (animationInfo.animationData == null ? -1 : animationInfo.animationData.lockType);
        int defaultType = LMUnityAnimationPlayAdapter.DEFAULT_TYPE;
        if (animType == 50) {
            this.adapter.isPlaying = false;
        }

        if (this.adapter.animationListener != null) {
            this.adapter.animationListener.onAnimationEnd(animationInfo, new AnimationResult());
            // Clearing the per-run listener means a later stop or error in the same run does not
            // end the queued task a second time.
            this.adapter.animationListener = null;
        }

        if (this.adapter.outerListener != null) {
            this.adapter.outerListener.onAnimationEnd(animationInfo, new AnimationResult());
        }
    }

    @Override
    public void onGiftAnimStart(@NonNull UnityGiftInfo animationInfo) {
        if (this.adapter.animationListener != null) {
            this.adapter.animationListener.onAnimationStart(animationInfo, new AnimationResult());
        }

        if (this.adapter.outerListener != null) {
            this.adapter.outerListener.onAnimationStart(animationInfo, new AnimationResult());
        }
    }

    @Override
    public void onGiftAnimStop(@NonNull UnityGiftInfo animationInfo) {
        int animType = (animationInfo.animationData == null ? -1 : animationInfo.animationData.lockType);
        int defaultType = LMUnityAnimationPlayAdapter.DEFAULT_TYPE;
        if (animType == 50) {
            this.adapter.isPlaying = false;
        }

        if (this.adapter.animationListener != null) {
            this.adapter.animationListener.onAnimationEnd(animationInfo, new AnimationResult());
            this.adapter.animationListener = null;
        }

        if (this.adapter.outerListener != null) {
            this.adapter.outerListener.onAnimationEnd(animationInfo, new AnimationResult());
        }
    }
}
