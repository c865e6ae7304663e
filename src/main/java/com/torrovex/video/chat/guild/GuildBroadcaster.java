/*
 * One parsed broadcaster row; its selection flag starts false.
 */
package com.torrovex.video.chat.guild;

public final class GuildBroadcaster {
    public String tuid;
    public String avatarUrl;
    public String nickName;
    public boolean selected = false;
}
