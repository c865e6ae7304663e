/*
 * Defers a join-chatroom message, which may be null, together with its show flag to
 * chatFra.handleJoinMessage, so a handler can run it.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.JoinChatroomMsgContent

class ChatFraBaseJoinRunnable(private val chatFra: ChatFraBase, private val msg: JoinChatroomMsgContent?, private val isShowJoinMsg: Boolean) : Runnable {
    override fun run() {
        chatFra.handleJoinMessage(msg, isShowJoinMsg)
    }
}
