package com.torrovex.video.chat.activity

import com.app.letter.data.UserInfo
import com.app.user.account.AccountInfo
import com.torrovex.video.chat.whisper.presenter.`WhisperContracts$SOURCE`

internal class WhisperInfoRunnable(private val chatFra: ChatFraBase, private val accountInfo: AccountInfo?) : Runnable {
    override fun run() {
        val userInfo = UserInfo.fromAccountInfo(this.accountInfo)
        userInfo.typeCode = 1
        if (this.chatFra.whisperMainFragment != null) {
            this.chatFra.whisperMainFragment.openChatPage(
                `WhisperContracts$SOURCE`.WHISPER,
                userInfo
            )
        }
    }
}
