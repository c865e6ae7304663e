/*
 * Holds a gift-thanks switch and its text for the basic and pro tiers.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$GiftThankMessage {
    public String value = "";
    public boolean switch_on;
}
