/*
 * Holds the VIP entry greeting, its switch and a VIP level threshold.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$VipViewGreet {
    public String value = "";
    public boolean switch_on;
    public int vipLevelCond;
}
