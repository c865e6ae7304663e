/*
 * When the share fragment asks to jump to the message list, opens chatFra's audience list by
 * passing true.
 */
package com.torrovex.video.chat.activity

import com.app.notification.JSShareFragment

class ChatFraBaseMsgCheckCallback internal constructor(private val chatFra: ChatFraBase) : JSShareFragment.OnMsgCheckCallback {
    override fun onJumpMsgList() {
        chatFra.toggleAudienceList(true)
    }
}
