/*
 * Holds one integer status for a list-mute result.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

public class SevenHostGetListMuteMessage$Result {
    public int status;
}
