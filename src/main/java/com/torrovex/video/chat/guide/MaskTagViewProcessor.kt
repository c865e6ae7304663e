package com.torrovex.video.chat.guide

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Guide mask that follows targets by tag, one after another: [setTargetTag] names the view left
 * uncovered, [onDismiss] puts the mask into the layout [mContainerId] of [hostActivity], [hide]
 * takes it away.
 */
abstract class MaskTagViewProcessor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
    MaskViewProcessor(context, attrs, defStyle) {

    var hostActivity: Activity? = null

    /** Id of the layout in [hostActivity] the mask is shown in. */
    var mContainerId = 0

    /** Tag of the current target, and of the one before it. */
    var mTargetTag: String = ""
    var mOldTargetTag: String? = null

    fun setTargetTag(tag: String) {
        mTargetTag = tag
        guideKey = tag
    }

    /** Moves the guide on to the target tagged [tag] and lays the mask out for it. */
    fun processTargetTag(tag: String) {
        setTargetTag(tag)
        maskView?.requestLayout()
    }

    /**
     * Called by the guide's manager once the target is set: attaches the mask to the container
     * of the host activity and follows the target from there.
     */
    open fun onDismiss() {
        val layout = hostActivity?.findViewById<FrameLayout>(mContainerId) ?: return
        if (shown) return
        MaskViewAttacher(this).invoke(layout)
        layout.viewTreeObserver.addOnGlobalLayoutListener(this)
        shown = true
    }

    /** Inset of the target's rect inside which a touch counts as a tap on the target. */
    fun touchInset(): Float = dp(1f)

    fun hide() {
        if (shown) {
            removeMask()
        }
    }

    fun hideGuide() {
        hide()
    }
}
