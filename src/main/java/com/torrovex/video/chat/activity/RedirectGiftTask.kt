/*
 * Runnable that opens the gift selection on a given tab and gift id, passing a GIFT-type
 * GiftSelection, with null as the second argument, to the fragment's bindPresenter.
 */
package com.torrovex.video.chat.activity

import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.GiftSelection

class RedirectGiftTask(
    private val base: ChatFraBase,
    private val redirectGiftTabId: Int,
    private val redirectGiftId: String?,
) : Runnable {
    override fun run() {
        val giftSelectedInfo = GiftSelection(
            GiftSelectedType.GIFT,
            redirectGiftTabId,
            redirectGiftId
        )
        base.bindPresenter(giftSelectedInfo, null)
    }
}
