/*
 * Animator listener tied to a GiftPanelDialog whose end callback only runs the adapter's default
 * behaviour.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DialogAnimatorEndListener(private val dialog: GiftPanelDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
