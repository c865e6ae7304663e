/*
 * Groups the three basic-tier message blocks, and toJson writes each block only when it is not
 * null.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$BasicConfig {

    /**
     * 房间公告
     */
    public AIConfigMessage$RoomAnnouncement roomAnnouncement;
    /**
     * 新人欢迎
     */
    public AIConfigMessage$NewcomerWelcome newcomerWelcome;

    public AIConfigMessage$GiftThankMessage giftThankMessage;
}
