/*
 * Holds the EmotionInfo models that make up one audio emotion list result.
 */
package com.torrovex.video.chat.audio;

import com.app.live.activity.EmotionInfo;

import java.util.List;

public class AudioEmotionListMessage$Result {
    public List<EmotionInfo> models;
}
