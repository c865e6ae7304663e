/*
 * Clears the host's newRecordShareFragment reference when the record share fragment reports its
 * dismissal.
 */
package com.torrovex.video.chat.activity

import android.content.DialogInterface
import com.torrovex.video.chat.view.NewRecordShareFragment

class NewRecordShareDismissListener(private val chatFraBase: ChatFraBase) : NewRecordShareFragment.DismissListener {
    override fun onDismisss(di: DialogInterface?) {
        chatFraBase.newRecordShareFragment = null
    }
}
