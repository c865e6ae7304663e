/*
 * Opens a whisper chat page for the given account, converted to a UserInfo, on the chat fragment's
 * whisper fragment.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.whisper.view.WhisperMainFra
import com.app.letter.data.UserInfo
import com.app.user.account.AccountInfo
import com.torrovex.video.chat.whisper.presenter.`WhisperContracts$SOURCE`

internal class WhisperInfoRunnable(private val chatFra: ChatFraBase, private val accountInfo: AccountInfo?) : Runnable {
    override fun run() {
        val userInfo = UserInfo.fromAccountInfo(this.accountInfo)
        // The type code is set to 1 before the page opens.
        userInfo.typeCode = 1
        val whisper = this.chatFra.whisperFragment
        // When the whisper fragment is not a WhisperMainFra, null included, nothing opens.
        if (whisper is WhisperMainFra) {
            whisper.openChatPage(
                `WhisperContracts$SOURCE`.WHISPER,
                userInfo
            )
        }
    }
}
