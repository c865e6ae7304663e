/*
 * Cross-fades two of the activity's views from one ValueAnimator. On each frame it sets
 * fragmentChangeRootView's alpha to the animated value and fragmentRootView's alpha to one minus
 * it, skipping either view that is null.
 */
package com.misatec.activity;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

class LiveCoreActivity$4 implements ValueAnimator.AnimatorUpdateListener {

    final LiveCoreActivity activity;

    public LiveCoreActivity$4(LiveCoreActivity liveCoreActivity) {
        activity = liveCoreActivity;
    }

    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise this cast fails.
        float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (activity.fragmentChangeRootView != null) {
            activity.fragmentChangeRootView.setAlpha(f);
        }
        LiveCoreActivity liveCoreActivity;
        float f1;
        if (activity.fragmentRootView != null) {
            liveCoreActivity = activity;
            // Complementary alpha keeps the pair summing to 1; for f = 0.25, the change view is at
            // 0.25 and the fragment root is at 0.75.
            f1 = 1F - f;
            liveCoreActivity.fragmentRootView.setAlpha(f1);
        }
    }
}
