/*
 * A Runnable that passes the stored party start message to handlePartyStart when run.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.PartyStartMsgContent

class ChatFraBasePartyStartTask(
    private val base: ChatFraBase,
    private val partyStartMsgContent: PartyStartMsgContent
) : Runnable {
    override fun run() {
        base.handlePartyStart(partyStartMsgContent)
    }
}
