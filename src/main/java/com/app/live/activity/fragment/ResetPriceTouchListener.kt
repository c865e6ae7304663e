package com.app.live.activity.fragment

import android.view.MotionEvent
import android.view.View

/**
 * Resets the price input and dismisses the tip container on any touch.
 */
class ResetPriceTouchListener(private val fragment: UpLivePrepareFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.hideTipContainer()
        UpLivePrepareFragment.resetLivePayInfo(fragment)
        return false
    }
}
