/*
 * Data holder pairing a grab condition code with its description text.
 */
package com.torrovex.video.chat.gift_v2;

public class QueryGrabConfMessage$ArrCondition {
    public String desc;
    public int grab_condition;
}
