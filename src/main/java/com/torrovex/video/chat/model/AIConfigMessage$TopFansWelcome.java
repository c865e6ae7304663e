/*
 * Holds the top-fans welcome text and its on/off switch.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$TopFansWelcome {

    public String value = "";
    public boolean switch_on;
}
