/*
 * Clears the host fragment's accompanyDialog reference once that dialog is dismissed, for any
 * dismissal path.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class AccompanyDialogDismissListener(private val chatFraBase: ChatFraBase) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        chatFraBase.accompanyDialog = null
    }
}
