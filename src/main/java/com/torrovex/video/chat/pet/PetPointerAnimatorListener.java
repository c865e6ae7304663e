/*
 * Feeds each frame of a ValueAnimator into the guide view's circle, and the type code chooses
 * which property changes.
 */
package com.torrovex.video.chat.pet;

import android.animation.ValueAnimator;

/**
 * Animator update listener that either sets the circle view's radius or its alpha,
 * depending on the type.
 */
public final class PetPointerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final PetPointerGuideView view;

    public PetPointerAnimatorListener(PetPointerGuideView view, int type) {
        super();
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0: {
                // Type 0 sets full opacity before each radius change, so the circle is opaque
                // while its radius animates.
                view.circleView.setAlpha(1.0f);
                // The animated value goes through toString and parseInt, so the animator must
                // produce whole numbers; a Float such as 1.5 would throw NumberFormatException.
                int radius = Integer.parseInt(animation.getAnimatedValue().toString());
                view.circleView.setRii(radius);
                return;
            }
            default: {
                int alpha = Integer.parseInt(animation.getAnimatedValue().toString());
                view.circleView.setAlpha(alpha);
                return;
            }
        }
    }
}
