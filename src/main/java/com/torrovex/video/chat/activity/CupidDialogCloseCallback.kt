/*
 * Clears the host's cupidGiftDialog reference when the H5 dialog closes; showing needs no action.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class CupidDialogCloseCallback(private val chatFraBase: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onClose() {
        chatFraBase.cupidGiftDialog = null
    }

    override fun onShow() {
    }
}
