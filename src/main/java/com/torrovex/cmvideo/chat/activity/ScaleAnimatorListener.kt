/*
 * Applies each frame's float value as the alpha and as both the X and Y scale of
 * owner.animatedView.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.ValueAnimator

/** Scale animator listener. */
private class ScaleAnimatorListener(private val owner: ChatFraBase) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val floatValue = animator.animatedValue as Float
        // animatedView is read on every frame, so a view set or cleared during the animation is
        // picked up, and a null view skips the frame.
        owner.animatedView?.let { view ->
            view.alpha = floatValue
            view.scaleX = floatValue
            view.scaleY = floatValue
        }
    }
}
