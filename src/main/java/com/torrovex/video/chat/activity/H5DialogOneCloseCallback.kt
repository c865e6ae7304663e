/*
 * Clears the host's h5DialogOne reference when the H5 dialog closes; onShow does nothing.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class H5DialogOneCloseCallback(private val chatFraBase: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onClose() {
        chatFraBase.h5DialogOne = null
    }

    override fun onShow() {
    }
}
