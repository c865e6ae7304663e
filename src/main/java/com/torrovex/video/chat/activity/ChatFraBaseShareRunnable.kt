/*
 * Sends a ShareContentMessage marked as the user's own, also posts it on the default EventBus, and
 * then requeues itself on chatFra's main handler. The first run must be posted elsewhere. Once the
 * activity is no longer alive, a run returns before requeueing, which ends the loop.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.ShareContentMessage
import de.greenrobot.event.EventBus

internal class ChatFraBaseShareRunnable(private val chatFra: ChatFraBase) : Runnable {
    override fun run() {
        if (!chatFra.isActivityAlive()) {
            return
        }
        val m = ShareContentMessage(1, "", true)
        m.setIsMine(true)
        m.send()
        EventBus.getDefault().post(m)
        // Reschedules itself every five minutes while the activity is alive.
        chatFra.mainHandler.postDelayed(this, 5 * 60 * 1000.toLong())
    }
}
