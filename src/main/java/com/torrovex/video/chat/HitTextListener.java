/*
 * Third step of the row reveal. Once giftImage has slid in, the hitView text appears with a 500 ms
 * decelerating pop, then HandlerDelayListener schedules the coin fly.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.app.beam.data.BeamDataUtils;
import com.app.gift.StrokeTextView;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

class HitTextListener extends AnimatorListenerAdapter {
    final FirstGuideGiftView guideView;
    final ViewGroup giftItem;

    public HitTextListener(FirstGuideGiftView firstGuideGiftView, ViewGroup viewGroup) {
        this.guideView = firstGuideGiftView;
        this.giftItem = viewGroup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        StrokeTextView hit = (StrokeTextView) this.giftItem.findViewById(R.id.hitView);
        // The text is set before the view is made visible, so the first drawn frame already shows
        // it.
        hit.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        hit.setVisibility(View.VISIBLE);
        // The keyframes are spaced evenly over the run. Alpha reaches full at one third of the
        // progress, while the scale drops from 5 to 0.2, overshoots to 1.5 and settles at 1.
        ObjectAnimator hitAlphaAnim = ObjectAnimator.ofFloat(hit, View.ALPHA, new float[]{0.2f, 1.0f, 1.0f, 1.0f});
        ObjectAnimator hitXAnim = ObjectAnimator.ofFloat(hit, View.SCALE_X, new float[]{5.0f, 0.2f, 1.5f, 1.0f});
        ObjectAnimator hitYAnim = ObjectAnimator.ofFloat(hit, View.SCALE_Y, new float[]{5.0f, 0.2f, 1.5f, 1.0f});
        AnimatorSet hitAniSet = BeamDataUtils.createDurationAnimatorSet(500);
        // An interpolator set on an AnimatorSet is applied to each child, so all three animators
        // slow down together toward the end.
        hitAniSet.setInterpolator(new DecelerateInterpolator());
        hitAniSet.addListener(new HandlerDelayListener(this.guideView));
        hitAniSet.playTogether(hitXAnim, hitYAnim, hitAlphaAnim);
        hitAniSet.start();
    }
}
