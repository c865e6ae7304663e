package com.torrovex.video.chat.gift_v2;

import java.util.List;

/**
 * Parameters of one send-gift request: SendGiftRequestInfo$Builder fills them and SendGiftV2Request
 * turns them into the request's URL and form fields. (The gift itself is app.gift.GiftInfo.)
 */
public class GiftInfo {
    // set by SendGiftRequestInfo$Builder
    public String algo_d;
    public String content;
    public String createId;
    public String expiration;
    public String finanType;
    public String giftId;
    public String handGiftData;
    public String is_beam_send;
    public int newUserGiftStep = -1;
    public boolean isSmashGoldenEgg;
    public boolean isPrivatePayLive;
    public int entranceTicke = 1;
    public int sendGiftNameByH5 = -1;
    public List<String> rUids;
    public String resourceId;
    public String rid;
    public String sceneType;
    public int sendNumber;
    public String sourceType;
    public String trans;

    // further request fields that SendGiftV2Request sends when a caller sets them
    public boolean alternateMode;
    public String senderId;
    public String roomId;
    public String location;
    public String extra;
    public int privilegeLevel;
    public String channel;
    public int optionIndex = -1;
    public String orderId;
    public boolean sendComboTimes;
    public int comboTimes;
    public int createCount;
    // a gift sent from a private letter: its gift type (1) and the sender key the letter send takes
    // (SendGiftV2Request.defaultSenderKey)
    public int giftType;
    public String senderKey;
}
