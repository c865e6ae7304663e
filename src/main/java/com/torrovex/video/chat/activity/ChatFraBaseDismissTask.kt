/*
 * Dismisses the fragment's flowHelper when run and does nothing if it is null.
 */
package com.torrovex.video.chat.activity

class ChatFraBaseDismissTask(
    private val base: ChatFraBase
) : Runnable {
    override fun run() {
        base.flowHelper?.dismiss()
    }
}
