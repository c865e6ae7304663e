/*
 * Clears the norviLorFragment reference on dismiss, paired with the cancel listener.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class ChatFraBaseNorviLorDismissListener(
    private val base: ChatFraBase
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        base.norviLorFragment = null
    }
}
