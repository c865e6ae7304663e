/*
 * Pushes each animation value into the owner's cN as its progress. The animator must produce Int
 * values, and a null cN is skipped.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.ValueAnimator

internal class ProgressUpdateListener(private val owner: ChatFraBase) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        if (owner.cN != null) {
            owner.cN.progress = progress
        }
    }
}
