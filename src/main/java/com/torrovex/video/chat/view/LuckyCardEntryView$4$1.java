/*
 * Runs one second after the big image has slid in. If the entry is still visible, it fades the big
 * image out while shrinking it to 30% of its size, both over 300 ms. It then hands off to
 * LuckyCardEntryView$3 when the set ends.
 */
package com.torrovex.video.chat.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

class LuckyCardEntryView$4$1 implements Runnable {
    final LuckyCardEntryView$4 this$1;

    public LuckyCardEntryView$4$1(LuckyCardEntryView$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.getVisibility() == View.VISIBLE) {
            // With false, each child animation keeps its own interpolator instead of sharing the
            // set's.
            AnimationSet animationSet = new AnimationSet(false);
            // The pivot is x at half the width and y at 0 relative to the view, so the image
            // shrinks toward its top center.
            Animation scaleAnimation = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
            scaleAnimation.setDuration(300L);
            Animation alpha = new AlphaAnimation(1f, 0f);
            alpha.setDuration(300L);
            animationSet.addAnimation(alpha);
            animationSet.addAnimation(scaleAnimation);
            this.this$1.this$0.aniView.clearAnimation();
            this.this$1.this$0.aniView.setAnimation(animationSet);
            animationSet.startNow();
            animationSet.setAnimationListener(new LuckyCardEntryView$3(this.this$1.this$0));
        }
    }
}
