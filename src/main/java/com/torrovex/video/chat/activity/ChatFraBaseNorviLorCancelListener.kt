/*
 * Clears the norviLorFragment reference when the dialog is cancelled.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class ChatFraBaseNorviLorCancelListener(
    private val base: ChatFraBase
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        base.norviLorFragment = null
    }
}
