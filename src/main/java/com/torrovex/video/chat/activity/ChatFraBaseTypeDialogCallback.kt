/*
 * Dialog callback that closes the base's gift panel when a dialog of type 1 is shown. For other
 * types, and on close, it does nothing.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class ChatFraBaseTypeDialogCallback(private val base: ChatFraBase, private val type: Int) : H5DialogFragment.DialogCallback {
    override fun onShow() {
        if (type == 1) {
            base.closeGiftPanel()
        }
    }

    override fun onClose() {
    }
}
