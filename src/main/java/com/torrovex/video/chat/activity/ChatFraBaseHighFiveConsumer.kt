/*
 * Animation callback for the high-five tip. Whatever Boolean it receives, including null, it shows
 * the high-five manager with FROM_LETTER and 0L, but only when that manager exists.
 */
package com.torrovex.video.chat.activity

import androidx.core.util.Consumer
import com.app.live.activity.sayhi.highfive.HighFiveManager

internal class ChatFraBaseHighFiveConsumer internal constructor(private val owner: ChatFraBaseHighFiveCallback) : Consumer<Boolean?> {
    override fun accept(s: Boolean?) {
        if (null != owner.chatFra.highFiveManager) {
            owner.chatFra.highFiveManager.show(HighFiveManager.From.FROM_LETTER, 0L)
        }
    }
}
