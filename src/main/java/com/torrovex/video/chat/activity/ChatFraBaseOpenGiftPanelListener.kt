/*
 * Opens the gift panel from the egg lottery dialog with the reward message's gift tab and gift
 * already selected.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.EggLuckyRewardMessage
import com.app.livesdk.GiftSelection
import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.torrovex.video.chat.gift_v2.view.EggThanksgivingLotteryDialog

class ChatFraBaseOpenGiftPanelListener(
    private val base: ChatFraBase,
    private val msgContent: EggLuckyRewardMessage
) : EggThanksgivingLotteryDialog.OnOpenGiftPanelListener {
    /**
     * tab and sugg are ignored, and the configuration is built from a new default RawLiveConfig on
     * every call.
     */
    override fun openGiftPanel(tab: Int, sugg: String?) {
        val rawConfig = RawLiveConfig()
        val parsedConfig = ParsedLiveConfig(rawConfig)
        val selection = GiftSelection(GiftSelectedType.GIFT, msgContent.getGiftTabId(), msgContent.getGiftId())
        base.bindPresenter(selection, parsedConfig)
    }
}
