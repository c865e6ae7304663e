/*
 * Handles an asynchronous action result on the owner's handler, and may show a turnplate message
 * built by TurnplatePresenter.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cm.common.common.AsyncActionCallback
import com.cmcm.game.turnplate.TurnplatePresenter

/** Action result handler. */
private class ActionResultCallback(private val owner: ChatFraBase) : AsyncActionCallback {
    override fun onResult(code: Int, data: Any?) {
        // Because the check is posted, turnplateState and canShowTurnplate() are read when the
        // Runnable runs, not when onResult is called. Only code 1 with turnplateState 0 and
        // canShowTurnplate() true shows the message; any other combination does nothing.
        owner.handler.post(object : Runnable {
            override fun run() {
                if (owner.turnplateState == 0 && code == 1) {
                    if (owner.canShowTurnplate()) {
                        owner.showMessage(
                            TurnplatePresenter.buildMessage(owner.turnplateContext, owner.turnplateId, owner.turnplateType)
                        )
                    }
                }
            }
        })
    }
}
