/*
 * Clears the host's newRecordShareFragment reference when the record share dialog is cancelled.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface

class RecordShareCancelListener(private val chatFraBase: ChatFraBase) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        chatFraBase.newRecordShareFragment = null
    }
}
