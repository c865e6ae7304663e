/*
 * Animator listener for showing the bottom panel. When the animation starts it makes the panel
 * visible and makes the start button unclickable; when it ends it records request code 257 and
 * clears the saving flag.
 */
package com.app.live.activity.fragment

import android.animation.Animator
import android.view.View

internal class BottomPanelShowListener(private val host: UpLivePrepareFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Visibility is set at start rather than at end, so the panel is drawn for the whole
        // animation.
        host.bottomPanelView!!.setVisibility(View.VISIBLE)
        host.startButton!!.setClickable(false)
    }

    override fun onAnimationEnd(animation: Animator) {
        host.requestCode = 257
        host.isSaving = false
        host.startButton!!.setClickable(false)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
