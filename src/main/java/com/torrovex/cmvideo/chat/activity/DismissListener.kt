/*
 * When the dialog is dismissed, it calls the owner's b with es and then with true, then clears cS.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.content.DialogInterface

internal class DismissListener(private val owner: ChatFraBase) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        owner.b(owner.es)
        owner.b(true)
        owner.cS = null
    }
}
