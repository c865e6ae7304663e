/*
 * Each section keeps its counters in final AtomicLongs, and the getters hand out those objects
 * rather than their values, so whoever holds the section reads and updates them in place and sees
 * the same numbers as every other holder. The files and settings are plain fields that can be
 * replaced. Builder fills in only the start time and the settings; everything else keeps its
 * initial value.
 */
package com.ralviria.recordlib.service.model.base;

import com.obleno.recordlib.service.model.base.SectionConfig;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One recorded section: the first and last audio/video timestamps and pts, the frames written, its files and the
 * section settings (speed) in effect when it started. Timestamps start at -1 (unset), except startTs and endTs.
 */
public class MediaSection {

    /**
     * -1 means the value is not yet known, and getVideoNanoSec relies on it.
     */
    private final AtomicLong audioStartPts = new AtomicLong(-1);
    private final AtomicLong audioEndPts = new AtomicLong(-1);
    private final AtomicLong audioStartTs = new AtomicLong(-1);
    private final AtomicLong audioEndTs = new AtomicLong(-1);
    private final AtomicLong videoStartPts = new AtomicLong(-1);
    private final AtomicLong videoEndPts = new AtomicLong(-1);
    private final AtomicLong videoStartTs = new AtomicLong(-1);
    private final AtomicLong videoEndTs = new AtomicLong(-1);
    /**
     * These start at 0, not -1, so 0 here is a real value rather than an unset marker; only
     * startTs is set by Builder.
     */
    private final AtomicLong startTs = new AtomicLong(0);
    private final AtomicLong endTs = new AtomicLong(0);
    /**
     * Counts of frames written, which callers raise through the returned AtomicLong.
     */
    private final AtomicLong audioWrittenNum = new AtomicLong(0);
    private final AtomicLong videoWrittenNum = new AtomicLong(0);
    private String mp4Path = "";
    private String audioPath = "";
    private SectionConfig recConfig = new SectionConfig();

    /**
     * Returns the live counter, so callers set or increment it directly; replacing it is not
     * possible because the field is final.
     */
    public AtomicLong getAudioStartPts() {
        return audioStartPts;
    }

    public AtomicLong getAudioEndPts() {
        return audioEndPts;
    }

    public AtomicLong getAudioStartTs() {
        return audioStartTs;
    }

    public AtomicLong getAudioEndTs() {
        return audioEndTs;
    }

    public AtomicLong getVideoStartPts() {
        return videoStartPts;
    }

    public AtomicLong getVideoEndPts() {
        return videoEndPts;
    }

    public AtomicLong getVideoStartTs() {
        return videoStartTs;
    }

    public AtomicLong getVideoEndTs() {
        return videoEndTs;
    }

    public AtomicLong getStartTs() {
        return startTs;
    }

    public AtomicLong getEndTs() {
        return endTs;
    }

    public AtomicLong getAudioWrittenNum() {
        return audioWrittenNum;
    }

    public AtomicLong getVideoWrittenNum() {
        return videoWrittenNum;
    }

    /** How long the section's written video runs (ns), from its first to its last video pts; 0 until both are set. */
    public long getVideoNanoSec() {
        // Each counter is read once so the test and the subtraction use the same values. For
        // example, a start of 1,000,000 and an end of 34,000,000 give 33,000,000 ns. A start of
        // -1, or an end still at -1 after the start is set, gives 0, and a single frame gives 0
        // too.
        long start = videoStartPts.get();
        long end = videoEndPts.get();
        return start < 0 || end < start ? 0 : end - start;
    }

    public String getMp4Path() {
        return mp4Path;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public SectionConfig getRecConfig() {
        return recConfig;
    }

    /**
     * Stores the given object itself, not a copy.
     */
    public void setRecConfig(SectionConfig recConfig) {
        this.recConfig = recConfig;
    }

    /** Makes a section that starts at a given time with given settings. */
    public static class Builder {
        private long startTs;
        private SectionConfig recConfig = new SectionConfig();

        public Builder setStartTs(long startTs) {
            this.startTs = startTs;
            return this;
        }

        public Builder setRecConfig(SectionConfig recConfig) {
            this.recConfig = recConfig;
            return this;
        }

        /**
         * Each call makes a new section, but calls on one builder pass the same recConfig object
         * to every section. endTs stays 0, the other timestamps stay -1, and both paths stay
         * empty.
         */
        public MediaSection build() {
            MediaSection section = new MediaSection();
            section.startTs.set(startTs);
            section.recConfig = recConfig;
            return section;
        }
    }
}
