/*
 * Holds the newcomer welcome text and its on/off switch.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$NewcomerWelcome {
    /**
     * 欢迎消息
     */
    public String value = "";
    /**
     * ai新人欢迎开关
     */
    public boolean switch_on;
}
