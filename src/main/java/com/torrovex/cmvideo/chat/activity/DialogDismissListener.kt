/*
 * When the dialog is dismissed, passes the owner's dialogState to onDismissed first and only then
 * clears currentDialog.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.content.DialogInterface

/** Dialog dismiss. */
private class DialogDismissListener(private val owner: ChatFraBase) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        owner.onDismissed(owner.dialogState)
        owner.currentDialog = null
    }
}
