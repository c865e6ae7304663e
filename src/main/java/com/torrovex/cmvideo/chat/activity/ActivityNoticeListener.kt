/*
 * Passes notice-board events on to activity reporting and to the owner's optional gift activity
 * listener. A shown notice is reported and added, and a closed notice is reported and removed.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cmcm.game.GiftActivityInfo
import com.app.game.notice.NoticeBoardManager
import com.cmcm.report.AppActivityReport

/** Activity notice board callback. */
internal class ActivityNoticeListener(private val owner: ChatFraBase) : NoticeBoardManager.OnOperationListener {
    override fun onNoticeShown(text: String?, id: String?, flag: Boolean) {
        // Shown and closed reports both pass 4 as the third argument. Only the fourth argument
        // differs: 1 when a notice is shown and 2 when it is closed.
        AppActivityReport.report(text, id, 4, 1, "", "")
        owner.giftActivityListener?.addActivity(GiftActivityInfo(4, text, id, flag))
    }
    override fun onNoticeClosed(text: String?, id: String?) {
        AppActivityReport.report(text, id, 4, 2, "", "")
        // Removal passes 4 and the id, which match the 4 and id given to GiftActivityInfo when the
        // notice was shown.
        owner.giftActivityListener?.removeActivity(4, id)
    }
}
