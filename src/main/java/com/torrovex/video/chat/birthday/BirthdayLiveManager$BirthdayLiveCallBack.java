/*
 * Receives the birthday manager's two outputs: the delayed video animation message and the
 * announcement guide message.
 */
package com.torrovex.video.chat.birthday;

import com.app.immsg.msg.AnnounceMsgContent;

import io.rong.imlib.model.MessageContent;

public interface BirthdayLiveManager$BirthdayLiveCallBack {
    void doVideoAnimation(MessageContent messageContent);

    void sendGuideMessage(AnnounceMsgContent announceMsgContent);
}
