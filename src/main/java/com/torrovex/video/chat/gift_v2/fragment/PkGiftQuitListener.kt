/*
 * Once the quit dialog is confirmed, asks the panel to send the PK gift with the captured item's
 * gift id.
 */
package com.torrovex.video.chat.gift_v2.fragment

import app.gift.GiftDisplayItem

class PkGiftQuitListener(
    private val dialog: GiftPanelDialog,
    private val giftBagV2: GiftDisplayItem
) : PKGiftSendDialog.IDialogQuitListener {
    override fun onConfirm() {
        dialog.sendPkGift(giftBagV2.giftId)
    }
}
