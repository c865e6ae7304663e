/*
 * Animator callback that detaches the given view from its ConstraintLayout once the animation
 * finishes, so a temporary overlay is gone after it plays.
 */
package com.app.game.notice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

internal class NoticeBoardShowAnimListener(private val layout: ConstraintLayout, private val view: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.removeView(view)
    }
}
