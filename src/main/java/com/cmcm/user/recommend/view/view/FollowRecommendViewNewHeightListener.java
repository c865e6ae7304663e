/*
 * Per-frame update for FollowRecommendViewNew: the animator's int value becomes the height, the
 * width is reset to the screen width, and frames with value 0 are skipped.
 */
package com.cmcm.user.recommend.view.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cmcm.live.utils.DimenUtils;

public final class FollowRecommendViewNewHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final FollowRecommendViewNew view;

    public FollowRecommendViewNewHeightListener(final FollowRecommendViewNew view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        final ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = DimenUtils.getScreenWidth();
        // An animation ending at 0 leaves the view at its last nonzero height, for example 12 if
        // that was the frame before the end.
        if (value != 0) {
            param.height = value;
            view.setLayoutParams(param);
        }
    }
}
