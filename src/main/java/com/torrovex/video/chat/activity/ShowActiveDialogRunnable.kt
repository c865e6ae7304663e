/*
 * Shows an active dialog for a letter message through ActiveDialogLauncher. It does so only when
 * the host's activeDialogPresenter, the message and the presenter's view are all non-null; if any
 * of them is missing, the run does nothing.
 */
package com.torrovex.video.chat.activity

import com.app.activedialog.ActiveDialogLauncher
import com.app.immsg.msg.ActiveDialogLetterMsgContent

class ShowActiveDialogRunnable(
    private val chatFraBase: ChatFraBase,
    private val message: ActiveDialogLetterMsgContent?
) : Runnable {
    override fun run() {
        val presenter = chatFraBase.activeDialogPresenter
        if (presenter != null) {
            val msgContent = message
            if (msgContent != null) {
                val view = presenter.view
                if (view != null) {
                    val activity = view.hostActivity
                    ActiveDialogLauncher.showDialog(view as ChatFraBase, activity, msgContent)
                }
            }
        }
    }
}
