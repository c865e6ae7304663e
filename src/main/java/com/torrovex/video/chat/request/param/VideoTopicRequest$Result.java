/*
 * Video topic answer: a VideoTopicInfo list and an audio-topic flag.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.List;

public class VideoTopicRequest$Result {
    public List<VideoTopicInfo> listData;
    public boolean isAudioTopic;
}
