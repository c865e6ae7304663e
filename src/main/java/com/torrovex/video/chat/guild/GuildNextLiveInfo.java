/*
 * Holds a title and an integer room id, which default to an empty title and -1.
 */
package com.torrovex.video.chat.guild;

public final class GuildNextLiveInfo {
    public static final GuildNextLiveInfo$Companion sCompanion = new GuildNextLiveInfo$Companion(null);
    public String title = "";
    public int roomId = -1;
}
