/*
 * Clears the host's h5DialogFragment reference when the H5 dialog closes; onShow does nothing.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class H5DialogFragmentCloseCallback(private val chatFraBase: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onClose() {
        chatFraBase.h5DialogFragment = null
    }

    override fun onShow() {
    }
}
