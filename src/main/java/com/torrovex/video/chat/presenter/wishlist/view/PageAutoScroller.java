package com.torrovex.video.chat.presenter.wishlist.view;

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
        this.animator = newAnimator;
        newAnimator.addUpdateListener(new ViewPage2Helper$1(this));
        newAnimator.addListener(new ViewPage2Helper$2(this));
        newAnimator.setInterpolator(new AccelerateInterpolator());
        newAnimator.setDuration(500L);
        newAnimator.start();
    }
}
