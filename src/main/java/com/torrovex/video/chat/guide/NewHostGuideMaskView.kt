/*
 * Dims the screen with a mask that has a rounded-rectangle hole over the current guide target, and
 * moves a tag-driven guide forward when the user taps inside the hole or uses the guide's next or
 * stop callbacks. getMaskView builds an anonymous NewHostGuideView. On layout it picks the
 * highlight rectangle from the target's on-screen bounds or from pendingRect, depending on
 * mTargetTag, and on draw it cuts that rectangle out of the mask. Taps and both callbacks all lead
 * to updateGuide, which saves the old tag, applies the next tag chosen by resolveGuideText, and
 * 200 ms later asks the guide view to lay out again for the new tag. touchDownX/Y carry the down
 * position across to the up event, and statusListener is told the current tag on every draw.
 */
package com.torrovex.video.chat.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.app.KeyedValueHelpers
import com.app.common.util.DisplayUtils
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.util.ActionReporter
import com.ralviria.recordlib.service.util.LogHelper

/**
 * Mask processor whose getMaskView result is also kept in guideView, so updateGuide can later ask
 * that same view to lay out again.
 */
class NewHostGuideMaskView : MaskTagViewProcessor {
    private val logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    /**
     * Largest finger movement, in pixels, between down and up that still counts as a tap rather
     * than a drag.
     */
    private val touchSlop: Int
    /**
     * Subtracted from rawY in the hit test, so the highlight rectangle is compared in a space that
     * starts below the status bar.
     */
    private val statusBarHeight: Int
    private val cornerRadiusX: Float
    private val cornerRadiusY: Float
    /**
     * 2dp in pixels, added on both horizontal sides of the target in one onLayout branch so the
     * hole is a little wider than the target.
     */
    private val edgePadding: Float

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var touchDownX = 0f
    private var touchDownY = 0f

    private var guideView: NewHostGuideView? = null

    /**
     * Highlight rectangle read by onLayout for three of the target tags; updateGuide clears it on
     * every step, so each new step must supply a fresh one.
     */
    var pendingRect: RectF? = null

    /**
     * Called on every draw of the mask while a highlight rectangle exists, so it may fire many
     * times for the same tag.
     */
    var statusListener: GuideStatusListener? = null

    interface GuideStatusListener {
        fun guideStatusListener(targeTag:String)
    }

    /**
     * Reads touch slop, status-bar height and the dp-based sizes once here, so a later change of
     * display density does not update them.
     */
    constructor(context: Context?) : super(context, null, 0) {
        RendaBexUtils.requireContext(context, "", "", StringDecryptor.decrypt("", ""))
        touchSlop = ViewConfiguration.get(this.context).scaledTouchSlop
        statusBarHeight = getStatusBarHeight()
        cornerRadiusX = DisplayUtils.dipToPxRounded(4f).toFloat()
        cornerRadiusY = DisplayUtils.dipToPxRounded(4f).toFloat()
        edgePadding = DisplayUtils.dipToPxRounded(2f).toFloat()
    }

