/*
 * Builds unstarted horizontal slide animators for a view. Each update listener writes the animated
 * float to translationX and skips a null view. The caller starts the animator and, for a
 * slide-out, learns that it ended through its own listener.
 */
package com.torrovex.video.chat.presenter.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.app.common.util.DisplayUtils;

public final class CommonAnimationUtils {
    public static ValueAnimator createSlideInAnimator(int paddingRight, final View view) {
        int spacing = DisplayUtils.dipToPxRounded(1);
        // -5 dp, so the slide-in overshoots past its resting spot before settling at 0.
        int productSlide = -5 * spacing;
        int productStart = DisplayUtils.computeScreenWidth() - paddingRight;
        ValueAnimator slideInAnimator = new ValueAnimator();
        slideInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        slideInAnimator.setDuration(1000);
        // For example, with a 1080 px screen width, paddingRight 40 and 1 dp = 3 px, the keyframes
        // are 1040, -15, 0 over 1000 ms.
        slideInAnimator.setFloatValues(productStart, productSlide, 0);
        slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animateValue) {
                float translationX = (float) animateValue.getAnimatedValue();
                if (view != null) {
                    view.setTranslationX(translationX);
                }
            }
        });
        return slideInAnimator;
    }

    public static ValueAnimator createSlideOutAnimator(final View view, int paddingRight, int width, AnimatorListenerAdapter listener) {
        int spacing = DisplayUtils.dipToPxRounded(1);
        // Distance is paddingRight + width, capped at the screen width minus 20 dp. With a 1080 px
        // screen, 1 dp = 3 px, padding 40 and width 1200, it is min(1240, 1020) = 1020.
        int translateEnd = Math.min(paddingRight + width, DisplayUtils.computeScreenWidth() - 20 * spacing);
        ValueAnimator slideOutAnimator = new ValueAnimator();
        slideOutAnimator.setStartDelay(0);
        slideOutAnimator.setDuration(500);
        // Negative end value, so the view moves left from its resting position.
        slideOutAnimator.setFloatValues(0, -translateEnd);
        slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animateValue) {
                float translationX = (float) animateValue.getAnimatedValue();
                if (view != null) {
                    view.setTranslationX(translationX);
                }
            }
        });
        // The caller's listener is attached as given; any handling when the slide ends belongs to
        // it.
        slideOutAnimator.addListener(listener);
        return slideOutAnimator;
    }
}
