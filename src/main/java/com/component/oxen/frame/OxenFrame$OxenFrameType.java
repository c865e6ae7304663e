/*
 * Media frame kinds: video, audio, or UNKNOWN.
 */
package com.component.oxen.frame;

/**
 * 媒体帧类型
 */
public enum OxenFrame$OxenFrameType {

    /**
     * 视频
     */
    VIDEO,
    /**
     * 音频
     */
    AUDIO,
    UNKNOWN
}
