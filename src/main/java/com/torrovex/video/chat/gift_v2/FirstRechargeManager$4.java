/*
 * Animator listener tied to the outer controller; its end handler only calls the adapter's
 * default, so an ending animation triggers no extra work here.
 */
package com.torrovex.video.chat.gift_v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FirstRechargeManager$4 extends AnimatorListenerAdapter {
    final OneGoldController outer;

    public FirstRechargeManager$4(final OneGoldController outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
    }
}
