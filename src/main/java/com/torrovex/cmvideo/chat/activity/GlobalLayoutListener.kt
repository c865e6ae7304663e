/*
 * Waits for one layout pass of the group so its width and left are known, then rebuilds the
 * owner's slide-in and fade animators and starts the slide. If either animator comes back null,
 * the owner's slideListener is told right away that the slide has ended.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.view.ViewTreeObserver

/** Slide animation. */
private class GlobalLayoutListener(
    private val owner: ChatFraBase,
    private val group: ViewGroup,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes this a one-shot listener; without it, every later layout
        // pass would rebuild and restart the animations.
        group.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = group.width
        val left = group.left
        // Any animator from an earlier run is cancelled and dropped before the new ones are
        // stored, so the earlier run does not keep animating the group.
        if (owner.slideInAnimator != null) { owner.slideInAnimator?.cancel()
            owner.slideInAnimator = null }
        if (owner.fadeInAnimator != null) { owner.fadeInAnimator?.cancel()
            owner.fadeInAnimator = null }
        owner.slideInAnimator = owner.createSlideAnimator(group, left, null)
        owner.fadeInAnimator = owner.createFadeAnimator(group, 0, width, left,
            object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animator: Animator) {
                    owner.onAnimationFinished()
                }
                override fun onAnimationEnd(animator: Animator) {
                    owner.onAnimationFinished()
                }
            })
        if (owner.slideInAnimator != null && owner.fadeInAnimator != null) {
            // Only the slide animator is started in this method; the fade animator is created and
            // stored but not started here.
            owner.slideInAnimator?.start()
        } else {
            if (owner.slideListener != null) owner.slideListener?.onSlideEnd()
        }
    }
}
