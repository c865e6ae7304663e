/*
 * Stores the received room level info on the fragment. When a host presenter exists, it also
 * applies the info and passes the privilege list to handleBroadcastList.
 */
package com.torrovex.video.chat.activity

import roomlevel.RoomLevelInfo
import java.util.ArrayList

class ChatFraBaseLevelInfoTask(
    private val base: ChatFraBase,
    private val levelInfo: RoomLevelInfo?,
    private val privilInfos: ArrayList<*>?
) : Runnable {
    override fun run() {
        base.giftPanelPresenter = levelInfo
        base.liveHostPresenter?.let { host ->
            val yt = base.youTubeUpPresenter
            // The pause and loading states are copied only when both the presenter and the info
            // exist. Otherwise levelInfo, which may be null, goes to liveEnterHelper.
            if (yt != null && levelInfo != null) {
                yt.isPaused = levelInfo.isPaused
                yt.isLoading = levelInfo.isLoading
            } else {
                base.liveEnterHelper = levelInfo
            }
            base.handleBroadcastList(privilInfos)
        }
    }
}
