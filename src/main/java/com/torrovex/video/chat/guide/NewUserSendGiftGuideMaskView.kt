/*
 * Draws a dimmed mask over the gift panel with a rounded cutout, guiding a new user in two stages.
 * It starts in FIRST_GUIDE, with a cutout worked out from the guide view's target fields in
 * onLayout. A type-1 GiftDisplayObservable event for a different gift whose lockType passes
 * isCode23 switches it to SECOND_GUIDE, with a cutout around highlightRect. Touches inside the
 * cutout are not consumed by the mask. The guide ends in hideGuide when the panel closes, on a
 * type-4 event or through setGuideStage. The setter chain must supply the panel, manager and
 * observable before showing, or those paths do nothing.
 */
package com.torrovex.video.chat.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.gift.GiftInfo
import com.lorbenix.lmdialogcomponent.DialogCore
import com.obleno.recordlib.service.util.DensityUtil
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable
import com.torrovex.video.chat.gift_v2.`GiftDisplayObservable$DataHolder`
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog
import java.util.Observer

class NewUserSendGiftGuideMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MaskViewProcessor(context, attrs, defStyle) {
    var manager: NewUserSendGiftGuideManager? = null
    /** The gift panel the mask is shown in. */
    var guideDialog: GiftPanelDialog? = null
    var guideView: NewUserSendGiftGuideView? = null
    /** Cutout of the second stage, set by GuideLayoutRunnable once the send button is measured. */
    var highlightRect: RectF? = null
    /**
     * True from onShow until hideGuide. If onGiftPanelHide fires after the guide has already
     * ended, this flag stops it from ending the guide a second time.
     */
    private var maskShowing = false
    var observable: GiftDisplayObservable? = null
    var guideStage = GuideStage.FIRST_GUIDE
    private val statusBarHeight = getStatusBarHeight()
    /**
     * Corner radii given to drawGuide: 4dp for the first cutout and 30dp for the second.
     */
    private var firstGuideRadiusX = DensityUtil.dpToPx(4f).toFloat()
    private var firstGuideRadiusY = DensityUtil.dpToPx(4f).toFloat()
    private var secondGuideRadiusX = DensityUtil.dpToPx(30f).toFloat()
    private var secondGuideRadiusY = DensityUtil.dpToPx(30f).toFloat()
    /**
     * Widens the first cutout's right edge by 1dp beyond the target width.
     */
    private var targetInset = DensityUtil.dpToPx(1f).toFloat()

    enum class GuideStage {
        FIRST_GUIDE, SECOND_GUIDE
    }


    override fun onShow() {
        super.onShow()
        maskShowing = true
        // Registered under tag; hideGuide removes it with the same tag. When the panel hides while
        // the mask is up, the guide is ended with status 1.
        guideDialog?.registerCallback(tag, object : GiftPanelCallback {

            override fun onGiftPanelHide() {
                if (maskShowing) {
                    hideGuide(this@NewUserSendGiftGuideMaskView, 1)
                }
                Log.d(tag, "gift panel hidden, isShowingMaskView = $maskShowing")
            }
        })
        Log.d(tag, "guide mask view show")
    }

    override fun getMaskView(): View {
        // The anonymous view keeps its own cutout in rectF, which onLayout rebuilds on every
        // layout pass and which draw and onTouchEvent read.
        guideView = object : NewUserSendGiftGuideView(context) {
            private var rectF: RectF? = null
            private var childView: View? = null
            private var targetLeft = 0f
            private var targetTop = 0f
            private var targetRight = 0f
            private var targetBottom = 0f
            private var guideWidth = 0f
            private var guideHeight = 0f
            override fun draw(canvas: Canvas) {
                // Checked on every frame: once the gift panel is closed, the guide is dismissed with
                // status 1.
                if (guideDialog != null && !isPanelShowing()) {
                    hideGuide(this@NewUserSendGiftGuideMaskView, 1)
                }

                if (rectF != null) {
                    if (guideStage == GuideStage.FIRST_GUIDE) {
                        drawGuide(canvas, rectF!!, firstGuideRadiusX, firstGuideRadiusY) { super.draw(canvas) }
                    } else if (guideStage == GuideStage.SECOND_GUIDE) {
                        drawGuide(canvas, rectF!!, secondGuideRadiusX, secondGuideRadiusY) { super.draw(canvas) }
                    }
                } else {
                    super.draw(canvas)
                }
            }

            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                super.onLayout(changed, left, top, right, bottom)
                guideWidth = measuredWidth.toFloat()
                guideHeight = measuredHeight.toFloat()
                // Example with a 1080 px wide view: targetLeft is 270. The cutout spans
                // targetWidth + targetInset to the right and targetHeight down from
                // targetOnScreenY.
                if (guideStage == GuideStage.FIRST_GUIDE) {
                    childView = guideView1
                    targetLeft = guideWidth / 4
                    targetTop = targetOnScreenY
                    targetRight = targetLeft + targetWidth + targetInset
                    targetBottom = targetTop + targetHeight
                    if (rectF == null) {
                        rectF = RectF(targetLeft, targetTop, targetRight, targetBottom)
                    } else {
                        // Indexed set on RectF updates the existing rect in place, so no new
                        // object is made on each layout.
                        rectF!![targetLeft, targetTop, targetRight] = targetBottom
                    }
                } else if (guideStage == GuideStage.SECOND_GUIDE) {
                    childView = guideView2
                    // May be null, because the observer clears highlightRect; draw then falls
                    // back to a plain draw.
                    rectF = highlightRect
                }
                // Puts the child's bottom 4dp above the cutout. With top 900, child height 120 and
                // 4dp = 12 px, translationY is 768. In the first stage the child also lines up
                // with the cutout's left edge.
                if (rectF != null && childView != null) {
                    if (guideStage == GuideStage.FIRST_GUIDE) {
                        childView!!.translationX = rectF!!.left
                        childView!!.translationY = rectF!!.top - childView!!.measuredHeight - DensityUtil.dpToPx(4f)
                    } else if (guideStage == GuideStage.SECOND_GUIDE) {
                        childView!!.translationY = rectF!!.top - childView!!.measuredHeight - DensityUtil.dpToPx(4f)
                    }
                }
            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouchEvent(event: MotionEvent?): Boolean {
                // touchY holds raw X and touchX holds raw Y minus the status bar height, so each
                // is checked against the matching rect edges. With top 900, bottom 1000 and dp(1f)
                // = 3, a Y of 903 to 997 (with X also inside) counts as inside. False is returned
                // there, so the mask does not consume the touch.
                if (rectF != null) {
                    var touchY = event?.rawX ?: 0f
                    var touchX = event?.rawY ?: 0f
                    touchX = touchX - statusBarHeight;
                    var seft = touchX < rectF!!.top + dp(1f) || touchX > rectF!!.bottom - dp(1f)
                            || touchY < rectF!!.left + dp(1f) || touchY > rectF!!.right - dp(1f);
                    if (seft) {
                        return super.onTouchEvent(event)
                    } else {
                        //还回去
                        return false
                    }
                }
                return super.onTouchEvent(event)
            }
        }
        // Inside this lambda, this is the enclosing mask view. The click only ends the guide
        // (status 1) if the panel is no longer showing.
        guideView?.setOnClickListener {
            if (guideDialog != null && !isPanelShowing()) {
                hideGuide(this, 1)
            }
        }
        return guideView!!
    }

