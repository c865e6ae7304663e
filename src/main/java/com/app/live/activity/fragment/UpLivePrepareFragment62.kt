/*
 * Global layout listener that positions and shows the beauty tip popup above the fragment's beauty
 * view once layout has given it sizes, then schedules message 261 three seconds later. It waits
 * until the content view exists, the activity is alive and the beauty view is not GONE.
 */
package com.app.live.activity.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.app.common.util.DisplayUtils

internal class UpLivePrepareFragment62 : ViewTreeObserver.OnGlobalLayoutListener {
    constructor(fragment: UpLivePrepareFragment, v: View?, arrow: View, text: View) {
        this.fragment = fragment
        contentView = v
        tipArrow = arrow
        tipText = text
    }

    private val fragment: UpLivePrepareFragment
    private val contentView: View?
    private val tipArrow: View
    private val tipText: View

    override fun onGlobalLayout() {
        if (contentView != null && fragment.isActivityAlive() && fragment.beautyView!!.visibility != View.GONE) {
            // The listener is removed before showing, so the popup appears at most once per
            // registration, even if the show below throws.
            fragment.beautyView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Example: content width 300, arrow 20 and beauty view 100 give left -(200 + 10 - 50)
            // = -160. The point two thirds across the popup plus half the arrow then falls on the
            // view's center.
            val left: Int =
                -(contentView.measuredWidth * 2 / 3 + tipArrow.measuredWidth / 2
                        - fragment.beautyView!!.measuredWidth / 2)
            val top: Int = -(fragment.beautyView!!.measuredHeight + tipText.measuredHeight +
                    DisplayUtils.dipToPxRounded(15f))
            // Errors from showing the popup are printed and swallowed, and in that case message
            // 261 is not sent.
            try {
                fragment.beautyTipPopup!!.showAsDropDown(fragment.beautyView, left, top)
                fragment.mainHandler2!!.sendEmptyMessageDelayed(261, 3000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
