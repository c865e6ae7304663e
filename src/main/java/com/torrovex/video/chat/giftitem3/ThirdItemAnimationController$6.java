/*
 * Finishes the exit stage: when the exit animation ends it clears the captured container and then
 * calls finishCurrent on the controller's animation queue, the same end step taken when no gift
 * layout is found.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

class ThirdItemAnimationController$6 extends AnimatorListenerAdapter
{
    final ThirdItemAnimationController this$0;
    final ViewGroup val$giftContainer;

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        this.val$giftContainer.removeAllViews();
        this.this$0.animationQueue.finishCurrent();
    }


    public ThirdItemAnimationController$6(ThirdItemAnimationController this$0, ViewGroup viewgroup)
    {
        this.this$0 = this$0;
        this.val$giftContainer = viewgroup;
    }
}
