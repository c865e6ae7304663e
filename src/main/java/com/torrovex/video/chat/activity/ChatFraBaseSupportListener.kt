/*
 * Reacts to a support click while the activity is alive by dismissing fra's dialogs and bottom
 * bar, then calling bindPresenter(null, null).
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.leaderboard.OnSupportClickListener

// 送礼支持
class ChatFraBaseSupportListener(private val fra: ChatFraBase) : OnSupportClickListener {
    override fun onClickSupport() {
        if (!fra.isActivityAlive) {
            return
        }
        if (fra.h5DialogSeven != null) {
            fra.h5DialogSeven.dismissDialog()
        }
        fra.dismissAllDialogs()
        fra.hideBottomBar()
        fra.hasNoLayer(true)
        // Only a hidden gift panel gets entranceType 1. A panel that is already showing keeps its
        // current value.
        if (!fra.isGiftFragmentShow) {
            if (fra.giftFragment != null) {
                fra.giftFragment.entranceType = 1
            }
        }
        fra.bindPresenter(null, null)
    }
}