    override fun onDismiss() {
        super.onDismiss()
        LogHelper.logInfo(NewHostGuideManager.logTag, StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    override fun getMaskView(): View {
        return object : NewHostGuideView(context) {
            var rectF: RectF? = null
            
            var targetLeft = 0f
            var targetTop = 0f
            var targetRight = 0f
            var targetBottom = 0f
            var width = 0f
            var height = 0f
            var childView: View? = null

            override fun draw(canvas: Canvas) {
                StringDecoder.decode(KeyedValueHelpers.buildKeyedText("", "",
                    StringDecryptor.decrypt("", ""), "",
                    ""), StringDecryptor.decrypt("", ""))
                val rect = rectF
                if (rect != null) {
                    // 遮罩层绘制时通知当前引导目标
                    statusListener?.guideStatusListener(mTargetTag)

                    if (mTargetTag == StringDecoder.decode(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                    )) {
                        hideGuide()
                    } else {
                        // If the tag matches, hideGuide runs and nothing is drawn for this frame,
                        // not even the background.
                        canvas?.let { canvas ->
                            // 1. 最关键的一步：用 saveLayer 开辟一个离屏缓冲区。
                            // 这是 DST_OUT 模式正常工作的前提。
                            canvas.saveLayer(
                                RectF(
                                    0f,
                                    0f,
                                    canvas.width.toFloat(),
                                    canvas.height.toFloat()
                                ), null
                            )

                            // 2. 先调用 super.draw，把半透明的遮罩背景画在离屏缓冲区里。
                            super.draw(canvas)

                            val path = Path()
                            path.addRoundRect(rect, cornerRadiusX, cornerRadiusY, Path.Direction.CW)

                            // DST_OUT uses only the alpha of the source, so the alpha of this
                            // parsed colour decides how much of the mask is erased, and its RGB is
                            // ignored. Color.parseColor throws IllegalArgumentException if the
                            // decoded text is not a colour it recognises.
                            val paint = Paint().apply {
                                color = Color.parseColor(
                                    StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                                ))
                                isAntiAlias = true
                                style = Paint.Style.FILL
                                // 3. 在这个“画着背景的缓冲区”上，用 DST_OUT 模式“擦除”出一个洞。
                                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                            }
                            canvas.drawPath(path, paint)

                            // 4. 把处理好的图层“印”回到屏幕上。
                            canvas.restore()
                        }
                    }
                } else {
                    // rectF 为空时按父类默认方式绘制。
                    super.draw(canvas)
                }
            }

            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                super.onLayout(changed, left, top, right, bottom)
                // Cached from the measured size on every layout pass.
                width = measuredWidth.toFloat()
                height = measuredHeight.toFloat()

                if (mTargetTag == StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) {
                    // For this tag the hole comes from the target's reported on-screen position
                    // and size, and the view returned by getGuideLiveTitleView is positioned above
                    // it. Subtracting a negative edgePadding adds it, so the right edge is left
                    // plus target width plus 2dp.
                    childView = getGuideLiveTitleView(mTargetTag)
                    targetLeft += edgePadding
                    targetTop = targetOnScreenY
                    targetRight = targetLeft + targetWidth - -edgePadding
                    targetBottom = targetTop + targetHeight
                    rectF = RectF(targetLeft, targetTop, targetRight, targetBottom)
                } else if (mTargetTag == StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                    ) || mTargetTag == StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                    ) || mTargetTag == StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
                )
                ) {
                    // These three tags take the rectangle from pendingRect as given. If
                    // pendingRect is null, rectF becomes null and draw falls back to the plain
                    // mask.
                    rectF = pendingRect
                }

