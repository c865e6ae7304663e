package com.app.letter.message.rong;

public class MessageTools$GuildOptResult {
    public String msg = "";
    public int status;
    public long gdelay;
}
