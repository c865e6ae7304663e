/*
 * When an animation on the captured view ends, gives the view the diamonds background and queues
 * message 1001 on the owner's UI handler, due 10000 ms (ten seconds) later.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cmcm.live.R;

final class GiftAnimator$21 extends AnimatorListenerAdapter {
    final GiftAnimator this$0;
    final View val$view;

    GiftAnimator$21(GiftAnimator this$0, View view) {
        this.this$0 = this$0;
        this.val$view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.val$view.setBackgroundResource(R.drawable.diamonds_background);
        this.this$0.uiHandler.sendEmptyMessageDelayed(1001, 10000L);
    }
}
