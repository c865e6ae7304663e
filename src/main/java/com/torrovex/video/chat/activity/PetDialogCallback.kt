package com.torrovex.video.chat.activity

import com.app.apollo.EventHelper
import com.app.apollo.ext.EventBuilder
import com.app.live.StringDecryptor
import com.torrovex.video.chat.pet.PetDialogFragment.PetDialogListener

class PetDialogCallback(private val base: ChatFraBase) : PetDialogListener {
    override fun openShareDialog(code: Int, title: String, imgUrl: String) {
        base.showShareDialog(null)
    }

    override fun onDismiss() {
        base.petDialogFragment = null
    }

    override fun feedReportForTaskSystem() {
        if (base.isAnchor && base.taskUpLivePresenter != null) {
            EventHelper.post(
                EventBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                EventBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            )
        }
    }
}
