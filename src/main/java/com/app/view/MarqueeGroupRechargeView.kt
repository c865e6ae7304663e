/*
 * Shows one group card at a time inside this frame and swaps cards with a fade, scale and slide
 * animation, while each card runs its own countdown. setData inflates one child per group, in the
 * same order as `groups`, starts a CountDownTimer for each, makes child 0 visible and calls
 * startRotation. startRotation posts RotateTask on the main-thread handler, and RotateTask moves
 * `currentIndex` to the next card through transitionTo and then reposts itself. Rotation runs only
 * while `runing` is true and there are at least two groups. onDetachedFromWindow drops pending
 * posts, cancels the timers and clears the groups.
 */
package com.app.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

import com.cmcm.live.R
import com.torrovex.video.chat.request.result.GroupRechargeResult.GroupListData

import timer.CountDownTimer

class MarqueeGroupRechargeView(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    /**
     * Entry i belongs to child view i, so indices here and in getChildAt must stay aligned.
     */
    private var groups = ArrayList<GroupListData>()
    private val uiHandler = Handler(Looper.getMainLooper())
    private var countdowns = ArrayList<CountDownTimer>()
    private val switchInterval = (5 * 1000).toLong()
    private val transitionDuration = (500).toLong()
    /**
     * -1 means no switch has happened yet; RotateTask maps any out-of-range value to 0.
     */
    private var currentIndex = -1
    private var runing = false
    private val rotateTask = RotateTask(this)
    private class RotateTask(private val ref: MarqueeGroupRechargeView) : Runnable {
        override fun run() {
            // Returning here without reposting is what ends the rotation chain.
            if (!ref.runing || ref.groups.size <= 1) return

            // The first child is the one shown before any rotation
            if (ref.currentIndex !in 0 until ref.groups.size) ref.currentIndex = 0

            // With 3 groups, index 2 gives (2 + 1) % 3 = 0, wrapping back to the first card.
            val nextIndex = (ref.currentIndex + 1) % ref.groups.size
            ref.transitionTo(nextIndex)

            // Out and in animations run one after the other, 500 ms each, so the next run comes
            // 5500 ms after this one and the new card is fully shown for about 4500 ms.
            ref.uiHandler.postDelayed(this, ref.switchInterval + ref.transitionDuration)
        }
    }

    private fun transitionTo(nextIndex: Int) {
        val outView = getChildAt(currentIndex)
        val inView = getChildAt(nextIndex)

        // These values equal the start of inAnim, so the card stays invisible while outAnim plays
        // first.
        inView.apply {
            scaleX = 0.8f
            scaleY = 0.8f
            alpha = 0f
            translationY = 20f
            visibility = VISIBLE
        }

        val outAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(outView, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(outView, SCALE_X, 1f, 0.8f),
                ObjectAnimator.ofFloat(outView, SCALE_Y, 1f, 0.8f),
                ObjectAnimator.ofFloat(outView, TRANSLATION_Y, 0f, -20f)
            )
            duration = transitionDuration
        }

        val inAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(inView, ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(inView, SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(inView, SCALE_Y, 0.8f, 1f),
                ObjectAnimator.ofFloat(inView, TRANSLATION_Y, 20f, 0f)
            )
            duration = transitionDuration
        }

        // The in animation starts only after the out animation ends, giving 1000 ms in total; the
        // interpolator applies to both.
        val anim = AnimatorSet().apply {
            playSequentially(outAnim, inAnim)
            interpolator = AccelerateDecelerateInterpolator()
            // The hidden card keeps alpha 0 and scale 0.8, and transitionTo resets them if it
            // comes back in.
            doOnEnd { outView.visibility = GONE }
        }

        anim.start()

        // Set before the animation ends, so the next RotateTask counts from the incoming card.
        currentIndex = nextIndex
    }

    fun startRotation() {
        if (groups.size <= 1) return

        // Removing first keeps repeated calls from stacking two rotation chains.
        uiHandler.removeCallbacks(rotateTask)
        runing = true
        uiHandler.postDelayed(rotateTask, switchInterval)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A null token removes every pending callback, including rotateTask.
        uiHandler.removeCallbacksAndMessages(null)
        if (countdowns.isNotEmpty()) {
            for (cd in countdowns) {
                // Clearing the listener first stops any further text updates on the detached view.
                cd?.tickListener = null
                cd?.cancel()
            }
            countdowns.clear()
        }
        groups.clear()
    }

    fun setData(groups: List<GroupListData>) {
        // Lists with more than five groups are ignored, and the current cards stay.
        if (groups.size > 5) return
        if (this.groups.size > 1) {
            runing = false
            uiHandler.removeCallbacks(rotateTask)
        }

        this.groups.clear()
        this.countdowns.clear()
        // Removing every child restarts child indices at 0 to match the new groups.
        removeAllViews()
        this.groups.addAll(groups)

        for (group in this.groups) {
            LayoutInflater.from(context).inflate(
                R.layout.layout_marquee_join_group_item,
                this,
                false
            ).apply {
                findViewById<FrescoImageWarpper>(R.id.fiw_user_head)
                    .setImage(group.getAvatar(), R.drawable.icon_group_recharge_user_default_img)
                val countdownTextView = findViewById<AppCompatTextView>(R.id.tv_join_group_countdown)
                // The rest time is multiplied as a Long, so 90 gives a 90000 ms countdown ticking
                // every second.
                CountDownTimer(1000 * group.getRestTime().toLong(), 1000).apply {
                    tickListener = CountdownTextListener(countdownTextView)
                    this@MarqueeGroupRechargeView.countdowns.add(this)
                    start()
                }
                addView(this)
                // Every card starts hidden, and only child 0 is shown afterwards.
                visibility = GONE
            }
        }

        // The safe call covers an empty list, and startRotation then returns at once.
        getChildAt(0)?.visibility = VISIBLE
        startRotation()
    }

    private class CountdownTextListener(private val view: AppCompatTextView) :
        CountDownTimer.TickListener {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds are passed on, so 90000 ms formats 90.
            view.text = CountDownTimer.format(millisUntilFinished / 1000)
        }

        override fun onFinish() {}
    }
}
