package com.app.letter.message.rong;

public class MessageTools$ImgMsg {
    public int height;

    public boolean isPaid;
    public String localUriPath = "";
    public int price;
    public String remoteUriPath = "";
    public String thumbUriPath = "";
    public int width;
}
