/*
 * Collects a uid, a nickname and a chat message through chained setters, then copies them into a
 * new ChatTextHolder on build; any field never set stays null.
 */
package com.torrovex.video.chat.activity;

public class ClickTargetInfo$Builder {
    private String nickName;
    private String uid;
    private String chatMessage;
    public ClickTargetInfo$Builder() {
        super();
    }

    public ChatTextHolder build() {
        ChatTextHolder chatTextHolder = new ChatTextHolder();
        chatTextHolder.uid = uid;
        chatTextHolder.nickName = nickName;
        chatTextHolder.chatMessage = chatMessage;
        return chatTextHolder;
    }

    public ClickTargetInfo$Builder setChatMessage(String paramString) {
        chatMessage = paramString;
        return this;
    }

    /**
     * The uid comes first and the nickname second; swapping the arguments stores each value in the
     * other's field.
     */
    public ClickTargetInfo$Builder setCommonInfo(String paramString1, String paramString2) {
        uid = paramString1;
        nickName = paramString2;
        return this;
    }
}
