/*
 * Forwards the AI prompt response, with its code and payload unchanged, to the fragment's main
 * handler as a result task, so the view work runs on that handler.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseAiPromptResultListener(
    val base: ChatFraBase
) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(ChatFraBaseAiPromptResultTask(this, result, objParam))
    }
}
