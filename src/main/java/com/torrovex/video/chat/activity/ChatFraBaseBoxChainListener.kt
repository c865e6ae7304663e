/*
 * Reacts to the H5 box chain dialog by clearing the box chain showing state, starting the gold
 * card countdown and supplying the time text.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.goldcard.`GoldCardData$Holder`

import com.app.notification.H5DialogFragment
import com.torrovex.video.chat.presenter.goldcard.GoldCardData

class ChatFraBaseBoxChainListener(
    private val base: ChatFraBase
) : H5DialogFragment.BoxChainListener {
    override fun boxActiveFinish() {
        base.boxChainDayPresenter?.setBoxChainShowing(false)
    }

    override fun receiveGoldCard(status: Int, timeEnd: Int) {
        if (base.goldCardPresenter != null && status == 1) {
            base.goldCardPresenter?.entryView?.pendingEntryAnim = true
            // timeEnd is multiplied by 1000L to give a Long, so 30 becomes 30000L. Any status
            // other than 1 is ignored.
            `GoldCardData$Holder`.getInstance().startCountdown(timeEnd * 1000L, true)
        }
    }

    override fun getTimeContent(): String? {
        // Returns an empty string when no box chain presenter exists and null otherwise.
        return if (base.boxChainDayPresenter == null) "" else null
    }
}
