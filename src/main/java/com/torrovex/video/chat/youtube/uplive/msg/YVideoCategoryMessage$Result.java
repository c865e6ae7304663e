/*
 * Holds the list of LinkInfo entries carried by a video category result.
 */
package com.torrovex.video.chat.youtube.uplive.msg;

import java.util.List;

import app.model.json.LinkInfo;

public class YVideoCategoryMessage$Result {
    public List<LinkInfo> videoCategoryBeanList;
}
