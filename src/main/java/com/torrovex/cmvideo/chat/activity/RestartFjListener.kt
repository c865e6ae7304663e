/*
 * Starts the owner's fJ again after the watched animation ends or is cancelled. Because Android
 * calls end after cancel too, a cancel starts fJ twice.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class RestartFjListener(private val base: ChatFraBase) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (base.fJ != null) {
            base.fJ.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (base.fJ != null) {
            base.fJ.start()
        }
    }
}
