/*
 * Reports notice-board operations and then hands them to chatFra's game manager. Each callback
 * first logs through ReportHelper and EventReporter, with event kind 1 for activity info and 2 for
 * the gift board. The role argument is 2 for anchors and 1 otherwise. Activity info is then queued
 * as a GameGiftItem of type 4, and a gift-board request is dispatched with type 4.
 */
package com.torrovex.video.chat.activity

import com.app.game.GameGiftItem
import com.app.game.notice.NoticeBoardManager
import com.app.report.ReportHelper
import com.torrovex.video.chat.util.EventReporter
import org.json.JSONObject

class ChatFraBaseNoticeBoardListener(private val chatFra: ChatFraBase) : NoticeBoardManager.OnOperationListener {
    override fun onGetActivityInfo(url: String?, title: String?, relogin: Boolean) {
        ReportHelper.reportSimple(4, 1, url, title)
        EventReporter.reportEvent(1, if (chatFra.isAnchor) 2 else 1, title, chatFra.vid)
        val item =
            GameGiftItem(4, url, title, relogin)
        val gameManager = chatFra.gameManager
        // Without a game manager, the item is still reported but is not queued.
        if (gameManager != null) {
            gameManager.gifts.add(item)
        }
    }

    override fun onShowGiftBoard(url: String?, title: String?, showGiftPanel: Boolean, type: String?, dataMap: HashMap<Int, JSONObject?>?) {
        ReportHelper.reportSimple(4, 2, url, title)
        EventReporter.reportEvent(2, if (chatFra.isAnchor) 2 else 1, title, chatFra.vid)
        val gameManager = chatFra.gameManager
        gameManager?.dispatchGiftAction(4, title, type, dataMap)
    }
}
