package com.cmcm.orion.picks;

import android.animation.ValueAnimator;

/**
 * Moves the loading bar with the animator: each frame's value becomes the shared progress and is
 * shown on the bar.
 */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final PicksLoadingActivity activity;

    ProgressUpdateListener(PicksLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PicksLoadingActivity.progress = (Integer) animation.getAnimatedValue();
        if (PicksLoadingActivity.progressBar != null) {
            PicksLoadingActivity.progressBar.setProgress(PicksLoadingActivity.progress);
        }
    }
}
