/*
 * On any web view touch, hides the host's container view, calls hasNoLayer(true), and returns
 * false so the event is not consumed.
 */
package com.torrovex.video.chat.activity

import android.view.MotionEvent
import android.view.View
import com.app.live.audio.webgame.AudioGameWebViewFragment

class WebViewTouchDismissListener(private val chatFraBase: ChatFraBase) : AudioGameWebViewFragment.WebViewOnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        chatFraBase.containerView?.visibility = View.GONE
        chatFraBase.hasNoLayer(true)
        return false
    }
}
