/*
 * On any touch, hides the tip container and resets the host's live pay info through the fragment's
 * static helper. It returns false so the view still handles the touch.
 */
package com.app.live.activity.fragment

import android.view.MotionEvent
import android.view.View

internal class UpLivePrepareTouchListener(private val host: UpLivePrepareFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        host.hideTipContainer()
        UpLivePrepareFragment.resetLivePayInfo(host)
        return false
    }
}
