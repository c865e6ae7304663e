/*
 * Applies each frame of a ValueAnimator to one of several view or manager types, so one listener
 * class can serve many animations. The constructor pairs a target with a kind code. On every
 * frame, onAnimationUpdate casts the target to the type that code expects, so the target and the
 * code must be chosen together.
 */
package com.app.game.newluckyturnplate.view

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.app.game.notice.NoticeBoard
import com.facebook.fresco.animation.drawable.animator.AnimatedDrawable2ValueAnimatorHelper
import com.torrovex.video.chat.gift_v2.view.GiftSelectAnimView
import com.torrovex.video.chat.presenter.nortalio.view.NortaLioProgressLayout
import com.misatec.manager.room.money.CallMoneyManager

// Shared update listener; kind selects how the animated value is applied to target.
class AnimatorUpdateHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
    ) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A target whose type does not match kind, or an animator whose values are not Float,
        // throws ClassCastException on the first frame. Any kind outside 0 to 5, such as 6 or -1,
        // goes to the progress-layout branch.
        when(kind){
            0 -> {
                val target = target as RouletteDiscLayout
                // The angle is stored on the layout first and then pushed to discView, and
                // requestLayout asks for a new layout pass.
                target.rotationAngle = animator.animatedValue as Float
                target.discView.setRotateAngle(target.rotationAngle)
                target.requestLayout()
            }
            1 -> {
                val floatValue = animator.animatedValue as Float
                val logo = (target as NoticeBoard).avatarImage
                // When avatarImage is null, the safe call skips this frame without any effect.
                logo?.alpha = floatValue
            }
            2 -> com.applovin.exoplayer2.ui.d_2.a(target as com.applovin.exoplayer2.ui.d_2, animator)
            3 -> {
                val target = target as GiftSelectAnimView
                target.rotation = animator.animatedValue as Float
                target.invalidate()
            }
            4 -> {
                val manager = target as CallMoneyManager
                val floatValue = animator.animatedValue as Float
                manager.durationText.scaleX = floatValue
                manager.durationText.scaleY = floatValue
            }
            5 -> AnimatedDrawable2ValueAnimatorHelper.createAnimatorUpdateListener(target as Drawable).onAnimationUpdate(animator)
            else -> {
                val target = target as NortaLioProgressLayout
                target.progress = animator.animatedValue as Float
                target.invalidate()
            }
        }
    }
}
