/*
 * Animator listener for an AvatarCarouselView flip that holds the incoming avatar view it is
 * given. When the animation ends, it checks whether that view still has a parent and reads the
 * shared defaultSlot before throwing.
 */
package com.app.homepage.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.view.LMCommonImageView;

class AvatarCarouselAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set once, in the constructor. It can be null, which the end callback checks for.
     */
    final LMCommonImageView tempFourthAvatar;

    AvatarCarouselView carousel;

    public AvatarCarouselAnimatorListener(AvatarCarouselView carousel, LMCommonImageView tempFourthAvatar) {
        this.tempFourthAvatar = tempFourthAvatar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every path ends in a NullPointerException
        if (tempFourthAvatar != null && tempFourthAvatar.getParent() != null) {
            throw null;
        }
        int slot = AvatarCarouselView.defaultSlot;
        throw null;
    }
}
