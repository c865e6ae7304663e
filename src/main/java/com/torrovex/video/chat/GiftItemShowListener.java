/*
 * Second step of the gift row reveal. When the row's show animation ends, giftImage slides in from
 * 183 dp to the left while fading from 0.2 to full over 200 ms, and then HitTextListener takes
 * over.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

class GiftItemShowListener extends AnimatorListenerAdapter {
    final FirstGuideGiftView guideView;
    final RelativeLayout giftItem;

    public GiftItemShowListener(FirstGuideGiftView firstGuideGiftView, RelativeLayout relativeLayout) {
        this.guideView = firstGuideGiftView;
        this.giftItem = relativeLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        View giftImage = this.giftItem.findViewById(R.id.giftImage);
        // The image is made visible here because the animators below only change alpha and
        // translation, not visibility.
        giftImage.setVisibility(View.VISIBLE);
        ObjectAnimator giftAlphaAnim = ObjectAnimator.ofFloat(giftImage, View.ALPHA, new float[]{0.2f, 1.0f});
        // A negative start offset means the image begins 183 dp left of its laid-out position and
        // comes to rest at 0.
        ObjectAnimator giftTxAnim = ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_X, new float[]{-DisplayUtils.dipToPxRounded(183.0f), 0.0f});
        AnimatorSet giftAniSet = BeamDataUtils.createDurationAnimatorSet(200);
        giftAniSet.addListener(new HitTextListener(this.guideView, this.giftItem));
        giftAniSet.playTogether(giftAlphaAnim, giftTxAnim);
        giftAniSet.start();
    }
}
