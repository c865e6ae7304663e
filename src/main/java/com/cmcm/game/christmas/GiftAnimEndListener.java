package com.cmcm.game.christmas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Message;
import android.widget.ImageView;

/**
 * A gift has reached the tree: its view leaves the room, its slot is free for the next gift, and
 * the hit (message 0) plays with the gift count to show on the bar.
 */
final class GiftAnimEndListener extends AnimatorListenerAdapter {
    final ChristmasAnimator animator;
    final int index;
    final ImageView view;
    final int totalGifts;

    GiftAnimEndListener(ChristmasAnimator animator, int index, ImageView view, int totalGifts) {
        this.animator = animator;
        this.index = index;
        this.view = view;
        this.totalGifts = totalGifts;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        animator.container.removeView(view);
        anim.removeAllListeners();
        if (anim instanceof ValueAnimator) {
            ((ValueAnimator) anim).removeAllUpdateListeners();
        }
        animator.giftItems[index].ready = true;
        Message message = animator.handler.obtainMessage(0);
        message.arg1 = totalGifts;
        animator.handler.sendMessage(message);
    }
}
