package com.app.letter.message.rong;

public class MessageTools$GoldCardMsg {
    public int acceptBtnStatus;
    public String bid;
    public String buyerUname;
    public String cardId;
    public int coin;
    public String name;
    public int refuseBtnStatus;
    public int source;
    public String url;
    public String videoUrl;
}
