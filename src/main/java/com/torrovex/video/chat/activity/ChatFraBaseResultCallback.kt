package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseResultCallback(val base: ChatFraBase) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(ChatFraBaseResultRunnable(this, result, objParam))
    }
}
