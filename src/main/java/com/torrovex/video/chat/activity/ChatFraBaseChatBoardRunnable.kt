/*
 * Posted task that opens fra's input box once the activity is confirmed alive, then prefills it
 * with content when content is non-empty.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils

class ChatFraBaseChatBoardRunnable(private val owner: ChatFraBaseRoomCallback,
                                   private val content: String?) : Runnable {
    override fun run() {
        if (!owner.fra.isActivityAlive) {
            return
        }
        owner.fra.showInput()
        if (owner.fra.msgInputFragment != null && !TextUtils.isEmpty(content)) {
            owner.fra.msgInputFragment.setInputText(content)
        }
    }
}
