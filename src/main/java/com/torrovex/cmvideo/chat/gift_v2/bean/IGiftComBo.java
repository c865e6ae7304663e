package com.torrovex.cmvideo.chat.gift_v2.bean;

/**
 * A gift the panel can send in a combo: what the send reports name it by (id, price, icon).
 */
public interface IGiftComBo {
    String getGiftId();

    String getGiftPrice();

    String getGiftIcon();
}
