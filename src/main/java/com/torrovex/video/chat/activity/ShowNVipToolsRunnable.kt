/*
 * Calls showNVIPToolsDialog on the host fragment whenever it is run.
 */
package com.torrovex.video.chat.activity

class ShowNVipToolsRunnable(private val chatFraBase: ChatFraBase) : Runnable {
    override fun run() {
        chatFraBase.showNVIPToolsDialog()
    }
}
