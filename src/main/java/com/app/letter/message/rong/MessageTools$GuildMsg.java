package com.app.letter.message.rong;

public class MessageTools$GuildMsg {
    public int action;
    public int status;
    public MessageTools$GuildMsgInnerButton status_0_left_setting;
    public MessageTools$GuildMsgInnerButton status_0_right_setting;
    public MessageTools$GuildMsgInnerButton status_1_setting;
    public MessageTools$GuildMsgInnerButton status_2_setting;
    public int type;

    /**
     * These three fields start as empty strings rather than null.
     */
    public String unionId = "";
    public String message_id = "";
    public String content = "";
}
