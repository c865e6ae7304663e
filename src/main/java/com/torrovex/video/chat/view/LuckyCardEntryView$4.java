/*
 * Listens to the slide-in animation that setVisibility starts. When the slide ends and the entry
 * is still visible, it posts the shrink step about one second later.
 */
package com.torrovex.video.chat.view;

import android.view.View;
import android.view.animation.Animation;

class LuckyCardEntryView$4 implements Animation.AnimationListener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$4(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.this$0.getVisibility() == View.VISIBLE) {
            // The runnable checks visibility again, since the entry may be hidden during the
            // delay.
            this.this$0.postDelayed(new LuckyCardEntryView$4$1(this), 1000);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
