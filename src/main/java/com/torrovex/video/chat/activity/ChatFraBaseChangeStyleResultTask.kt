/*
 * On a successful change-style response, sends a formatted chat message containing the style text
 * and stores the returned gold through setAccountType. It also refreshes the video info when free
 * times remain.
 */
package com.torrovex.video.chat.activity

import com.live.lmaimode.aiiamge.`AIChangeStyleMessage$Result`

import com.app.common.resource.ResourceManager
import com.app.livesdk.R
import com.app.user.account.AccountManager2

class ChatFraBaseChangeStyleResultTask(
    private val parent: ChatFraBaseChangeStyleResultListener,
    private val result: Int,
    private val objParam: Any?
) : Runnable {
    override fun run() {
        if (result != 1 || objParam !is `AIChangeStyleMessage$Result`) {
            return
        }
        val text = ResourceManager.getInstance().formatString(
            R.string.ai_mode_change_model_msg, parent.msg
        )
        parent.base.sendChatMessage(text)
        AccountManager2.instance.setAccountType(objParam.gold)
        // A freeTimes of 0 skips the refresh, while 1 or more requests fresh video info.
        if (parent.freeTimes >= 1) {
            parent.base.requestVideoInfo()
        }
    }
}
