/*
 * Posts every game-state result, whatever its code, to a CheckGameStateRunnable on the fragment's
 * main handler. The runnable starts a web game only for result 1 with a status-2 entry.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class CheckGameStateCallback(val base: ChatFraBase) : ResultCallback {
    override fun onResult(result: Int, objParam: Any?) {
        base.mainHandler.post(CheckGameStateRunnable(this, result, objParam))
    }
}
