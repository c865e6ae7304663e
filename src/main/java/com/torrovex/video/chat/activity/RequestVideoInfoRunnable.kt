/*
 * Asks the host fragment held by the subscription callback to request video info when run.
 */
package com.torrovex.video.chat.activity

class RequestVideoInfoRunnable(private val callback: SubscriptionWatchCallback) : Runnable {
    override fun run() {
        callback.chatFraBase.requestVideoInfo()
    }
}
