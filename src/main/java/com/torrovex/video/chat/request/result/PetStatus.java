/*
 * Plain data holder for a pet's level, honey count and update time.
 */
package com.torrovex.video.chat.request.result;

public final class PetStatus {
    public int level;
    public int honeyCount;
    public long updateTime;
}
