/*
 * Connects the game-to-gift bridge to the owner fragment. Each interface call is forwarded
 * one-to-one to a ChatFraBase member.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cmcm.game.GameToGiftManager
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2

/** Callback from game-to-gift bridge. */
internal class GameToGiftCallback(private val owner: ChatFraBase) : GameToGiftManager.GameToGiftInterface {
    override fun getGiftFragment(): ChatGiftFragmentV2? = owner.giftFragment()
    override fun handleGameGift(type: Int, data: String?) = owner.onGameGift(type, data)
    /**
     * Always passes true to showGiftPanel and returns its result unchanged.
     */
    override fun openGiftPanel(): Boolean = owner.showGiftPanel(true)
    override fun closeGiftPanel() = owner.closeGiftPanel()
    override fun isGameRunning(): Boolean = owner.isGameActive()
    /**
     * Does nothing when activityScrollView is null.
     */
    override fun pauseActivityScroll() { owner.activityScrollView?.pauseAutoScroll() }
}
