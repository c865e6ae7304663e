/*
 * Sends a chat text as a world message and posts all UI work to the main handler. The text is
 * first checked against the word filter together with the anchor name. Blocked text shows a toast
 * and is not sent. Allowed text is sent as a WorldMessage tagged with the item id, live id and
 * anchor name, and its reply clears the input field in some cases. In both branches the blocked
 * flag and the text are logged afterwards.
 */
package com.torrovex.video.chat.activity

import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.common.common.ResultCallback
import com.app.common.http.HttpClient
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.activity.LiveStringUtils
import com.app.livesdk.R
import com.app.user.account.AccountManager2
import com.torrovex.money.util.WorldMessage
import com.torrovex.video.chat.emoji.view.WorldMsgInputView
import com.torrovex.video.chat.wordcheck.WordCheckManager

internal class SendChatTextTask : Runnable {
    private val finalSText: String
    private val chatFra: ChatFraBase
    private val itemId: String

    /**
     * str is the text to send, and str2 is the item id attached to the message.
     */
    constructor(chatFra: ChatFraBase, str: String, str2: String) {
        this.chatFra = chatFra
        this.finalSText = str
        this.itemId = str2
    }

    override fun run() {
        val isBlocked = WordCheckManager.getInstance().isBlocked(
            this.finalSText,
            this.chatFra.anchorName
        )
        // Blocked text never reaches the network; the only feedback is the toast.
        if (isBlocked) {
            this.chatFra.mainHandler.post {
                ToastUtils.showToastResId(
                    AppGlobals.application, R.string.bad_comment_liveroom, 0
                )
            }

        } else {
            HttpClient.getInstance()
            val message = WorldMessage(false)
            message.itemId = itemId
            message.content = finalSText
            message.liveId = chatFra.liveId
            message.anchorName = chatFra.anchorName
            message.setCallback(
                ResultCallback { result, obj ->
                    chatFra.mainHandler.post {
                        // The input is cleared on success, which needs code 1 and a Result with
                        // status 1, and also on failure code 688. All other failures keep the
                        // typed text.
                        if (result != 1 || !(obj != null && obj is WorldMessage.Result
                                    && obj.status == 1)
                        ) {
                            if (result == 688) {
                                val inputView: WorldMsgInputView? =
                                    chatFra.msgInputFragment.worldMsgInputView
                                // worldMsgInputView may be null; in that case nothing is cleared.
                                if (inputView != null) {
                                    inputView.setText("")
                                }

                            }
                        } else {
                            val inputView2: WorldMsgInputView? =
                                chatFra.msgInputFragment.worldMsgInputView
                            if (inputView2 != null) {
                                inputView2.setText("")
                            }
                        }
                    }
                }
            )
            // build is called after every field and the callback are set, and before send.
            message.build()
            HttpClient.send(message)
        }
        // Logging runs for blocked and sent text alike and records the blocked flag.
        val builder = StringBuilder()
        androidx.work.impl.workers.a_2.w(
            "", "",
            StringDecryptor.decrypt("", ""), builder, isBlocked
        )
        KeyedValueHelpers.appendValue(
            "", "",
            StringDecryptor.decrypt("", ""), builder
        )
        KeyedValueHelpers.appendValue(
            "", "",
            LiveStringUtils.appendAccountInfo(AccountManager2.instance, builder, "", ""), builder
        )
        // The log line ends with the live id, a space and the raw text.
        com.ralviria.recordlib.service.util.RecordLog.logInfo(
            builder.append(this.chatFra.liveId).append(" ").append(this.finalSText).toString()
        )
    }
}
