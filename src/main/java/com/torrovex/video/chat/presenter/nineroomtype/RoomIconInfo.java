/*
 * Holds one contributor avatar URL, read by NineRoomLevelUiUpdater.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

public final class RoomIconInfo {
    public String url;
}
