/*
 * Posts the change-style response to the main handler as a task, carrying the style message and
 * freeTimes for use when it runs.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseChangeStyleResultListener(
    val base: ChatFraBase,
    val msg: String,
    val freeTimes: Int
) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(
            ChatFraBaseChangeStyleResultTask(this, result, objParam)
        )
    }
}
