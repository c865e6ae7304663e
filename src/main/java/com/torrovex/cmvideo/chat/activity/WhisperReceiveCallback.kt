/*
 * When a whisper arrives, posts to the owner's handler so the whisper list is refreshed first and
 * the unread badge updated after it.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cmcm.letter.Presenter.OnWhisperReceiveListener

/** Whisper receive callback. */
internal class WhisperReceiveCallback(private val owner: ChatFraBase) : OnWhisperReceiveListener {
    override fun onWhisperReceived() {
        owner.handler.post(object : Runnable {
            override fun run() {
                owner.refreshWhisperList()
                owner.updateUnreadBadge()
            }
        })
    }
}
