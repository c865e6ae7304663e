/*
 * Forwards lucky card entry clicks to the fragment. When the card's shown state changes, it stores
 * that state in isChatEnabled and refreshes entries 120, 121 and 114.
 */
package com.torrovex.video.chat.activity

import com.app.user.account.FirstRechargeInfo
import com.torrovex.video.chat.view.LuckyCardEntryView.OnEntryClickListener

class LuckyCardEntryListener(private val base: ChatFraBase) : OnEntryClickListener {
    override fun onClickEntry(info: FirstRechargeInfo) {
        base.applyUserName(info)
    }

    override fun onLuckyCardShow(show: Boolean) {
        // A repeat of the current state returns early, so entries refresh only on an actual
        // change.
        if (base.isChatEnabled == show) {
            return
        }
        base.isChatEnabled = show
        base.entryManager2?.let {
            it.refreshEntry(120)
            it.refreshEntry(121)
            it.refreshEntry(114)
        }
    }
}
