/*
 * Supplies HighFiveManager with what it needs from the live room: video info, the child fragment
 * manager, and bag-gift lookup and sending through chatFra's gift fragment. It also plays the
 * high-five tip through the animation adapter, passing a ChatFraBaseHighFiveConsumer whose
 * callback then shows the high-five manager.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.gift_v2.bean.`ExtBean$Builder`

import androidx.fragment.app.FragmentManager
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.sayhi.highfive.HighFiveManager
import app.gift.GiftDisplayItem

internal class ChatFraBaseHighFiveCallback internal constructor(val chatFra: ChatFraBase) : HighFiveManager.OnLiveInteractionInterface {
    override fun getVideoInfo(): VideoDataInfo? {
        return chatFra.videoDataInfo
    }

    override fun addHighFiveTip(text: String) {
        if (chatFra.animationAdapter != null) {
            chatFra.animationAdapter.playResourceAnimation(text, ChatFraBaseHighFiveConsumer(this))
        }
    }

    override fun canShowHighFiveTip(): Boolean {
        // Tips are allowed when there is no guide helper and are blocked while a guide is active.
        return if (chatFra.guideHelper != null) !chatFra.guideHelper.isGuideActive() else true
    }

    override fun getFragmentManager(): FragmentManager {
        return chatFra.childFragmentManager
    }

    override fun findBagGiftByGiftId(giftId: String): GiftDisplayItem? {
        var item: GiftDisplayItem? = null
        val giftFragment = chatFra.giftFragment
        if (null != giftFragment) {
            // Any missing link from the panel dialog down to the bag data yields null, which is
            // the same result as a gift that is not in the bag.
            item = giftFragment.giftPanelDialog?.panelController?.bagGiftData?.findGiftById(giftId)
        }
        return item
    }

    override fun sendGift(item: GiftDisplayItem) {
        val giftFragment = chatFra.giftFragment
        if (null != giftFragment) {
            // Sends the bag gift with a default-built ExtBean; nothing happens if the gift
            // fragment is absent.
            giftFragment.sendBagGift(item, `ExtBean$Builder`().build())
        }
    }

}
