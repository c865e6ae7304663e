/*
 * Clears the fragment's audioEmotionDialog reference when that dialog is dismissed, so later
 * results find no open dialog.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class ChatFraBaseAudioEmotionDismissListener(
    private val base: ChatFraBase
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        base.audioEmotionDialog = null
    }
}
