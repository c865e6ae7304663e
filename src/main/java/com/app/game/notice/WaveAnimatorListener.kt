/*
 * Per-frame update for a floating text: the animator's fraction drives fade-out, a sine sway, an
 * upward drift and shrinking at once. The animator must produce Float values, or the casts throw.
 */
package com.app.game.notice

import android.animation.ValueAnimator
import android.widget.TextView
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 文字缩小，渐隐，波浪摆动
 */
class WaveAnimatorListener(private val view: TextView, // 偏移角度（相位）
                           private val phase: Double, // 左右波动范围
                           private val axis: Int, // 向上偏移范围
                           private val time: Int, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // The square root makes fade, sway and drift fast early and slow late: at 0.25 the
                // value is 0.5, so alpha is 0.5, the rise is time/2 and the sway is sin(2.5 +
                // phase) * 0.5 * axis.
                var value = animation.animatedValue as Float
                value = sqrt(value)
                //渐隐
                view.alpha = 1 - value
                //左右波动
                view.translationX = sin(value * 5 + phase).toFloat() * value * axis
                //向上偏移
                view.translationY = -(time * value)
                // as binds tighter than /, so scale uses the raw fraction: 0.25 gives about 0.917,
                // and 1 gives 2/3.
                val value1 = 1 - animation.animatedValue as Float / 3
                //x y轴同时缩小
                view.scaleX = value1
                view.scaleY = value1
            }
            else -> {
                var value = animation.animatedValue as Float
                value = sqrt(value)
                //渐隐
                view.alpha = 1 - value
                //左右波动
                view.translationX = sin(value * 5 + phase).toFloat() * value * axis
                //向上偏移
                view.translationY = -(time * value).toFloat()
                val value1 = 1 - animation.animatedValue as Float / 3
                //x y轴同时缩小
                view.scaleX = value1
                view.scaleY = value1
            }
        }
    }

}
