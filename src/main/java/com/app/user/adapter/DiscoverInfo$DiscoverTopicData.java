/*
 * Pairs one topic's info with its list of videos; both public fields start null.
 */
package com.app.user.adapter;

import com.app.live.activity.VideoDataInfo;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

public class DiscoverInfo$DiscoverTopicData {
    public List<VideoDataInfo> mList;
    public VideoTopicInfo mTopicInfo;
}
