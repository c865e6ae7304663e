/*
 * Receives SendGiftSetDialog actions and forwards them to the panel's ChatGiftFragmentV2. It sends
 * the gift whose id matches the bean's extraUrl, opens the buy-gold dialog with fixed arguments,
 * starts gift-set countdowns and resets countdown state for the selected gift's set. Every path
 * casts giftFragment and throws if it is another type.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.giftset.GiftSetController
import com.torrovex.video.chat.gift_v2.giftset.GiftSetItemBean
import com.torrovex.video.chat.gift_v2.giftset.SendGiftSetDialog
import app.gift.GiftInfo

class GiftSetSendListener(private val dialog: GiftPanelDialog) : SendGiftSetDialog.OnDialogSendGiftClickListener {
    override fun onDialogSendGift(giftSetItemBean: GiftSetItemBean?) {
        if (giftSetItemBean == null) {
            return
        }

        // panelController!! throws when the controller is null. No matching gift means nothing is
        // sent.
        val iGiftInfo = dialog.panelController!!.findGiftById(giftSetItemBean.extraUrl) ?: return
        (dialog.giftFragment as ChatGiftFragmentV2).sendGift(iGiftInfo)
    }

    override fun toBuyGold() {
        (dialog.giftFragment as ChatGiftFragmentV2).showBuyGoldDialog(
            101,
            2.toShort()
        )
    }

    override fun updateCountDownTime(giftSetId: String, count: Long) {
        val remainingSeconds =
            GiftSetController.getInstance().getRemainingSeconds(giftSetId)
        // A countdown starts only when count is below the controller's remaining seconds. With 30
        // remaining, a count of 30 is ignored and a count of 20 starts a countdown.
        if (count >= remainingSeconds) {
            return
        }
        (dialog.giftFragment as ChatGiftFragmentV2).startCountDown(count, giftSetId)
    }

    override fun notifyItemUi() {
        val display = dialog.selectedGift ?: return
        // Every countdown gift in the selected gift's set is reset to 0 and disabled, and
        // countDownUsers ends up cleared. Listeners are notified once after the loop. An empty or
        // null list changes nothing.
        val users = (dialog.giftFragment as ChatGiftFragmentV2).getCountDownGifts(display.giftSetId) as MutableList<GiftInfo>?
        if (users != null && !users.isEmpty()) {
            for (user in users) {
                (dialog.giftFragment as ChatGiftFragmentV2).countDownUsers.clear()
                user.updateGiftSetCountDownTime(0L)
                user.giftSetEnabled = false
            }
            // update UI
            GiftSetController.getInstance().notifyListeners()
        }
    }
}
