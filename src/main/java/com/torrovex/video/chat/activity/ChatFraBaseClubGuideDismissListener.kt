/*
 * Clears the club guide dialog reference on dismiss, matching the cancel listener so that either
 * way of closing frees the slot.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class ChatFraBaseClubGuideDismissListener(
    private val base: ChatFraBase
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        base.clubLiveGuideDialog = null
    }
}
