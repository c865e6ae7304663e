/*
 * Result callback for the chat-call setting request that applies the chosen state to the current
 * account and then posts a confirmation toast.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback
import com.app.user.account.AccountManager2

class ChatFraBaseForebiResultCallback(private val listener: ChatFraBaseDialogActionListener, private val isOpen: Boolean) : ResultCallback {
    override fun onResult(code: Int, result: Any?) {
        // Only code 1 counts as success; any other code leaves the account state unchanged and
        // shows no toast.
        if (code == 1) {
            AccountManager2.instance.getCurrentAccount().setUseState(if (isOpen) 1 else 2)
            listener.base.mainHandler.post(ChatFraBaseForebiToastRunnable(listener, isOpen))
        }
    }
}
