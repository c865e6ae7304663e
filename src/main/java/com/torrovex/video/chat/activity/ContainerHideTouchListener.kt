/*
 * Hides the host's container view on any touch, then returns false so the event is not consumed.
 */
package com.torrovex.video.chat.activity

import android.view.MotionEvent
import android.view.View

class ContainerHideTouchListener(private val chatFraBase: ChatFraBase) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        chatFraBase.containerView.visibility = View.GONE
        return false
    }
}
