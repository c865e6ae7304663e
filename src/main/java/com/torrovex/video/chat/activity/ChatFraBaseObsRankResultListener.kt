/*
 * Posts the OBS rank config response to the main handler as a result task with its code and
 * payload.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseObsRankResultListener(
    val base: ChatFraBase
) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(ChatFraBaseObsRankResultTask(this, result, objParam))
    }
}
