/*
 * Positions a guide highlight over an on-screen view when run, branching on type: 0 serves the
 * new-user send-gift guide and any other value the host guide. Both paths read the target's screen
 * location, shift its top up by an offset so it fits the mask's coordinates, and swap in a 60 by
 * 32 dp box when either side is under 10 dp. The rect is stored on the mask view, guide text views
 * are faded over 200 ms, and the host layout is asked to re-layout. The casts need target, view
 * and layout to match the type, or a ClassCastException is thrown.
 */
package com.torrovex.video.chat.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import com.app.KeyedValueHelpers
import com.app.common.util.DisplayUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder

class GuideLayoutRunnable(val target: Any, val view: View, val layout: FrameLayout, val type: Int) :
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val maskView = view as NewUserSendGiftGuideMaskView
                val hostLayout = layout as NewUserSendGiftGuideView
                val rootView = target as View
                val sendBtn = rootView.findViewById<View>(R.id.gift_send_btn)
                if (sendBtn != null) {
                    val point = intArrayOf(0, 0)
                    // A GONE send button cannot be highlighted, so the guide drops back to stage 1
                    // and nothing else changes; an INVISIBLE button still goes through.
                    if (sendBtn.visibility == View.GONE) {
                        maskView.setGuideStage(1)
                        return
                    } else {
                        sendBtn.getLocationOnScreen(point)
                        val left = point[0].toFloat()
                        // Subtracting topOffset turns screen Y into the mask's Y: a button at
                        // screen (100, 500) with topOffset 50 gets left 100 and top 450.
                        val top = (point[1] - maskView.topOffset).toFloat()
                        var right = sendBtn.measuredWidth + left
                        var bottom = sendBtn.measuredHeight + top
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        val selfWidth = rootView.measuredWidth
                        val selfHeight = rootView.measuredHeight
                        val btnWidth = sendBtn.measuredWidth
                        val btnHeight = sendBtn.measuredHeight
                        // Fall back to a default highlight size when the button is too small
                        val minBtnSize = DisplayUtils.dipToPxRounded(10f)
                        // Either side under 10 dp triggers the fallback, and left and top are
                        // kept: an 8 px wide button at left 100 gets right = 100 plus 60 dp in px
                        // and bottom = top plus 32 dp in px.
                        if (sendBtn.measuredWidth < minBtnSize || sendBtn.measuredHeight < minBtnSize) {
                            right = left + DisplayUtils.dipToPxRounded(60f)
                            bottom = top + DisplayUtils.dipToPxRounded(32f)
                        }
                        maskView.highlightRect = RectF(left, top, right, bottom)
                        // guideView1 fades out over 200 ms and is set GONE only when the fade
                        // ends, so it stays laid out while it fades.
                        NewUserSendGiftGuideManager.fadeView(
                            hostLayout.guideView1,
                            false,
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    hostLayout.guideView1?.visibility = View.GONE
                                }
                            },
                            200)
                        // guideView2 is made VISIBLE before its fade-in starts so the alpha
                        // animation runs on a view that is drawn.
                        val guideView2 = hostLayout.guideView2
                        if (guideView2 != null) {
                            guideView2.visibility = View.VISIBLE
                        }
                        NewUserSendGiftGuideManager.fadeView(hostLayout.guideView2, true, null, 200)
                        // Asks for a layout pass on the host after the rect and visibility
                        // changes.
                        hostLayout.requestLayout()
                    }
                } else {
                    return
                }
            }
            else -> {
                val selfView = target as View
                val self = view as NewHostGuideMaskView
                val hostLayout = layout as NewHostGuideView
                val targetView = selfView.findViewWithTag<View>(self.mTargetTag)
                // With no view carrying the tag, the mask hides only when keyedJsonTextEquals
                // matches the tag, but the listener is told about the tag either way, and the
                // positioning block below is skipped.
                if (targetView == null) {
                    val targetTag = self.mTargetTag
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), targetTag)) {
                        self.hide()
                    }
                    if (self.statusListener != null) {
                        self.statusListener!!.guideStatusListener(self.mTargetTag)
                    }
                }
                if (targetView != null) {
                    val point = intArrayOf(0, 0)
                    targetView.getLocationOnScreen(point)
                    val left = point[0].toFloat()
                    // The status bar height takes the place of topOffset when turning screen Y
                    // into the mask's Y.
                    val top = (point[1] - self.getStatusBarHeight())
                    var right = targetView.measuredWidth + left
                    var bottom = targetView.measuredHeight + top
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    val hostWidth = selfView.measuredWidth
                    val hostHeight = selfView.measuredHeight
                    val btnWidth = targetView.measuredWidth
                    val btnHeight = targetView.measuredHeight
                    // Fall back to a default highlight size when the target is too small
                    val minBtnSize = DisplayUtils.dipToPxRounded(10f)
                    if (targetView.measuredWidth < minBtnSize || targetView.measuredHeight < minBtnSize) {
                        right = left + DisplayUtils.dipToPxRounded(60f)
                        bottom = top + DisplayUtils.dipToPxRounded(32f)
                    }
                    // This branch stores the rect as pendingRect and never sets highlightRect.
                    self.pendingRect = RectF(left, top.toFloat(), right, bottom.toFloat())
                    val titleView1 = hostLayout.getGuideLiveTitleView(self.mTargetTag)
                    if (titleView1 != null) {
                        titleView1.visibility = View.VISIBLE
                    }
                    val titleView = hostLayout.getGuideLiveTitleView(self.mTargetTag)
                    NewHostGuideManager.logTag
                    // The title is set to alpha 0 before the 200 ms fade to 1, so it does not show
                    // at full opacity first.
                    if (titleView != null) {
                        titleView.alpha = 0.0f
                        titleView.visibility =
                            View.VISIBLE
                        titleView.animate().alpha(1.0f).setDuration(200).setListener(null).start()
                    }
                    hostLayout.requestLayout()
                }
            }
        }
    }
}