                // childView is assigned only in the first branch, so for other tags it keeps
                // whatever the earlier layout set, or stays null.
                rectF?.let { childView?.run {

                    translationX = 0f
                    // Puts the child's bottom edge 4dp above the hole's top. For example, with top
                    // 600px, child height 120px and 4dp equal to 12px, translationY is 600 - 120 -
                    // 12 = 468.
                    translationY = rectF!!.top - measuredHeight - DisplayUtils.dipToPxRounded(4f)
                } }
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent): Boolean {
                // The down position goes into the outer fields so the up event can compare against
                // it.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.x
                    touchDownY = event.y
                } else if (event.action == MotionEvent.ACTION_UP) {
                    val upX = event.x
                    val upY = event.y

                    // Movement past touchSlop on either axis counts as a drag, so the event is
                    // consumed and the guide stays where it is. With a slop of 8px, a down at
                    // (100,200) and an up at (105,209) differ by 9px vertically, so the tap is
                    // ignored.
                    if ((Math.abs(touchDownX - upX) > touchSlop)
                        || (Math.abs(touchDownY - upY) > touchSlop)) {
                        return true
                    }

                    rectF?.let {
                        val x = event.rawX
                        val y = event.rawY - statusBarHeight
                        // The hit area is the hole shrunk on every side by touchInset(); raw
                        // coordinates are used because rectF is in screen space, not view space.
                        val left: Float = it.left + touchInset()
                        val top = it.top + touchInset()
                        val right = it.right - touchInset()
                        val bottom = it.bottom - touchInset()
                        if ((y in top..bottom) && (x in left..right)) {
                            LogHelper.logInfo(logTag, "" + mTargetTag)
                            // A tap inside the hole advances the guide with type 2, the same path
                            // nextGuideListener takes with type 1.
                            updateGuide(resolveGuideText(2, mTargetTag, mOldTargetTag))
                        }
                    }
                }
                // Every event is consumed, whether or not it hits the hole, so touches never reach
                // the views under the mask.
                return true
            }
        }.also { guideView = it }
            .apply {
                setNewHostGuideListener(object : NewHostGuideView.NewHostGuideListener {
                    override fun nextGuideListener() {
                        LogHelper.logInfo(logTag, "$mTargetTag")
                        // Moves to the next step with type 1, which selects the type-1 report code
                        // in resolveGuideText.
                        updateGuide(resolveGuideText(1, mTargetTag, mOldTargetTag))
                    }

                    override fun stopGuideListener() {
                        LogHelper.logInfo(logTag, "$mTargetTag")
                        // Stopping reports its own action code and then jumps straight to one
                        // fixed tag instead of asking resolveGuideText.
                        ActionReporter.reportCode(165500)
                        updateGuide(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    }
                })
            }
    }

    /**
     * Does the same as assigning statusListener directly.
     */
    fun setGuideStatusListener(statusListener: GuideStatusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 更新下一个新手引导文案
     */
    private fun updateGuide(str: String) {
        // Clears the previous step's rectangle so onLayout for the new tag cannot reuse it.
        pendingRect = null
        // Must come before processTargetTag, because processTargetTag changes mTargetTag and
        // resolveGuideText reads the previous tag from mOldTargetTag.
        mOldTargetTag = mTargetTag
        processTargetTag(str)
        val guideView = guideView
        if (guideView != null) {
            // The re-layout request runs on the activity's decor view 200 ms later. If guideView
            // or mActivity is null, no request is made, but the tag has already changed.
            mActivity?.window?.decorView?.run {
                postDelayed({
                    guideView.getGuideViewLayoutResult(mTargetTag, this@NewHostGuideMaskView)
                }, 200L)
            }
        }
        LogHelper.logInfo(NewHostGuideManager.logTag, "" + mTargetTag)
    }

    /**
     * Maps the current tag to the next tag. Conditions are tried in order and the first match
     * wins; any tag with no match gets the final else value. type 1 and type 2 each report a
     * different action code, and any other type reports nothing.
     */
    private fun resolveGuideText(type: Int, targetTag: String, old: String?): String {
        return when {
            KeyedValueHelpers.keyedJsonTextEquals(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                targetTag,
            ) -> {
                when (type) {
                    1 -> ActionReporter.reportCode(165506)
                    2 -> ActionReporter.reportCode(165501)
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }

            KeyedValueHelpers.keyedJsonTextEquals(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                targetTag,
            ) -> {
                when (type) {
                    1 -> ActionReporter.reportCode(165507)
                    2 -> ActionReporter.reportCode(165502)
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }

            KeyedValueHelpers.keyedJsonTextEquals(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                targetTag,
            ) -> {
                when (type) {
                    1 -> ActionReporter.reportCode(165508)
                    2 -> ActionReporter.reportCode(165503)
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }

            KeyedValueHelpers.keyedJsonTextEquals(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                targetTag,
            ) -> {
                when (type) {
                    1 -> ActionReporter.reportCode(165509)
                    2 -> ActionReporter.reportCode(165504)
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }

            KeyedValueHelpers.keyedJsonTextEquals(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                targetTag,
            ) -> {
                // This branch reports the same codes as the first branch, and its result depends
                // on the previous tag rather than the current one.
                when (type) {
                    1 -> ActionReporter.reportCode(165506)
                    2 -> ActionReporter.reportCode(165501)
                }
                when {
                    // old.toString() turns a null old into the text "null", which is then compared
                    // like any other tag.
                    KeyedValueHelpers.keyedJsonTextEquals(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        old.toString(),
                    ) -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    KeyedValueHelpers.keyedJsonTextEquals(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        old.toString(),
                    ) -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    KeyedValueHelpers.keyedJsonTextEquals(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        old.toString(),
                    ) -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    KeyedValueHelpers.keyedJsonTextEquals(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        old.toString(),
                    ) -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    else -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                }
            }

            else -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
    }
}
