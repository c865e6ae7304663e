/*
 * Posted task that shows fra's avatar dialog on rootView, unless the activity is gone or rootView
 * is null.
 */
package com.torrovex.video.chat.activity

class ChatFraBaseAvatarRunnable(private val owner: ChatFraBaseRoomCallback) : Runnable {
    override fun run() {
        if (!owner.fra.isActivityAlive) {
            return
        }
        val view = owner.fra.rootView ?: return
        owner.fra.showAvatarDialog(view)
    }
}
