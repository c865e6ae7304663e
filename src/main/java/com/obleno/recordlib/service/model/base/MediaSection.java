/*
 * Holds the data of one recorded segment: audio and video start, end and pending values, overall
 * start and end times, the mp4 and audio paths, and the record config.
 */
package com.obleno.recordlib.service.model.base;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 描述录制过程中切换片段参数数据
 */
public final class MediaSection {

    /**
     * Every AtomicLong field is final and starts at -1, so the holders are never swapped and only
     * their values change.
     */
    public final AtomicLong audioStartPts = new AtomicLong(-1);
    public final AtomicLong audioEndPts = new AtomicLong(-1);
    public final AtomicLong audioStartTs = new AtomicLong(-1);
    public final AtomicLong audioEndTs = new AtomicLong(-1);
    public final AtomicLong pendingAudioPts = new AtomicLong(-1);
    //视频开始和结束的时间戳
    public final AtomicLong videoStartPts = new AtomicLong(-1);
    public final AtomicLong videoEndPts = new AtomicLong(-1);
    public final AtomicLong videoStartTs = new AtomicLong(-1);
    public final AtomicLong videoEndTs = new AtomicLong(-1);

    public final AtomicLong pendingVideoPts = new AtomicLong(-1);
    public final AtomicLong startTs = new AtomicLong(-1);
    public final AtomicLong endTs = new AtomicLong(-1);

    public String mp4Path = "";
    public String audioPath = "";
    public RecordConfig recConfig = new RecordConfig();

}
