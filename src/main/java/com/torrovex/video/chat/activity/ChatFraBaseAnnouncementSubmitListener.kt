/*
 * Applies a submitted room announcement by storing it on the video data, rebuilding it and
 * reporting action 429 with the PK mode flag. It also copies the text into the level dialog while
 * that dialog is showing.
 */
package com.torrovex.video.chat.activity

import com.app.live.activity.dialog.LiveRoomAnnouncementDialog
import com.app.util.ActionReporter

class ChatFraBaseAnnouncementSubmitListener(
    private val base: ChatFraBase
) : LiveRoomAnnouncementDialog.SubmitClickListener {
    override fun onSubmitClick(str: String) {
        base.videoDataInfo?.let { vdi ->
            vdi.videoDataInfoProxy.access_announcement_live(str, 2)
            base.videoDataInfo?.build()
            ActionReporter.reportWithFlag(429, null, null, base.isPkMode())
        }
        // The level dialog's notice text is updated only while the dialog is open. Otherwise
        // nothing changes there.
        base.nineRoomLevelPresenter?.let { presenter ->
            val dialog = presenter.levelDialog
            if (dialog != null && dialog.isDialogShowing()) {
                presenter.levelDialog.housingNoticeText?.setAppText(str)
            }
        }
    }
}
