/*
 * Plain data for one gift sender: id, avatar image URL, display name and diamond count.
 */
package com.torrovex.video.chat.livedetails;

public final class GiftInfo {
    public String userId;
    public String avatarUrl;
    public String name;
    public int diamonds;
}