    private val tag = "NewUserSendGiftGuideMaskView"

    /** Offset of the mask's frame from the screen's: the status bar. */
    val topOffset: Int
        get() = statusBarHeight

    /**
     * False when there is no panel, when its dialog is not a DialogCore, or when it is not
     * showing.
     */
    fun isPanelShowing(): Boolean = (guideDialog?.dialog as? DialogCore)?.isShowing == true

    /** Ends the guide with the given status (see hideGuide). */
    fun setGuideStage(status: Int) {
        hideGuide(this, status)
    }

    /**
     * Runs for each notification from the GiftDisplayObservable registered in
     * setGiftDisplayObservable. Arguments that are not a DataHolder are ignored.
     */
    private val giftObserver = Observer { o, arg ->
        if (arg is `GiftDisplayObservable$DataHolder`) {
            // Event type 1 moves on to the second guide, type 4 ends the guide
            if (!arg.sameGift && arg.type == 1) {
                // Only type-1 events that pick another gift, a special one, advance the stage. The
                // stale rect is cleared before the delayed re-show.
                val data = arg.giftV2
                if (data is GiftInfo && GiftInfo.isCode23(data.lockType)) {
                    highlightRect = null
                    val view = guideView
                    if (view != null) {
                        guideStage = GuideStage.SECOND_GUIDE
                        val activity = mActivity
                        if (activity != null) {
                            val decorView = activity.window?.decorView
                            if (decorView != null) {
                                // The 200 ms delay lets the panel settle before
                                // GuideLayoutRunnable measures again. If there is no activity,
                                // window or guideView, the stage may not change or no re-layout is
                                // posted.
                                decorView.postDelayed(GuideLayoutRunnable(decorView, this@NewUserSendGiftGuideMaskView, view, 0), 200)
                            }
                        }
                    }
                    Log.d(tag, "continueNextGuide")
                }
            } else if (arg.type == 4) {
                hideGuide(this@NewUserSendGiftGuideMaskView, 0)
            }
        }
    }

    /**
     * Returns the same instance that hideGuide deletes, so outside code can detach it the same
     * way.
     */
    val observer: Observer
        get() = giftObserver

    fun setGiftDisplayObservable(giftDisplayObservable: GiftDisplayObservable): NewUserSendGiftGuideMaskView {
        this.observable = giftDisplayObservable
        // Returns this so the setters can be chained while building the mask.
        giftDisplayObservable.addObserver(giftObserver)
        return this
    }


    fun setChatGiftFragment(chatGiftFragment: GiftPanelDialog): NewUserSendGiftGuideMaskView {
        this.guideDialog = chatGiftFragment
        return this
    }

    fun setManager(manager: NewUserSendGiftGuideManager): NewUserSendGiftGuideMaskView {
        this.manager = manager
        return this
    }

    fun setDisplayStatus(i: Int): NewUserSendGiftGuideMaskView {
        return this
    }

    companion object {
        /**
         * Status 0 closes the gift panel. Any other status ends the guide through the manager. Both
         * paths detach the observer and the panel callbacks, so a removed mask gets no more events.
         */
        private fun hideGuide(view: NewUserSendGiftGuideMaskView, i: Int) {
            // Cleared first, so the panel-hide callback sees the guide as already ended if dismiss
            // triggers it.
            view.maskShowing = false
            view.removeMask()
            Log.d(view.tag, "guide mask view hide status = $i")
            val dialog = view.guideDialog
            if (i == 0) {
                dialog?.dismiss()
            } else {
                view.manager?.endSendGiftGuide(i)
            }
            view.observable?.deleteObserver(view.giftObserver)
            dialog?.callbackMap?.remove(view.tag)
            dialog?.callbackMap?.remove(view.callbackKey)
        }
    }
}
