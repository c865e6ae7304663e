package com.torrovex.video.chat.guide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.app.common.util.DisplayUtils
import com.cmcm.live.utils.DimenUtils

/**
 * Base of a guide mask: the view from [getMaskView] is put into [container] and dims the screen
 * except a hole over the target, the view tagged [guideKey]. While shown it follows the target's
 * place on every layout pass of the container (it is the container's global layout listener).
 */
abstract class MaskViewProcessor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {

    /** The layout the mask view is shown in. */
    var container: FrameLayout? = null

    /** The view made by [getMaskView] while it stands in [container]. */
    @JvmField
    var maskView: View? = null

    var shown = false

    /** Tag of the view the mask leaves uncovered. */
    var guideKey: String? = null

    /** Key under which the mask's callbacks are registered with its host. */
    val callbackKey: String = javaClass.name

    /** Target's place in screen coordinates less the status bar, and its size. */
    var targetOnScreenX = 0f
    var targetOnScreenY = 0f
    var targetWidth = 0f
    var targetHeight = 0f

    private var showNotified = false

    /** The activity the mask is shown in, or null when its context is none. */
    val mActivity: Activity?
        get() {
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }

    abstract fun getMaskView(): View

    /** Called once, on the first layout that finds the target while the mask is shown. */
    open fun onShow() {
    }

    fun getStatusBarHeight(): Int = DimenUtils.getStatusBarHeight()

    fun dp(value: Float): Float = DisplayUtils.dipToPx(value).toFloat()

    override fun onGlobalLayout() {
        val root = container ?: return
        val key = guideKey ?: return
        val target = root.rootView.findViewWithTag<View>(key) ?: return
        val point = intArrayOf(0, 0)
        target.getLocationOnScreen(point)
        val x = point[0].toFloat()
        val y = (point[1] - getStatusBarHeight()).toFloat()
        val w = target.measuredWidth.toFloat()
        val h = target.measuredHeight.toFloat()
        if (x != targetOnScreenX || y != targetOnScreenY || w != targetWidth || h != targetHeight) {
            targetOnScreenX = x
            targetOnScreenY = y
            targetWidth = w
            targetHeight = h
            maskView?.requestLayout()
            maskView?.invalidate()
        }
        if (shown && !showNotified) {
            showNotified = true
            onShow()
        }
    }

    /**
     * Draws the dimmed layer and the mask view's own content ([superDraw]) in an off-screen layer,
     * then clears a round rect [rect] out of it so the target shows through.
     */
    fun drawGuide(canvas: Canvas, rect: RectF, radiusX: Float, radiusY: Float, superDraw: () -> Unit) {
        val layer = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
        canvas.drawColor(DIM_COLOR)
        superDraw()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawRoundRect(rect, radiusX, radiusY, paint)
        canvas.restoreToCount(layer)
    }

    /** Takes the mask view out of the container and hides the container again. */
    fun removeMask() {
        val root = container
        if (root != null) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            maskView?.let { root.removeView(it) }
            root.visibility = View.GONE
        }
        maskView = null
        shown = false
        showNotified = false
    }

    companion object {
        /** Black at 60% opacity. */
        val DIM_COLOR = Color.argb(153, 0, 0, 0)
    }
}
