/*
 * Finish listener that takes no action when the finish event fires.
 */
package com.torrovex.video.chat.activity

import com.app.live.activity.fragment.OnFinishListener

class NoOpFinishListener(private val chatFraBase: ChatFraBase) : OnFinishListener {
    override fun onFinish() {
    }
}
