/*
 * Forwards gift bag change events to the gift panel dialog. Selection queries read the dialog's
 * selected gift. Free danmaku counts go to the gift fragment's buy-gold callback when one is set.
 * Deleting gifts clears the dialog's selection only when the selected gift is among the deleted
 * ones.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.`GiftDisplayObservable$IGiftDisplay`

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable

class GiftChangeListener(private val dialog: GiftPanelDialog) :
    ChatGiftBagFragmentV2.OnGiftChangeListener {
    override fun getSelectedGift(): `GiftDisplayObservable$IGiftDisplay`? {
        return dialog.selectedGift
    }

    override fun onFreeDanmakuList(freeCount: Int, usedCount: Int, totalCount: Int) {
        // The cast throws ClassCastException if giftFragment is not a ChatGiftFragmentV2, and a
        // null callback drops the counts silently.
        val callback = (dialog.giftFragment as ChatGiftFragmentV2).buyGoldCallback
        callback?.onGetFreeDanmakuCount(freeCount, usedCount, totalCount)
    }

    override fun onGiftsDelete(gifts: List<`GiftDisplayObservable$IGiftDisplay`>?) {
        val display = dialog.selectedGift
        // A null list or a null selection leaves the selection untouched.
        if (display != null && gifts != null && gifts.contains(display)) {
            dialog.clearSelection()
        }
    }
}
