/*
 * Clears the fragment's drawingGameDialog reference when the dialog is dismissed. After dismissal,
 * code that asserts that reference non-null will throw.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class GameDialogDismissListener(private val base: ChatFraBase) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        base.drawingGameDialog = null
    }
}
