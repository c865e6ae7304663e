/*
 * Drives a rating bar inflated from a view stub: it fills in the rating's image, rank and
 * description, and slides the bar partly aside and back on a timed cycle. All movement runs
 * through a main-looper handler with two message kinds. Show slides the bar out by 70% of its
 * width and fades its left part, and queues hide five seconds later. Hide slides the bar back and,
 * when that animation ends, queues show again one minute later. The collect, show, startCycle and
 * stopCycle methods clear pending messages before they post, so the new step replaces any queued
 * one.
 */
package com.app.user.levelrating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.app.album.AlbumClickListener
import com.app.album.holder.OnClickDispatcher
import com.app.common.resource.ResourceManager
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R
import com.app.live.utils.AppHelper
import com.app.user.account.AccountInfo
import com.app.view.ServerFrescoImage

class LevelRatingManager(rootViewStub: ViewStub?, activity: BaseActivity?) {
    /**
     * The rating bar's width of 102 dp, in pixels; the slide is 70% of this, e.g. 306 px at 3x
     * density gives 214.2 px.
     */
    private val ratingWidthPx: Float =
        com.app.common.util.DisplayUtils.dipToPxRounded(102f).toFloat()
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Positions and alpha are reset first, so the slide always starts from full view; hide
            // is queued 5 s from now, which is about 4 s after the 1 s animation ends.
            if (msg.what == showMessage) {
                val offset = ratingWidthPx
                rootView!!.translationX = 0f
                leftLayout!!.translationX = 0f
                leftLayout!!.alpha = 1f
                val animator =
                    ObjectAnimator.ofFloat(rootView, "translationX", 0f, offset * 7 / 10)
                val animator2 = ObjectAnimator.ofFloat(leftLayout, "alpha", 1f, 0f)
                val set = AnimatorSet()
                set.playTogether(animator, animator2)
                set.duration = 1000
                set.start()
                sendEmptyMessageDelayed(hideMessage, 5000)
            } else if (msg.what == hideMessage && ratingVisible) {
                val offset = ratingWidthPx.toInt() * 7 / 10
                val animator =
                    ObjectAnimator.ofFloat(rootView, "translationX", offset.toFloat(), 0f)
                animator.duration = 300
                animator.interpolator = DecelerateInterpolator()
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Queuing show from here keeps the cycle repeating every minute until the
                        // messages are cleared.
                        sendEmptyMessageDelayed(showMessage, 60000)
                    }
                })
                animator.start()
            }
        }
    }
    private var activity: BaseActivity? = null
    private var rootView: View? = null
    private var leftLayout: View? = null
    private var avatarImage: ServerFrescoImage? = null
    private var rankText: TextView? = null
    private var detailLayout: View? = null
    private var descText: TextView? = null
    private var startY = 0
    private var startX = 0
    private var touchSlop = 0
    /**
     * True only after updateRating got a valid rating; it gates hide messages and isEnable.
     */
    private var ratingVisible = false
    /**
     * Set by startCycle and cleared by stopCycle or release, so a repeated call to either does
     * nothing.
     */
    private var animating = false
    /**
     * With no valid rating the bar is hidden. With one, the bar is filled in and a running cycle
     * is stopped, which queues a hide to bring the bar back.
     */
    fun updateRating(ratingInfo: AccountInfo.RatingInfo?) {
        if (rootView == null) {
            return
        }
        if (ratingInfo == null || !ratingInfo.isValid) {
            rootView!!.visibility = View.GONE
            ratingVisible = false
        } else {
            rootView!!.visibility = View.VISIBLE
            ratingVisible = true
            val uri = ratingInfo.img
            avatarImage?.loadImageWithPlaceholder(uri, R.drawable.default_icon, null)
            rankText?.text = String.format(
                ResourceManager.getInstance().getString(R.string.level_ranking_no),
                ratingInfo.rank
            )
            descText?.text = ratingInfo.description
            stopCycle()
        }
    }

    /** The bar is there and shows a rating, so scrolling may fold it aside or bring it back. */
    val isEnable: Boolean
        get() = rootView != null && ratingVisible

    /** The bar stands in full view (not folded aside); a tap on its avatar folds it, another brings it back. */
    val isOpen: Boolean
        get() = rootView != null && rootView!!.translationX == 0f

    /** The scroll distance (px) within one row that counts as a move. */
    val dis: Int
        get() = touchSlop

    /** The list position the host last saw: top of the first row and its index. */
    var lastPosY = 0
    var lastFirstVisibleItem = 0

    /** Folds the bar aside (the fold animation), unless it is folded already. */
    fun collect() {
        // A non-zero translationX means the bar is folded or still moving, so nothing is queued.
        if (!isEnable || rootView!!.translationX != 0f) {
            return
        }
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(showMessage)
    }

    /** Brings a folded bar back in full view. */
    fun show() {
        if (!isEnable || rootView!!.translationX == 0f) {
            return
        }
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessage(hideMessage)
    }

    /** Stops the animations when the host screen goes away. */
    fun release() {
        animating = false
        handler.removeCallbacksAndMessages(null)
        activity = null
    }

    /**
     * The first show is posted 20 ms later; another call does nothing until stopCycle or release
     * runs.
     */
    fun startCycle() {
        if (animating) {
            return
        }
        animating = true
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(showMessage, 20)
    }

    fun stopCycle() {
        if (!animating) {
            return
        }
        animating = false
        handler.removeCallbacksAndMessages(null)
        // The delayed hide slides a folded bar back to full view.
        handler.sendEmptyMessageDelayed(hideMessage, 20)
    }

    companion object {
        var showMessage = 1
        var hideMessage = 2
    }

    init {
        // If either argument is null, nothing is inflated and rootView stays null, so
        // updateRating, collect and show return early and isEnable and isOpen are false.
        if (rootViewStub != null && activity != null) {
            this.activity = activity
            rootView = rootViewStub.inflate()
            leftLayout = rootView?.findViewById(R.id.rating_left_layout)
            avatarImage = rootView?.findViewById<View>(R.id.rating_img) as ServerFrescoImage?
            rankText = rootView?.findViewById<View>(R.id.rating_no) as TextView?
            detailLayout = rootView?.findViewById(R.id.rating_detail_layout)
            detailLayout?.setOnClickListener(
                AlbumClickListener(
                    5
                )
            )
            descText = rootView?.findViewById<View>(R.id.rating_des) as TextView?
            avatarImage?.setOnClickListener(OnClickDispatcher(this, 20))
            if (AppHelper.getViewConfiguration() != null) {
                // touchSlop stays 0 when no view configuration is available.
                touchSlop = AppHelper.getViewConfiguration()!!.scaledTouchSlop
            }
        }
    }
}
