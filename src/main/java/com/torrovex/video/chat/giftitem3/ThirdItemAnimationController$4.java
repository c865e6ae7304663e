/*
 * Runs after the gift image's entrance and schedules what follows: with an item and a container it
 * posts the exit stage, ThirdItemAnimationController$5, on the controller's handler two seconds
 * later. For items with rewardPower of at least 100 it also starts a looping 400 ms animator that
 * drives the panel sweep through ThirdItemAnimationController$UpdateListener, and $5 cancels that
 * loop when it runs.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.view.LowMemImageView;

class ThirdItemAnimationController$4 extends AnimatorListenerAdapter
{
    final ThirdItemAnimationController this$0;
    final GiftItemInfo val$thirdItemAnimationInfo;

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        ThirdItemAnimationController controller= this.this$0;

        if (this.val$thirdItemAnimationInfo == null)
        {
            controller.getClass();
        }
        else if (controller.container != null)
        {
            controller.handler.postDelayed(new ThirdItemAnimationController$5(this.this$0), 2000L);
        }

        ThirdItemAnimationController controller2 = this.this$0;
        GiftItemInfo info = this.val$thirdItemAnimationInfo;

        // Below 100 the item gets no panel animation; the two-second exit has already been posted
        // either way.
        if (controller2.container == null || info.rewardPower < 100)
        {
	        return;
        }
        LowMemImageView panelAnimView = (LowMemImageView) controller2.container.findViewById(R$id.panel_anim_view);
        LowMemImageView animEndView = (LowMemImageView) controller2.container.findViewById(R$id.panel_end);
        if (panelAnimView != null && animEndView != null)
        {
            // Any previous loop is cancelled and its update listeners dropped first, so only one
            // animator moves the panel views.
            if (controller2.valueAnimator != null)
            {
                controller2.valueAnimator.cancel();
                controller2.valueAnimator.removeAllUpdateListeners();
                controller2.valueAnimator = null;
            }
            ValueAnimator valueAnimator = new ValueAnimator();
            panelAnimView.showResource(R$drawable.gift_panel_super);
            valueAnimator.setFloatValues(0F, 1.0F);
            valueAnimator.addUpdateListener(new ThirdItemAnimationController$UpdateListener(panelAnimView, animEndView));
            valueAnimator.setDuration(400L);
            // Repeats with RESTART until cancelled, each cycle running the value from 0 to 1
            // again.
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
            controller2.valueAnimator = valueAnimator;
            controller2.valueAnimator.start();
        }
    }

    public ThirdItemAnimationController$4(ThirdItemAnimationController this$0, GiftItemInfo giftiteminfo)
    {
        this.this$0 = this$0;
        this.val$thirdItemAnimationInfo = giftiteminfo;
    }
}
