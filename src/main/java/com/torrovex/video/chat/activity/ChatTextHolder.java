package com.torrovex.video.chat.activity;

public final class ChatTextHolder {
    public String first;
    public String second;
    public String third;
    /** The clicked chat line's sender and text, as ClickTargetInfo$Builder fills them. */
    public String uid;
    public String nickName;
    public String chatMessage;
}
