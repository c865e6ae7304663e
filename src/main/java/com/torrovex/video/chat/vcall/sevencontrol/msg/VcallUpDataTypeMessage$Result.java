/*
 * Holds a music title, a music URL and an update integer.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

public class VcallUpDataTypeMessage$Result {
    public String musicTitle;
    public int update;
    public String musicUrl;
}
