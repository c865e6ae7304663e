/*
 * Wraps an optional dialog callback: show events pass straight through, and close events clear the
 * base's h5Dialog reference before the wrapped callback runs.
 */
package com.torrovex.video.chat.activity

import com.app.notification.H5DialogFragment

class ChatFraBaseDialogCallback(
    private val base: ChatFraBase,
    private val callback: H5DialogFragment.DialogCallback?
) : H5DialogFragment.DialogCallback {
    override fun onShow() {
        callback?.onShow()
    }

    override fun onClose() {
        // Cleared first, so the wrapped onClose already sees no current dialog on the base.
        base.h5Dialog = null
        callback?.onClose()
    }
}
