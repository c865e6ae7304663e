/*
 * Holds a room announcement text and its on/off switch for either tier.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$RoomAnnouncement  {

    public String value = "";
    public boolean switch_on;
}
