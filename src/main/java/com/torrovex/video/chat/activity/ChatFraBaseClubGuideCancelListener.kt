/*
 * Clears the fragment's club guide dialog reference on cancel, so a new guide dialog can be
 * created later.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class ChatFraBaseClubGuideCancelListener(
    private val base: ChatFraBase
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        base.clubLiveGuideDialog = null
    }
}
