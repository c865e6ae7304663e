/*
 * Receives pet dialog events. Share requests open the fragment's share dialog, and dismissal
 * clears the fragment's petDialogFragment. The task-system report posts an event only for an
 * anchor with a task presenter.
 */
package com.torrovex.video.chat.activity

import com.app.apollo.EventHelper
import com.app.livesdk.StringDecoder
import com.app.live.StringDecryptor
import com.torrovex.video.chat.pet.PetDialogFragment.PetDialogListener

class PetDialogCallback(private val base: ChatFraBase) : PetDialogListener {
    override fun openShareDialog(code: Int, title: String, imgUrl: String) {
        // The code, title and image URL are not passed on; the share dialog receives null.
        base.showShareDialog(null)
    }

    override fun onDismiss() {
        // Clearing the reference lets later code see that no pet dialog is showing.
        base.petDialogFragment = null
    }

    override fun feedReportForTaskSystem() {
        if (base.isAnchor && base.taskPresenter != null) {
            EventHelper.post(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
        }
    }
}
