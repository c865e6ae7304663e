/*
 * Sets the given view's alpha to the value of each animation frame. A null view makes every frame
 * a no-op.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.ValueAnimator
import android.view.View

/** Alpha animator listener. */
private class AlphaAnimatorListener(
    private val owner: ChatFraBase,
    private val view: View?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires a float-valued animator; any other value type throws
        // ClassCastException.
        val floatValue = animator.animatedValue as Float
        view?.alpha = floatValue
    }
}
