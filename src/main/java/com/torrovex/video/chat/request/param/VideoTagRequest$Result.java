/*
 * Video tag answer: a topic list, limit_num, an avatar-list flag and a live-room topic bean;
 * fields start null, zero or false.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.LiveRoomTopicBean;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

public class VideoTagRequest$Result {
    public List<VideoTopicInfo> listData;
    public int limit_num;
    public boolean isAvatarList;
    public LiveRoomTopicBean liveRoomTopicBean;
}
