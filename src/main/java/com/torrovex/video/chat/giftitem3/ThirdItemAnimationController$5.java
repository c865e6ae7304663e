/*
 * Runs two seconds after the entrance and removes the shown gift. It first stops the controller's
 * looping panel animator, then, if the gift layout is missing, clears the container and calls
 * finishCurrent on the animation queue at once; otherwise it fades the layout out through half
 * opacity while sliding it 250dp left in a set built with 200, leaving the clearing and
 * finishCurrent to ThirdItemAnimationController$6.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;

class ThirdItemAnimationController$5 implements Runnable
{
    final ThirdItemAnimationController this$0;

    @Override
    public void run()
    {
        ThirdItemAnimationController controller = this.this$0;

        LinearLayout parentView = controller.container;

        ViewGroup childContainer = (ViewGroup)parentView.findViewById(R$id.giftLayout);

        // Cancelling before any views are removed stops the loop from updating panel views that
        // are about to be cleared.
        if (controller.valueAnimator != null)
        {
            controller.valueAnimator.cancel();
            controller.valueAnimator.removeAllUpdateListeners();
            controller.valueAnimator = null;
        }

        if (childContainer == null)
        {
            parentView.removeAllViews();
            controller.animationQueue.finishCurrent();
        }
        else
        {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(childContainer, View.ALPHA, 1.0F, 0.5F, 0.0F);
	        float dis = DisplayUtils.dipToPxRounded(250.0F);
	        ObjectAnimator translationX = ObjectAnimator.ofFloat(childContainer, View.TRANSLATION_X, 0.0F, -dis);
	        AnimatorSet set = BeamDataUtils.createDurationAnimatorSet(200L);
            set.addListener(new ThirdItemAnimationController$6(this.this$0, parentView));
            set.playTogether(alpha, translationX);
            set.start();
        }
    }

    public ThirdItemAnimationController$5(ThirdItemAnimationController this$0)
    {
        this.this$0 = this$0;
    }
}
