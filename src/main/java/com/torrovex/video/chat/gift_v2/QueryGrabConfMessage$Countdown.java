/*
 * Data holder pairing a countdown time value with its description text.
 */
package com.torrovex.video.chat.gift_v2;

public class QueryGrabConfMessage$Countdown {
    public String desc;
    public int time;
}
