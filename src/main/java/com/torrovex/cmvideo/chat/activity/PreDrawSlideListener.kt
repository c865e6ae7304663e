/*
 * Runs a one-shot banner animation on the view at its first pre-draw. The view slides in from the
 * right while fading in, holds, then slides back out to the right while fading out. The width read
 * at that moment is the distance of both slides. When the exit finishes or is cancelled, mgr.a()
 * runs and the view becomes GONE.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver

import com.torrovex.cmvideo.chat.util.TopFansMgr

internal class PreDrawSlideListener(
    private val base: ChatFraBase,
    private val view: View,
    private val mgr: TopFansMgr
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing first stops later pre-draw passes from starting another animation set.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        val width = view.width
        val animatorIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width.toFloat(), 0f)
        animatorIn.duration = 800
        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
        fadeIn.duration = 800
        // Holds the view in place before it slides out
        val delay = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 0f)
        delay.duration = 2500
        val animatorSetIn = AnimatorSet()
        // Slide and fade run together for 0 to 800 ms, then the hold fills 800 to 3300 ms. Its
        // TRANSLATION_X from 0 to 0 only spends time.
        animatorSetIn.play(animatorIn).with(fadeIn).before(delay)
        val animatorOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, width.toFloat())
        animatorOut.duration = 800
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)
        fadeOut.duration = 800
        val animatorSetOut = AnimatorSet()
        // Chaining after animatorSetIn lets one start() play the whole sequence. With width 300
        // the view moves 300 to 0, holds, then 0 to 300, about 4.1 s in all.
        animatorSetOut.play(animatorOut).with(fadeOut).after(animatorSetIn)
        animatorSetOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                mgr.a()
                if (view != null) {
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                super.onAnimationCancel(animator)
                mgr.a()
                if (view != null) {
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)
                // This fires when animatorSetOut starts, before the slide-in, so the view is
                // visible for the whole sequence.
                view.visibility = View.VISIBLE
            }
        })
        animatorSetOut.start()
        // Returning false cancels this drawing pass, and the next frame draws with the animation
        // already running.
        return false
    }
}
