/*
 * Drops the chat fragment's h5DialogSeven reference on close and does nothing when the dialog
 * shows.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

internal class H5DialogCallbackB(private val chatFra: ChatFraBase) : H5DialogFragment.DialogCallback {
    override fun onClose() {
        this.chatFra.h5DialogSeven = null
    }

    override fun onShow() {}
}
