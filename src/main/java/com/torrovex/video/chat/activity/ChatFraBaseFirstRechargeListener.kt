/*
 * When the first-recharge invitation reports that it is showing, removes any pending enterRoomTask
 * from chatFra's main handler; a false callback leaves that task scheduled.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.first.`FirstPay$FirstRechargeInvateShowListener`


internal class ChatFraBaseFirstRechargeListener(private val chatFra: ChatFraBase) : `FirstPay$FirstRechargeInvateShowListener` {
    override fun callback(isShow: Boolean) {
        if (isShow) {
            chatFra.mainHandler.removeCallbacks(chatFra.enterRoomTask)
        }
    }
}
