/*
 * Ends a br animation the same way whether it finishes or is cancelled. br is set to GONE and
 * emptied of children, then bq.b() runs, and a null field is skipped.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideBrListener(private val base: ChatFraBase) : AnimatorListenerAdapter() {
    /**
     * On Android a cancel is followed by an end callback, so one cancelled animation runs this
     * cleanup twice.
     */
    override fun onAnimationCancel(animator: Animator) {
        if (base.br != null) {
            base.br.visibility = View.GONE
            base.br.removeAllViews()
        }
        if (base.bq != null) {
            base.bq.b()
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        if (base.br != null) {
            base.br.visibility = View.GONE
            base.br.removeAllViews()
        }
        if (base.bq != null) {
            base.bq.b()
        }
    }
}
