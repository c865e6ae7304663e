/*
 * Runs on the main handler to show the AI shortcut view with the received prompt data. It then
 * attaches a click callback that links back to the fragment through this task.
 */
package com.torrovex.video.chat.activity

import com.live.lmaimode.aiiamge.`AIPromptInfoMessage$Result`

import android.view.View

class ChatFraBaseAiPromptResultTask(
    val parent: ChatFraBaseAiPromptResultListener,
    private val result: Int,
    private val objParam: Any?
) : Runnable {
    override fun run() {
        // Only result code 1 with a typed payload is used. Any other response leaves the view
        // untouched.
        if (result != 1 || objParam !is `AIPromptInfoMessage$Result`) {
            return
        }
        val result1: `AIPromptInfoMessage$Result` = objParam
        val msgInputFragment = parent.base.msgInputFragment ?: return
        msgInputFragment.aiShortcutView?.let {
            msgInputFragment.showAiShortcut = true
            it.visibility = View.VISIBLE
        }
        // This runs even when aiShortcutView was null above, and the safe calls then make these
        // steps do nothing.
        parent.base.msgInputFragment?.aiShortcutView?.setDataInfo(result1)
        parent.base.msgInputFragment?.aiShortcutView?.setAiModeShortCutCallBack(
            ChatFraBaseAiPromptClickCallback(this)
        )
    }
}
