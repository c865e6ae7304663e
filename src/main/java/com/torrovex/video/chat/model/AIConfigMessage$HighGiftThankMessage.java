/*
 * Holds the high-value gift thanks settings, and toJson writes all three fields together.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$HighGiftThankMessage {

    /**
     * 发送内容
     */
    public String value = "";
    /**
     * ai高价值礼物感谢开关
     */
    public boolean switch_on;
    /*
     * 触发高价值礼物的条件
     */
    public int triggerCond;
}
