/*
 * Refreshes the gift panel's banner when the lottery ticket helper reports a banner update,
 * provided the banner layout exists.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.banner.firstcharge.SendGiftLotteryTicketHelper

class GiftPanelLotteryCallback(private val dialog: GiftPanelDialog) : SendGiftLotteryTicketHelper.SendGiftLotteryTicketCallback {

    override fun updateBanner(o: Any?) {
        dialog.bannerLayout?.refresh()
    }
}
