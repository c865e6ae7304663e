package com.torrovex.video.chat.activity

import com.app.`CheckGameStateMessage$Result`


class CheckGameStateRunnable(private val callback: CheckGameStateCallback, private val result: Int, private val objParam: Any?) : Runnable {
    override fun run() {
        if (result == 1 && objParam is `CheckGameStateMessage$Result`) {
            objParam.isHaveWebGameFlyChess()?.let {
                callback.base.startWebGame(it.count)
            }
        }
    }
}
