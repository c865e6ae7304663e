/*
 * Forwards each gift chosen in the cupid gift dialog to the host's gift fragment with source type
 * 106, if that fragment exists.
 */
package com.torrovex.video.chat.activity

import app.gift.GiftInfo
import com.torrovex.video.chat.gift_v2.cupidgift.CupidGiftDialog

class CupidGiftCallback(private val chatFraBase: ChatFraBase) : CupidGiftDialog.ICupidGiftCallback {
    override fun sendGift(gift: GiftInfo?) {
        chatFraBase.giftFragment?.sendGiftWithSrcType(gift, 106)
    }

    override fun onDismiss(sent: Boolean) {
    }
}
