package com.torrovex.cmvideo.chat.gift.bag;

/**
 * The item a game or danmaku bag entry (bag types 13 and 50) holds, as the bag list gives it.
 */
public class GiftBagItemBean {
    public String id;
    public int type;
    public String img;
    public int effect;
    public int chosen;
}
