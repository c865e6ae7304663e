/*
 * Drops the fragment's h5Dialog reference when the H5 dialog closes. Showing the dialog needs no
 * action.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class ChatFraBaseH5Callback(
    private val base: ChatFraBase
) : H5DialogFragment.DialogCallback {
    override fun onShow() {
    }

    override fun onClose() {
        base.h5Dialog = null
    }
}
