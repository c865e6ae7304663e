/*
 * Turns a tap on a third-item gift animation into a GIFT selection that is bound on chatFra, with
 * a config whose firstValue is 4 and whose other values stay at their defaults.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.giftitem3.`ThirdItemAnimationController$OnGiftItemClickListener`

import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.GiftSelection
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.torrovex.video.chat.giftitem3.GiftItemInfo
import com.torrovex.video.chat.giftitem3.ThirdItemAnimationController

class ChatFraBaseGiftItemClickListener internal constructor(private val chatFra: ChatFraBase) : `ThirdItemAnimationController$OnGiftItemClickListener` {
    override fun onGiftItemClick(item: GiftItemInfo) {
        val selection = GiftSelection(
            GiftSelectedType.GIFT,
            try {
                // A giftId that is not a decimal integer, such as "abc", becomes -1 instead of
                // throwing; Integer.parseInt reports a null string with the same
                // NumberFormatException, so a null id also yields -1.
                Integer.parseInt(item.giftId)
            } catch (e: NumberFormatException) {
                -1
            },
            item.name
        )
        val config = RawLiveConfig()
        config.firstValue = 4
        val parsed = ParsedLiveConfig(config)
        chatFra.bindPresenter(selection, parsed)
    }
}
