/*
 * Runs when the big image's fade-and-shrink from LuckyCardEntryView$4$1 ends. It hides the
 * background image and countdown, shows the root layout and hides the big animated image. It then
 * grows the root layout from half to full size over 300 ms and chains LuckyCardEntryView$2 for the
 * slide-up of the small entry.
 */
package com.torrovex.video.chat.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class LuckyCardEntryView$3 implements Animation.AnimationListener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$3(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.this$0.backgroundImage.setVisibility(View.GONE);
        this.this$0.countDownText.setVisibility(View.GONE);
        this.this$0.rootLayout.setVisibility(View.VISIBLE);
        this.this$0.aniView.setVisibility(View.GONE);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5, 0.5 pivot scales the view about
        // its own center.
        Animation scaleAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(300L);
        this.this$0.rootLayout.clearAnimation();
        this.this$0.rootLayout.setAnimation(scaleAnimation);
        scaleAnimation.startNow();
        scaleAnimation.setAnimationListener(new LuckyCardEntryView$2(this.this$0));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
