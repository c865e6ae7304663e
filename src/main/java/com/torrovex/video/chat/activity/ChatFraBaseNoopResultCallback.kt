/*
 * Result callback that ignores every result; the stored fragment is never read.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class ChatFraBaseNoopResultCallback(private val base: ChatFraBase) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        // No operation
    }
}
