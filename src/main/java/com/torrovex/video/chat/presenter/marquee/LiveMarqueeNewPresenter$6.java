/*
 * Ends a marquee cycle: a finished or cancelled animation calls resetMarquee, which hides the bar
 * and finishes the current queue item. Android reports cancel followed by end, so a cancelled
 * animation resets twice.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LiveMarqueeNewPresenter$6 extends AnimatorListenerAdapter {
    final LiveMarqueeNewPresenter this$0;

    public LiveMarqueeNewPresenter$6(LiveMarqueeNewPresenter presenter) {
        super();
        this.this$0 = presenter;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.this$0.resetMarquee();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$0.resetMarquee();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
