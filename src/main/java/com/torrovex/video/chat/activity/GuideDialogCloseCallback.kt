/*
 * Clears the host's guideDialog reference when the H5 dialog closes; onShow does nothing.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class GuideDialogCloseCallback(private val chatFraBase: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onClose() {
        chatFraBase.guideDialog = null
    }

    override fun onShow() {
    }
}
