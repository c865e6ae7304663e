/*
 * Moves a result onto the fragment's main handler as a ChatFraBaseResultCallbackRunnable. The
 * result is dropped when the activity is no longer alive at the time of the call.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

internal class ChatFraBaseResultCallback(val fra: ChatFraBase) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        if (!fra.isActivityAlive) {
            return
        }

        fra.mainHandler.post(ChatFraBaseResultCallbackRunnable(this,result, objParam))
    }
}
