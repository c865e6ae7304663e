/*
 * Handles the audience choice dialog, where block does nothing. Report opens a report-and-appeal
 * dialog for the announcement and passes along the stored message text.
 */
package com.torrovex.video.chat.activity

import com.app.live.activity.NetVideoStatUtils
import com.app.user.dialog.report.AudienceChoseDialog
import com.app.user.dialog.report.ReportAndAppealDialog

class ChatFraBaseAudienceChoseCallback(
    private val base: ChatFraBase,
    private val message: String
) : AudienceChoseDialog.Callback {
    override fun block() {
    }

    override fun report() {
        // Skips everything once the activity is gone, so no dialog is built on a dead context.
        if (!base.isActivityAlive()) {
            return
        }
        val vid = base.getVidByKey(base.getExtraInfo())
        val dialog = ReportAndAppealDialog(base.activity)
        dialog.setReportArgs(
            base.currentAccountInfo(),
            base.isHost,
            vid,
            base.anchorName,
            NetVideoStatUtils.REPORT_TYPE.REPORT_ANNOUNCEMENT.value,
            "",
            base.refreshVideoDataInfo(),
            2,
            this.message,
            0
        )
        // Shows the dialog only when a child fragment manager exists and its state is not saved,
        // because Android fragment transactions after a state save are rejected.
        base.getChildFragmentManager()?.let { fm ->
            if (!fm.isStateSaved) {
                dialog.showDialog(fm, ReportAndAppealDialog::class.java.name)
            }
        }
    }
}
