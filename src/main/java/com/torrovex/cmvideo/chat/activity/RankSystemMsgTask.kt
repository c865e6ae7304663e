/*
 * Applies a rank system message to the owner's rank view, but only if the page is visible, an
 * existing rank board is open, and the message's rank type fits the current leaderboard. Only
 * msgType 1 then refreshes the view and sets rank status 1.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.ralviria.recordlib.service.util.LogHelper
import com.torrovex.cmvideo.chat.msgcontent.SystemMsgContent

/** Rank system msg. */
private class RankSystemMsgTask(
    private val owner: ChatFraBase,
    private val content: SystemMsgContent,
) : Runnable {
    override fun run() {
        if (!owner.isPageVisible()) return
        // A missing rank board does not block the update; only a board that exists and is closed
        // does.
        if (owner.rankBoard != null && !owner.rankBoard!!.opened) return
        val boardInfo = owner.leaderBoardInfo
        // With a default-type board, any message whose rankType is not 1 is dropped. Otherwise the
        // message's rankType must equal the board's: board 2 with message 3 returns early, while 2
        // with 2 goes on. A null leaderBoardInfo skips this check.
        if (boardInfo != null && (boardInfo.isDefaultType() && content.leaderBoardInfo.rankType != 1
                || !boardInfo.isDefaultType() && boardInfo.rankType != content.leaderBoardInfo.rankType)
        ) {
            LogHelper.d("ChatFraBase", "onReceiveRankSystemMsg mLeaderBoardInfo.rankType = " + boardInfo.rankType)
            return
        }
        if (content.msgType == 1) {
            owner.rankView?.refresh(false, true)
            owner.setRankStatus(1)
        }
    }
}
