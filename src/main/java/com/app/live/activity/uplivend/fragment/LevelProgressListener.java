/*
 * Drives the level bar while the progress animation started in LiveEndDataUpdater runs, copying
 * each frame's float value (from 0 up to the computed fraction) into the fragment's LevelView.
 */
package com.app.live.activity.uplivend.fragment;

import android.animation.ValueAnimator;

import com.app.user.view.LevelView;

public final class LevelProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final NewUpLiveEndFragment fragment;

    public LevelProgressListener(NewUpLiveEndFragment newUpLiveEndFragment) {
        this.fragment = newUpLiveEndFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = NewUpLiveEndFragment.RETRY_DELAY;
        NewUpLiveEndFragment newUpLiveEndFragment = this.fragment;
        newUpLiveEndFragment.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        LevelView levelView = newUpLiveEndFragment.levelView;
        // The view is checked on every frame; when it is null that frame is simply skipped.
        if (levelView != null) {
            levelView.setProgress(floatValue);
        }
    }
}
