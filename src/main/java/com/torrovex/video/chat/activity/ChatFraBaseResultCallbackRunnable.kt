/*
 * Applies a vcall access check result when the task runs. When result is 1 and objParam is a
 * CheckVcallAccessMessage$Result, its enable and reason are copied into fra's speakingState and
 * cachedRoomState. Any other combination only logs an error and leaves both fields as they were.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.vcall.`CheckVcallAccessMessage$Result`

import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor

internal class ChatFraBaseResultCallbackRunnable(private val owner: ChatFraBaseResultCallback,
                                        private val result: Int,
                                        private val objParam: Any?) : Runnable {
    override fun run() {
        if (result == 1 && objParam != null && objParam is `CheckVcallAccessMessage$Result`) {
            val vcallRes = objParam
            owner.fra.speakingState = vcallRes.enable
            owner.fra.cachedRoomState = vcallRes.reason
        } else {
            BeamDataUtils.logResolvedError("",
                    "",
                    StringDecryptor.decryptImageUrl("", "")
            )
        }
    }
}
