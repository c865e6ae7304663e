/*
 * A Runnable that calls handleLiveEnd on the fragment when posted.
 */
package com.torrovex.video.chat.activity

class ChatFraBaseLiveEndTask(
    private val base: ChatFraBase
) : Runnable {
    override fun run() {
        base.handleLiveEnd()
    }
}
