/*
 * Per-frame update that slides the bottom panel right by the animated fraction of mTagAreaWidth
 * while fading it out, and moves the content layout in from the left in step.
 */
package com.app.live.activity.fragment

import android.animation.ValueAnimator

internal class BottomPanelFadeListener(private val host: UpLivePrepareFragment, private val mTagAreaWidth: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Example: with a width of 200 and a value of 0.25, the panel sits at x 50 with alpha 0.75
        // and the content sits at x -150.
        host.bottomPanelView!!.setTranslationX(mTagAreaWidth * value)
        host.bottomPanelView!!.setAlpha(1.0f - value)
        host.contentLayout!!.setTranslationX(-mTagAreaWidth * (1.0f - value))
    }
}
