/*
 * Applies each animation value to the given view's horizontal translation. The animator must
 * produce Float values.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.animation.ValueAnimator
import android.view.View

internal class TranslationUpdateListener(private val base: ChatFraBase, private val view: View) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translation = animation.animatedValue as Float
        view?.translationX = translation
    }
}
