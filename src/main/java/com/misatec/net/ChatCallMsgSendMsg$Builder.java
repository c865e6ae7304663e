/*
 * Collects type, content, callback, ruid and vid through chained setters, each of which returns
 * this. build then passes the builder itself to the ChatCallSendMsgRequest constructor. The fields
 * are package-private, so that request, which is in the same package, can read them directly. Any
 * field that was never set stays null.
 */
package com.misatec.net;

import com.app.common.common.ResultCallback;

public class ChatCallMsgSendMsg$Builder {
    ChatCallMsgSendMsg$MsgType type;
    String content;
    ResultCallback callback;
    String ruid;
    String vid;

    public ChatCallMsgSendMsg$Builder setRuid(String ruid) {
        this.ruid = ruid;
        return this;
    }

    public ChatCallMsgSendMsg$Builder setVid(String vid) {
        this.vid = vid;
        return this;
    }

    public ChatCallMsgSendMsg$Builder setType(ChatCallMsgSendMsg$MsgType type) {
        this.type = type;
        return this;
    }

    public ChatCallMsgSendMsg$Builder setContent(String content) {
        this.content = content;
        return this;
    }

    public ChatCallMsgSendMsg$Builder setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Nothing is validated here, and each call creates a new request from the current field
     * values.
     */
    public ChatCallSendMsgRequest build() {
        return new ChatCallSendMsgRequest(this);
    }
}
