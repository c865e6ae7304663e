package com.torrovex.video.chat.activity

import com.app.`CheckGameStateMessage$Result`


class CheckGameStateRunnable(private val callback: CheckGameStateCallback, private val result: Int, private val objParam: Any?) : Runnable {
    override fun run() {
        if (result == 1 && objParam is `CheckGameStateMessage$Result`) {
            // The web game (fly chess) is the supported game of status 2, the one that carries its data in count.
            objParam.mSupportGameList.firstOrNull { it.status == 2 }?.let {
                callback.base.startWebGame(it.count)
            }
        }
    }
}
