/*
 * Collects audio and video start and end values, overall start and end times, the output paths and
 * a record config, and build() turns them into a MediaSection. Each long value sits in an
 * AtomicLong. build copies the current values into the section's own holders, so later builder
 * changes do not reach a built section. The RecordConfig object is the exception: builder and
 * section share it.
 */
package com.obleno.recordlib.service.model.base;

import java.util.concurrent.atomic.AtomicLong;

public class MediaSection$Builder {
    //录制MediaSection各个段落数据属性
    private AtomicLong audioStartPts = new AtomicLong(-1);
    private AtomicLong audioEndPts = new AtomicLong(-1);
    private AtomicLong audioStartTs = new AtomicLong(-1);
    private AtomicLong audioEndTs = new AtomicLong(-1);
    private AtomicLong videoStartPts = new AtomicLong(-1);
    private AtomicLong videoEndPts= new AtomicLong(-1);
    private AtomicLong videoStartTs = new AtomicLong(-1);
    private AtomicLong videoEndTs= new AtomicLong(-1);
    /**
     * Unlike the other timing fields, these default to 0, while MediaSection's own startTs and
     * endTs start at -1, so a built section carries 0 unless the setters were called.
     */
    private AtomicLong startTs = new AtomicLong(0);
    private AtomicLong endTs = new AtomicLong(0);
    private String mp4Path = "";
    private String audioPath = "";
    private RecordConfig recConfig = new RecordConfig();

    /**
     * The pending audio and video values are not copied and stay at -1 in the result.
     */
    public MediaSection build() {
        MediaSection ms = new MediaSection();
        ms.audioStartPts.set(audioStartPts.get());
        ms.audioEndPts.set(audioEndPts.get());
        ms.audioStartTs.set(audioStartTs.get());
        ms.audioEndTs.set(audioEndTs.get());
        ms.videoStartPts.set(videoStartPts.get());
        ms.videoEndPts.set(videoEndPts.get());
        ms.videoStartTs.set(videoStartTs.get());
        ms.videoEndTs.set(videoEndTs.get());
        ms.startTs.set(startTs.get());
        ms.endTs.set(endTs.get());
        ms.mp4Path = mp4Path;
        ms.audioPath = audioPath;
        ms.recConfig = recConfig;
        return ms;
    }


    public MediaSection$Builder setAudioEndPts(long audioEndPts) {
        this.audioEndPts.set(audioEndPts);
        return this;
    }

    /**
     * Replaces the holder itself rather than setting its value, so the builder then reads the
     * caller's AtomicLong, and whatever it holds when build runs is copied. Returns void, so it
     * cannot be chained like the long setters.
     */
    public void setAudioEndTs(AtomicLong audioEndTs) {
        this.audioEndTs = audioEndTs;
    }

    public MediaSection$Builder setAudioPath(String audioPath) {
        this.audioPath = audioPath;
        return this;
    }

    public MediaSection$Builder setAudioStartPts(long audioStartPts) {
        this.audioStartPts.set(audioStartPts);
        return this;
    }

    public void setAudioStartTs(AtomicLong audioStartTs) {
        this.audioStartTs = audioStartTs;
    }

    public MediaSection$Builder setEndTs(long endTs) {
        this.endTs.set(endTs);
        return this;
    }

    public MediaSection$Builder setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
        return this;
    }

    public MediaSection$Builder setRecConfig(RecordConfig recConfig) {
        this.recConfig = recConfig;
        return this;
    }

    public MediaSection$Builder setStartTs(long startTs) {
        this.startTs.set(startTs);
        return this;
    }

    public MediaSection$Builder setVideoEndPtss(long videoEndPts) {
        this.videoEndPts.set(videoEndPts);
        return this;
    }

    public void setVideoEndTs(AtomicLong videoEndTs) {
        this.videoEndTs = videoEndTs;
    }

    public MediaSection$Builder setVideoStartPts(long videoStartPts) {
        this.videoStartPts.set(videoStartPts);
        return this;
    }

    public void setVideoStartTs(AtomicLong videoStartTs) {
        this.videoStartTs = videoStartTs;
    }
}
