/*
 * On finish, passes the output of KeyedValueHelpers.resolvePairAfterJson and of a second
 * StringDecryptor.decrypt call into StringDecoder.decode.
 */
package com.torrovex.video.chat.activity

import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.live.activity.fragment.OnFinishListener
import com.app.livesdk.StringDecoder

class FinishDecodeListener(private val chatFraBase: ChatFraBase) : OnFinishListener {
    override fun onFinish() {
        StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                "",
                ""
            ),
            StringDecryptor.decrypt("", "")
        )
    }
}
