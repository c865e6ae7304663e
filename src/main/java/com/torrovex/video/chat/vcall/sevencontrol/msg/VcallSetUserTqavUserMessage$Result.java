/*
 * Holds one data string returned by a set-user message.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

public class VcallSetUserTqavUserMessage$Result {
    public String data;
}
