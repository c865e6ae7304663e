/*
 * Defers a fan-level change so a handler can apply it to chatFra later.
 */
package com.torrovex.video.chat.activity

class ChatFraBaseFanLevelRunnable(val chatFra: ChatFraBase, val level: Int) : Runnable {
    override fun run() {
        chatFra.onFanLevelChanged(level)
    }
}
