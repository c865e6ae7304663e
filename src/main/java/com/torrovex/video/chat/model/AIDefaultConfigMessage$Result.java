/*
 * Carries three strings, one per message type, each starting as null.
 */
package com.torrovex.video.chat.model;

public class AIDefaultConfigMessage$Result {

    public String scheduled_broadcasts;
    public String gift_thank_message;
    public String high_gift_thank_message;

}
