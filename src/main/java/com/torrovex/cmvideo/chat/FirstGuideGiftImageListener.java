/*
 * Fires after the gift image has slid into the gift bar, and plays the hit badge. It labels the
 * bar's hitView " x1 " and makes it visible. Over 500 ms with deceleration, the badge fades from
 * 0.2 to full alpha while its scale drops from 5x to 0.2x, overshoots to 1.5x and settles at 1x.
 * When that set ends, FirstGuideHitListener schedules the flight to the counter.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cmcm.live.R;
import com.torrovex.video.chat.view.StrokeTextView;

class FirstGuideGiftImageListener extends AnimatorListenerAdapter {
    final ViewGroup group;
    final FirstGuideManager manager;

    FirstGuideGiftImageListener(FirstGuideManager manager, ViewGroup viewGroup) {
        this.manager = manager;
        this.group = viewGroup;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        StrokeTextView hitView = (StrokeTextView) this.group.findViewById(R.id.hitView);
        hitView.setText(" x1 ");
        hitView.setVisibility(0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(hitView, View.ALPHA, new float[]{0.2f, 1.0f, 1.0f, 1.0f});
        ObjectAnimator alphaScaleXAnim = ObjectAnimator.ofFloat(hitView, View.SCALE_X, new float[]{5.0f, 0.2f, 1.5f, 1.0f});
        ObjectAnimator alphaScaleYAnim = ObjectAnimator.ofFloat(hitView, View.SCALE_Y, new float[]{5.0f, 0.2f, 1.5f, 1.0f});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new FirstGuideHitListener(this.manager));
        set.playTogether(new Animator[]{alphaScaleXAnim, alphaScaleYAnim, alphaAnim});
        set.start();
    }
}
