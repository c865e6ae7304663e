/*
 * Exposes the gift panel to the hand-gift feature. The selected gift is returned only when it is a
 * GiftInfo, hiding closes the dialog, and count changes update the hand-gift button.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.hand.HandGiftPanelListener
import app.gift.GiftInfo

class HandGiftPanelListenerImpl(private val dialog: GiftPanelDialog) : HandGiftPanelListener {
    override fun getSelectedGift(): GiftInfo? {
        val display = dialog.selectedGift
        return if (display is GiftInfo) display else null
    }

    override fun hideGiftPanel() {
        dialog.dismiss()
    }

    override fun onHandGiftNumChange(period: Int, totalCount: Int, isCanceled: Boolean) {
        val display = dialog.selectedGift
        // The cast assumes any selected hand gift is a GiftInfo and throws otherwise.
        if (display != null && display.isHandGift) {
            dialog.updateHandGiftButton(display as GiftInfo, period, totalCount, isCanceled)
        }
    }
}
