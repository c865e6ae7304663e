/*
 * Handles gift actions requested from an H5 dialog and forwards each one to chatFra. openGift is
 * ignored for anchors. openSelectGift binds a GIFT selection with the same 12/7 config that
 * ChatFraBaseActiveCallbackRunnable uses. sendGift resolves a gift and a target through
 * chatFra.buildGiftSendPair before sending through the gift fragment.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import com.app.beam.data.BeamDataUtils
import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.GiftSelection
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.app.livesdk.StringDecoder
import com.app.live.StringDecryptor
import com.app.notification.H5DialogFragment
import com.torrovex.video.chat.gift.SendGiftTargetInfo
import app.gift.GiftDetail
import app.gift.GiftInfo

class ChatFraBaseH5OpenGiftListener internal constructor(private val chatFra: ChatFraBase) : H5DialogFragment.H5ClickToOpenGift {
    override fun openGift(gameId: String?, title: String?) {
        if (chatFra.isAnchor) {
            return
        }
        chatFra.updateGameId(gameId, title)
    }

    override fun openSelectGift(uid: Int, selectId: String?) {
        // A null or empty selectId binds nothing.
        if (!TextUtils.isEmpty(selectId)) {
            val config = RawLiveConfig()
            config.firstValue = 12
            config.secondValue = 7
            val parsed = ParsedLiveConfig(config)
            val selection = GiftSelection(
                GiftSelectedType.GIFT,
                uid,
                selectId
            )
            chatFra.bindPresenter(selection, parsed)
        }
    }

    override fun sendGift(detail: GiftDetail?) {
        detail ?: return
        val extraText = detail.desc
        val pair = chatFra.buildGiftSendPair(detail)
        // When no gift/target pair can be built, a warning is logged and nothing is sent.
        if (pair == null) {
            val message = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))
            BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), message)
            return
        }
        val gift = pair.first as GiftInfo?
        val sendGiftTargetInfo = pair.second as SendGiftTargetInfo?
        chatFra.giftFragment.setTargetInfo(sendGiftTargetInfo)
        chatFra.giftFragment.sendGiftWithTarget(gift, extraText)
    }
}
