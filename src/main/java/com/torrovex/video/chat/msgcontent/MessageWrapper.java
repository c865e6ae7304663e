/*
 * Wraps a chat message content so it can be passed along as a MessageContent.
 */
package com.torrovex.video.chat.msgcontent;

import com.app.immsg.msg.ChatMsgContent;

import io.rong.imlib.model.MessageContent;

/**
 * 消息包装类
 */

public final class MessageWrapper {

    public final MessageContent message;

    public MessageWrapper(ChatMsgContent message) {
        this.message = message;
    }

}
