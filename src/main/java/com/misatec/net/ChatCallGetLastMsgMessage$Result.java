/*
 * Holds a reply code, the last call content and a flag saying whether that content exists.
 */
package com.misatec.net;

import com.app.immsg.msg.LiveChatCallContent;

public class ChatCallGetLastMsgMessage$Result {
    public int code;
    public LiveChatCallContent liveChatCallContent;
    public boolean isExist;
}
