/*
 * Forwards the audio emotion list response to the fragment's main handler as a result task,
 * keeping the code and payload unchanged.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseAudioEmotionListCallback(
    val base: ChatFraBase
) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(ChatFraBaseAudioEmotionListResultTask(this, result, objParam))
    }
}
