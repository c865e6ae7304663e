/*
 * Runs when an earlier animation ends and starts the gift image's entrance: the image is shown,
 * faded from 0.2 to full opacity and slid in from 183dp to the left, together, in a set built by
 * BeamDataUtils.createDurationAnimatorSet with 200. The next stage,
 * ThirdItemAnimationController$4, is attached as the set's listener, and the set is stored on the
 * controller before it starts.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;

class ThirdItemAnimationController$3 extends AnimatorListenerAdapter
{
    final ThirdItemAnimationController this$0;
    final GiftItemInfo val$thirdItemAnimationInfo;

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);

        ThirdItemAnimationController controller= this.this$0;
        GiftItemInfo info = this.val$thirdItemAnimationInfo;
        AnimatorSet idleAnimator = null;
        // A missing container, item or gift image ends the chain here, so no later stage runs.
        if (controller.container == null || info == null)
        {
            return;
        }
        View giftImageView = controller.container.findViewById(R$id.giftImage);
        if (giftImageView == null)
        {
            return;
        }

        giftImageView.setVisibility(View.VISIBLE);
        int guardSize = DisplayUtils.dipToPxRounded(183.0F);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(giftImageView, View.ALPHA, 0.2F, 1.0F);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(giftImageView, View.TRANSLATION_X, (-guardSize), 0.0F);
        idleAnimator = BeamDataUtils.createDurationAnimatorSet(200L);
        idleAnimator.addListener(new ThirdItemAnimationController$4(this.this$0, this.val$thirdItemAnimationInfo));
        idleAnimator.playTogether(new Animator[]{alpha, translationX});
        controller.idleAnimator = idleAnimator;
        idleAnimator.start();
    }

    public ThirdItemAnimationController$3(ThirdItemAnimationController this$0, GiftItemInfo giftiteminfo)
    {
        this.this$0 = this$0;
        this.val$thirdItemAnimationInfo = giftiteminfo;
    }
}
