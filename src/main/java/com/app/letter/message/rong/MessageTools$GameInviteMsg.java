package com.app.letter.message.rong;

public class MessageTools$GameInviteMsg {
    public static final int STATE_INVALID = 0;
    public static final int STATE_MATCHED = 2;
    public static final int STATE_MATCHING = 1;
    public long expire;
    public String game_url;
    public String gameid;
    public String pic;
    public int state;
    public String timestamp;
    public String title;
}
