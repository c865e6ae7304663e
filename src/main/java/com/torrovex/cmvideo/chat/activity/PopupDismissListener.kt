/*
 * Forwards a popup window's dismissal to the owner's onPopupDismissed and does nothing else.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import android.widget.PopupWindow

/** Popup dismiss. */
private class PopupDismissListener(private val owner: ChatFraBase) : PopupWindow.OnDismissListener {
    override fun onDismiss() { owner.onPopupDismissed() }
}
