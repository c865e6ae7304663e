/*
 * Builds two chained animators after the view's first layout, stores them on base as fK and fL,
 * and starts fK. fK slides the view in from the screen's right edge with a small overshoot past
 * its resting spot. Its end starts fL, which waits three seconds and then slides the view off to
 * the left. When fL ends or is cancelled, the view is hidden and bq.b() runs. Any earlier fK and
 * fL are cancelled and replaced first.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import com.cmcm.live.utils.DimenUtils

internal class SlideInLayoutListener(private val base: ChatFraBase, private val view: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing first makes the animation run once per registration. Width and left are read
        // only after layout has measured them.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = view.width
        val left = view.left
        if (base.fK != null) {
            base.fK.cancel()
            base.fK = null
        }
        // An old fL that had been started reports cancel here. That hides its view and calls
        // bq.b() before the new pair is built.
        if (base.fL != null) {
            base.fL.cancel()
            base.fL = null
        }
        // Example: DimenUtils.getScreenWidth() = 1080 and left = 40 start the view at translation 1040,
        // overshoot to -DimenUtils.dp2px(5f), then settle at 0.
        val l = (DimenUtils.getScreenWidth() - left).toFloat()
        base.fK = ValueAnimator()
        base.fK.interpolator = AccelerateDecelerateInterpolator()
        base.fK.duration = 800L
        base.fK.setFloatValues(l, -DimenUtils.dp2px(5f).toFloat(), 0f)
        base.fK.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                if (view != null) {
                    view.translationX = value
                }
            }
        })
        // fL is started only from fK's end, so its 3000 ms startDelay counts from the moment the
        // view settles.
        base.fK.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                if (base.fL != null) {
                    base.fL.start()
                }
            }
        })
        base.fL = ValueAnimator()
        base.fL.startDelay = 3000
        base.fL.duration = 500L
        // Moving by -(width + left) puts the view's right edge at x 0. With width 300 and left 40
        // it ends at -340, just off the left edge.
        base.fL.setFloatValues(0f, -(width + left).toFloat())
        base.fL.interpolator = AccelerateInterpolator()
        base.fL.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                if (view != null) {
                    view.translationX = value
                }
            }
        })
        base.fL.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animator: Animator) {
                if (view != null) {
                    view.visibility = View.GONE
                }
                if (base.bq != null) {
                    base.bq.b()
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                if (view != null) {
                    view.visibility = View.GONE
                }
                if (base.bq != null) {
                    base.bq.b()
                }
            }
        })
        // Only fK is started here, and fL waits for fK's end listener.
        base.fK.start()
    }
}
