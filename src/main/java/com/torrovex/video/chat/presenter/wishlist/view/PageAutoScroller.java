/*
 * Moves a ViewPager2 to a target page with a timed fake drag: animateToPage animates the pixel
 * distance, starts the fake drag when the animation starts, feeds each frame's change to
 * fakeDragBy and ends the drag at the end, keeping the animator so callers can cancel it.
 */
package com.torrovex.video.chat.presenter.wishlist.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public final class PageAutoScroller {
    public final ViewPager2 pager;
    public ValueAnimator animator;

    public PageAutoScroller(ViewPager2 pager) {
        this.pager = pager;
    }

    public final void animateToPage(int page) {
        // Animates the drag distance in pixels from the current page to the target page
        ValueAnimator newAnimator = ValueAnimator.ofInt(0, (page - this.pager.getCurrentItem()) * this.pager.getWidth());
        // Example: going from page 3 to page 4 on a 300 px wide pager animates the value from 0 to
        // 300.
        this.animator = newAnimator;
        // The pager is dragged by the distance the animation moved since its last frame
        newAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Starts at 0 to match the animator's start value.
            private int lastValue;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (pager.isFakeDragging()) {
                    // The change is negated so a growing distance drags toward the target page;
                    // frames that arrive outside a fake drag only update lastValue.
                    pager.fakeDragBy(-(value - lastValue));
                }
                lastValue = value;
            }
        });
        newAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
            }
        });
        // The accelerating curve over 500 ms starts the page slowly and snaps it in at the end.
        newAnimator.setInterpolator(new AccelerateInterpolator());
        newAnimator.setDuration(500L);
        newAnimator.start();
    }
}
