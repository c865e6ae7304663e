/*
 * Holds one page of LiveRoomInfo entries along with a page value kept as a string.
 */
package com.torrovex.video.chat.youtube.uplive.msg;

import java.util.List;

import app.model.json.LiveRoomInfo;

public class YVideoListMessage$Result {
    public List<LiveRoomInfo> videoBeanList;
    public String page;
}
