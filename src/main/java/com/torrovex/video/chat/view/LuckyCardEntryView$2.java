/*
 * Final step of the entry's intro animation, attached to the root layout's scale-in in
 * LuckyCardEntryView$3. When that ends and the entry is still visible, it shows the background
 * image, and the countdown text for non-hosts only. It then slides both views up from 400 px below
 * into place over 200 ms, sharing one TranslateAnimation.
 */
package com.torrovex.video.chat.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class LuckyCardEntryView$2 implements Animation.AnimationListener {
    final LuckyCardEntryView this$0;

    public LuckyCardEntryView$2(LuckyCardEntryView this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Skips the step if the entry was hidden while the scale-in ran.
        if (this.this$0.getVisibility() == View.VISIBLE) {
            this.this$0.backgroundImage.setVisibility(View.VISIBLE);
            if (!this.this$0.isHost) {
                this.this$0.countDownText.setVisibility(View.VISIBLE);
            }
            TranslateAnimation expandAnimation = new TranslateAnimation(0f, 0f, 400, 0f);
            expandAnimation.setDuration(200L);
            this.this$0.backgroundImage.setAnimation(expandAnimation);
            this.this$0.countDownText.setAnimation(expandAnimation);
            expandAnimation.startNow();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
