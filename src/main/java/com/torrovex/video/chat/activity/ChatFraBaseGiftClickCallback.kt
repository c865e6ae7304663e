/*
 * Handles gift requests that come from an H5 dialog. The request can set a game program, open the
 * gift panel on a package for a room, or send a gift directly. A direct send builds a gift and
 * target pair on the base and passes both to the gift fragment. When the pair cannot be built, the
 * failure is reported and nothing is sent.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import android.util.Pair
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.GiftSelection
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig
import com.app.livesdk.StringDecoder
import com.app.notification.H5DialogFragment
import com.torrovex.video.chat.gift.SendGiftTargetInfo
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2
import app.gift.GiftDetail
import app.gift.GiftInfo

class ChatFraBaseGiftClickCallback(private val base: ChatFraBase) :
    H5DialogFragment.H5ClickToOpenGift {
    override fun openGift(prog_id: String, prog_name: String) {
        // Anchors ignore this request; only viewers update the game id.
        if (base.isAnchor) return
        base.updateGameId(prog_id, prog_name)
    }

    override fun openSelectGift(packageId: Int, roomId: String?) {
        // A null or empty room id makes the request a no-op.
        if (TextUtils.isEmpty(roomId)) return
        val config: RawLiveConfig = RawLiveConfig()
        // A config with first value 12 and second value 7 is built, along with a GIFT-type
        // selection for the package in the room, and the presenter is bound with both.
        config.firstValue = 12
        config.secondValue = 7
        val parsedLiveConfig: ParsedLiveConfig = ParsedLiveConfig(config)
        val giftSelection: GiftSelection = GiftSelection(
            GiftSelectedType.GIFT,
            packageId,
            roomId
        )
        base.bindPresenter(giftSelection, parsedLiveConfig)
    }

    override fun sendGift(pkgInfo: GiftDetail?) {
        // A null gift detail is ignored.
        if (pkgInfo == null) return
        val description: String? = pkgInfo.desc
        val giftSendPair: Pair<*, *>? =
            base.buildGiftSendPair(pkgInfo)
        // With no pair, a report is logged and the method returns without sending.
        if (giftSendPair == null) {
            val message: String = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
            BeamDataUtils.report("", "", StringDecryptor.decrypt("", ""), message)
            return
        }
        // The pair holds the gift info first and the target second; the nullable casts let either
        // be null.
        val giftInfo: GiftInfo? = giftSendPair.first as GiftInfo?
        val targetInfo: SendGiftTargetInfo? = giftSendPair.second as SendGiftTargetInfo?
        var giftFragment: ChatGiftFragmentV2 = base.giftFragment
        // The target is set first, and then the send runs with the detail's desc as its
        // description.
        giftFragment.setSendTarget(targetInfo)
        giftFragment.performSendGift(giftInfo, description)
    }
}
