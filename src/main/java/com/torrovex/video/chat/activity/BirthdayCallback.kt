/*
 * Forwards birthday live events to the chat fragment: video animations go to playVideoAnimation,
 * and guide announcements go through onMessageReceived as if they were received messages.
 */
package com.torrovex.video.chat.activity

import com.app.immsg.msg.AnnounceMsgContent
import com.torrovex.video.chat.birthday.`BirthdayLiveManager$BirthdayLiveCallBack` as BirthdayLiveCallBack
import io.rong.imlib.model.MessageContent

class BirthdayCallback(
    private val base: ChatFraBase,
) : BirthdayLiveCallBack {
    override fun doVideoAnimation(msgContent: MessageContent?) {
        base.playVideoAnimation(msgContent)
    }

    override fun sendGuideMessage(guideContent: AnnounceMsgContent?) {
        base.onMessageReceived(guideContent)
    }
}
