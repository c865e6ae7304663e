/*
 * Template description for a treasure chest. Every field is a String, including count and price,
 * so any numeric use needs parsing and handling of null or malformed text.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureChestListMessage$TreasureTemplateInfo {
    public String sceneId;
    public String treasureType;
    public String treasureStyle;
    // 发送人id
    public String senderUid;
    // 发送人昵称
    public String senderNickName;
    // 发送人头像
    public String senderAvatar;
    // 红包id
    public String packetId;
    public String count;
    // 宝箱名字
    public String treasureName;
    public String treasureContent;
    public String treasureTitle;
    public String appkey;
    public String vId;
    public String treasureImg;
    public String price;
    public String redpktType;
}
