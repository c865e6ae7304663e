/*
 * A result holder with one public int field, follow, and no behavior.
 */
package com.torrovex.video.chat.official.live.msg;

public class OfficialChannelSubcribeMessage$Result {
    public int follow;
}
