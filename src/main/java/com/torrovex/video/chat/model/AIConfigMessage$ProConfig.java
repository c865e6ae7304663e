/*
 * Holds the pro-tier settings, made of scalar switches, the chosen assistant, an assistant list
 * and optional per-feature message blocks. The reference fields start null, and toJson leaves out
 * any that are still null. The scalar fields are written whenever pro itself is present, so their
 * defaults appear in the output even if they were never set.
 */
package com.torrovex.video.chat.model;

import java.util.List;

public class AIConfigMessage$ProConfig {

    /**
     * 助手的名字
     */
    public String assistantName = "";
    /**
     * 助手的id
     */
    public int assistant_id = 1;

    /**
     * 是否打开“自动学习”的功能
     */
    public boolean autoLearnSwitch = false;

    /**
     * Written by toJson together with the other pro switches, and starts as false.
     */
    public boolean vipEntryAlert = false;

    /**
     * Ai语音主播开关
     */
    public boolean aiSpeechLearnSwitch;

    /**
     * Ai直播助手开关
     */
    public boolean aiStreamAssistantSwitch;

    /**
     * 助手列表
     */
    public List<AIConfigMessage$Assistant> assistant;

    /**
     * ai直播公告
     */
    public AIConfigMessage$RoomAnnouncement roomAnnouncement;

    /**
     * ai定时播报
     */
    public AIConfigMessage$ScheduledBroadcasts scheduledBroadcasts;

    /**
     * 新人欢迎
     */
    public AIConfigMessage$NewcomerWelcome newcomerWelcome;

    /**
     * 忠实粉丝欢迎
     */
    public AIConfigMessage$TopFansWelcome topFansWelcome;

    public AIConfigMessage$GiftThankMessage giftThankMessage;

    /**
     * 高价礼物感谢
     */
    public AIConfigMessage$HighGiftThankMessage highGiftThankMessage;

    /**
     * Vip进场欢迎
     */
    public AIConfigMessage$VipViewGreet vipViewGreet;

}
