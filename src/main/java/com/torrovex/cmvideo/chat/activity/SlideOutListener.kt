/*
 * Plays one sequence on base.cq after its next layout. cq slides in from the left by its own width
 * while fading in, holds, then moves half its width to the right while fading out. The given
 * layout is made visible when the sequence starts. When it ends or is cancelled, cp.a() runs and
 * cq's children are removed. The listener removes itself from cq's tree observer, so it must be
 * registered there.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

internal class SlideOutListener(private val base: ChatFraBase, private val layout: LinearLayout) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        base.cq.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = base.cq.width
        val animatorIn =
            ObjectAnimator.ofFloat(base.cq, View.TRANSLATION_X, -width.toFloat(), 0.0f)
        animatorIn.duration = 200
        val fadeIn = ObjectAnimator.ofFloat(base.cq, View.ALPHA, 0.0f, 1.0f)
        fadeIn.duration = 200
        // Holds the view in place before it slides out
        val delay = ObjectAnimator.ofFloat(base.cq, View.TRANSLATION_X, 0f, 0f)
        delay.duration = 2600
        val animatorSetIn = AnimatorSet()
        // Timing is 200 ms in, a 2600 ms hold, then 200 ms out, about 3 s in total.
        animatorSetIn.play(animatorIn).with(fadeIn).before(delay)
        // The exit covers only width / 2 with integer division, so width 301 gives 150 px. The
        // fade hides the rest.
        val animatorOut = ObjectAnimator.ofFloat(base.cq, View.TRANSLATION_X, 0f, (width / 2).toFloat())
        animatorOut.duration = 200
        val fadeOut = ObjectAnimator.ofFloat(base.cq, View.ALPHA, 1.0f, 0.0f)
        fadeOut.duration = 200
        val animatorSetOut = AnimatorSet()
        // Chaining after animatorSetIn lets one start() on animatorSetOut drive the whole
        // sequence.
        animatorSetOut.play(animatorOut).with(fadeOut).after(animatorSetIn)
        animatorSetOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                if (base.cp != null) {
                    base.cp.a()
                }
                if (base.cq != null) {
                    base.cq.removeAllViews()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                super.onAnimationCancel(animator)
                if (base.cp != null) {
                    base.cp.a()
                }
                if (base.cq != null) {
                    base.cq.removeAllViews()
                }
            }

            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)
                if (layout != null) {
                    // This fires when animatorSetOut is started, so the layout shows from the
                    // first frame of the slide-in.
                    layout.visibility = View.VISIBLE
                }
            }
        })
        animatorSetOut.start()
    }
}
