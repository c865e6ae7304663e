/*
 * Handles a leaderboard support click by closing overlays in the chat fragment and then binding
 * the gift presenter flow, using the entry source given at construction.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.leaderboard.OnSupportClickListener

internal class LeaderBoardSupportListener(
    private val chatFra: ChatFraBase,
    private val from: Int
) : OnSupportClickListener {
    override fun onClickSupport() {
        // Nothing happens once the activity is no longer alive.
        if (this.chatFra.isActivityAlive) {
            if (this.chatFra.h5DialogSeven != null) {
                this.chatFra.h5DialogSeven!!.dismiss()
            }
            this.chatFra.hideEntryView()
            this.chatFra.resetVcall()
            this.chatFra.hasNoLayer(true)
            // The entrance type is set only while the gift panel is hidden, so a panel that is
            // already open keeps its source.
            if (!this.chatFra.isGiftFragmentShow && this.chatFra.giftFragment != null) {
                this.chatFra.giftFragment!!.entranceType = this.from
            }
            this.chatFra.bindPresenter(null, null)
        }
    }
}
