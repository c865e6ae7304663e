/*
 * Receives an asynchronous admin message list result and applies it to the chat fragment's stored
 * list on the main thread.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback
import com.app.letter.view.adapter.AdminMsgListAdapter

internal class ChatListResultCallback(private val chatFra: ChatFraBase) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        this.chatFra.mainHandler.post {
            // Only result code 1 with a non-null, non-empty list replaces the stored list.
            // Failures and empty lists keep the previous one.
            if (result == 1) {
                if (obj != null) {
                    val list = obj as List<AdminMsgListAdapter.MsgItem>
                    if (list.size > 0) {
                        this@ChatListResultCallback.chatFra.messageList2.clear()
                        this@ChatListResultCallback.chatFra.messageList2 = list
                    }
                }
            }
        }
    }
}
