/*
 * Drives the height of a FollowRecommendView from an int-valued ValueAnimator, and sets the width
 * to the screen width on each frame.
 */
package com.cmcm.user.recommend.view.view;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cmcm.live.utils.DimenUtils;

public final class FollowRecommendViewHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final FollowRecommendView view;

    public FollowRecommendViewHeightListener(final FollowRecommendView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The cast requires Integer values, as ValueAnimator.ofInt produces; a float animator
        // would fail here.
        final int value = (int) animation.getAnimatedValue();
        final ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = DimenUtils.getScreenWidth();
        // On a 0 frame the width is written into the params object but not pushed with
        // setLayoutParams.
        if (value != 0) {
            // 高度为0时不更新布局参数
            param.height = value;
            view.setLayoutParams(param);
        }
    }
}
