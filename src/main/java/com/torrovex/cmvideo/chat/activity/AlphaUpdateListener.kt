/*
 * Copies each frame's float value onto the alpha of the owner's br. It does nothing while br is
 * null.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.ValueAnimator

internal class AlphaUpdateListener(private val base: ChatFraBase) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        if (base.br != null) {
            base.br.alpha = alpha
        }
    }
}
