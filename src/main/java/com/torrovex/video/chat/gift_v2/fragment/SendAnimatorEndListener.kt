/*
 * When the send animation ends, restarts the dialog's animatorSet, if one exists, after a 500 ms
 * start delay.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class SendAnimatorEndListener(
    private val dialog: GiftPanelDialog,
    private val sendAnimatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val set = dialog.animatorSet
        if (set != null) {
            // The delay stays on the set, so later starts of the same set also wait 500 ms.
            set.startDelay = 500L
            set.start()
        }
    }
}
