/*
 * No-op implementation of each Animator.AnimatorListener callback, including the start and end
 * overloads that take a reverse flag, so callers can subclass it and override only the events they
 * need.
 */
package com.torrovex.video.chat.guide;

import android.animation.Animator;

public class EmptyAnimatorListener implements Animator.AnimatorListener{
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation, boolean reverse) {

    }

    @Override
    public void onAnimationStart(Animator animation, boolean reverse) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
