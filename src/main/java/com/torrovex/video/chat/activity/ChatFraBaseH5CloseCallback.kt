/*
 * Dialog callback that ignores show events and, on close, drops the base's h5Dialog2 reference so
 * that dialog is no longer held.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class ChatFraBaseH5CloseCallback(private val base: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onShow() {
    }

    override fun onClose() {
        base.h5Dialog2 = null
    }
}
