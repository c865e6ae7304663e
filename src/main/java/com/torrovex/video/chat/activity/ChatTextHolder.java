package com.torrovex.video.chat.activity;

public final class ChatTextHolder {
    public String first;
    public String second;
    public String third;
}
