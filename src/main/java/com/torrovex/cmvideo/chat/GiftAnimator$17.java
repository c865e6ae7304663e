/*
 * At the end of an animation, empties the captured view group and then resets the captured slot on
 * the owning GiftAnimator.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class GiftAnimator$17 extends AnimatorListenerAdapter {
    final GiftAnimator this$0;
    final ViewGroup val$group;
    final int val$slot;

    GiftAnimator$17(GiftAnimator this$0, ViewGroup viewGroup, int i) {
        this.this$0 = this$0;
        this.val$group = viewGroup;
        this.val$slot = i;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Every child of the group is removed, not only one gift view, before resetSlot runs.
        this.val$group.removeAllViews();
        this.this$0.resetSlot(this.val$slot);
    }
}
