/*
 * One-shot layout listener that stores the game container's bottom edge as gameHeight and reports
 * it to the fragment.
 */
package com.torrovex.video.chat.activity

import android.view.View

class ChatFraBaseLayoutListener(private val callBack: ChatFraBaseWebGameCallBack) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        callBack.base.gameHeight = bottom
        // It removes itself on the first callback, so later layouts do not report the height
        // again.
        callBack.base.gameContainer.removeOnLayoutChangeListener(this)
        callBack.base.onGameHeightChanged(bottom)
    }
}
