/*
 * A plain holder for one pulled stream's report: fields are set and read through accessors with no
 * checks. Only getFirstFrameTime and getAverageFps compute anything; both work from the
 * millisecond timestamps and return 0 whenever the data they need is missing.
 */
package com.ralviria.recordlib.service.model.processor;

/**
 * What the call report keeps for each stream it pulls from another user: who and which stream,
 * when pulling started and the first and last frames came, the frames received, how often the
 * frame rate and the frame interval fell in each of five gears, the packet loss buckets and the
 * audio and video bitrate range and sum over the statistics samples (totalNum of them).
 */
public class VcallReportDataForOther {

    private String beamUserID;
    private String streamID;
    /**
     * startTS, firstFreamTS and endFreamTS are read as milliseconds, and getAverageFps puts
     * System.currentTimeMillis in place of endFreamTS, so they must be on that clock for the
     * result to mean anything.
     */
    private long startTS;
    private long firstFreamTS;
    private long endFreamTS;
    /**
     * The frame count that getAverageFps divides by the elapsed time.
     */
    private long getFreamTotalNum;
    private int statisticsNum;
    private int totalNum;
    /**
     * No method here sorts an fps or interval into a gear; the ten gear counters change only
     * through their setters.
     */
    private int gear1FpsCount;
    private int gear2FpsCount;
    private int gear3FpsCount;
    private int gear4FpsCount;
    private int gear5FpsCount;
    private int gear1IntervalCount;
    private int gear2IntervalCount;
    private int gear3IntervalCount;
    private int gear4IntervalCount;
    private int gear5IntervalCount;
    /**
     * The four packet-loss buckets are plain counters that only their setters change.
     */
    private int pullPktLostRate0;
    private int pullPktLostRate1;
    private int pullPktLostRate2;
    private int pullPktLostRate3;
    /**
     * The min and max pairs are stored as given; nothing here keeps min at or below max or updates
     * them from a new sample, so the caller must.
     */
    private int pullAudioBitrateMin;
    private int pullAudioBitrateMax;
    /**
     * The totals are long because they add up many int bitrates, which could pass the int range.
     */
    private long pullAudiobitrateTotal;
    private int pullVideoBitrateMin;
    private int pullVideoBitrateMax;
    private long pullVideobitrateTotal;

    /**
     * Accessors store and return fields unchanged; zero and negative values are accepted, and only
     * the two derived methods at the end give zero or unset timestamps special handling.
     */
    public String getBeamUserID() {
        return beamUserID;
    }

    public void setBeamUserID(String beamUserID) {
        this.beamUserID = beamUserID;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public long getStartTS() {
        return startTS;
    }

    public void setStartTS(long startTS) {
        this.startTS = startTS;
    }

    public long getFirstFreamTS() {
        return firstFreamTS;
    }

    public void setFirstFreamTS(long firstFreamTS) {
        this.firstFreamTS = firstFreamTS;
    }

    public long getEndFreamTS() {
        return endFreamTS;
    }

    public void setEndFreamTS(long endFreamTS) {
        this.endFreamTS = endFreamTS;
    }

    public long getGetFreamTotalNum() {
        return getFreamTotalNum;
    }

    public void setGetFreamTotalNum(long getFreamTotalNum) {
        this.getFreamTotalNum = getFreamTotalNum;
    }

    public int getStatisticsNum() {
        return statisticsNum;
    }

    public void setStatisticsNum(int statisticsNum) {
        this.statisticsNum = statisticsNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getGear1FpsCount() {
        return gear1FpsCount;
    }

    public void setGear1FpsCount(int gear1FpsCount) {
        this.gear1FpsCount = gear1FpsCount;
    }

    public int getGear2FpsCount() {
        return gear2FpsCount;
    }

    public void setGear2FpsCount(int gear2FpsCount) {
        this.gear2FpsCount = gear2FpsCount;
    }

    public int getGear3FpsCount() {
        return gear3FpsCount;
    }

    public void setGear3FpsCount(int gear3FpsCount) {
        this.gear3FpsCount = gear3FpsCount;
    }

    public int getGear4FpsCount() {
        return gear4FpsCount;
    }

    public void setGear4FpsCount(int gear4FpsCount) {
        this.gear4FpsCount = gear4FpsCount;
    }

    public int getGear5FpsCount() {
        return gear5FpsCount;
    }

    public void setGear5FpsCount(int gear5FpsCount) {
        this.gear5FpsCount = gear5FpsCount;
    }

    public int getGear1IntervalCount() {
        return gear1IntervalCount;
    }

    public void setGear1IntervalCount(int gear1IntervalCount) {
        this.gear1IntervalCount = gear1IntervalCount;
    }

    public int getGear2IntervalCount() {
        return gear2IntervalCount;
    }

    public void setGear2IntervalCount(int gear2IntervalCount) {
        this.gear2IntervalCount = gear2IntervalCount;
    }

    public int getGear3IntervalCount() {
        return gear3IntervalCount;
    }

    public void setGear3IntervalCount(int gear3IntervalCount) {
        this.gear3IntervalCount = gear3IntervalCount;
    }

    public int getGear4IntervalCount() {
        return gear4IntervalCount;
    }

    public void setGear4IntervalCount(int gear4IntervalCount) {
        this.gear4IntervalCount = gear4IntervalCount;
    }

    public int getGear5IntervalCount() {
        return gear5IntervalCount;
    }

    public void setGear5IntervalCount(int gear5IntervalCount) {
        this.gear5IntervalCount = gear5IntervalCount;
    }

    public int getPullPktLostRate0() {
        return pullPktLostRate0;
    }

    public void setPullPktLostRate0(int pullPktLostRate0) {
        this.pullPktLostRate0 = pullPktLostRate0;
    }

    public int getPullPktLostRate1() {
        return pullPktLostRate1;
    }

    public void setPullPktLostRate1(int pullPktLostRate1) {
        this.pullPktLostRate1 = pullPktLostRate1;
    }

    public int getPullPktLostRate2() {
        return pullPktLostRate2;
    }

    public void setPullPktLostRate2(int pullPktLostRate2) {
        this.pullPktLostRate2 = pullPktLostRate2;
    }

    public int getPullPktLostRate3() {
        return pullPktLostRate3;
    }

    public void setPullPktLostRate3(int pullPktLostRate3) {
        this.pullPktLostRate3 = pullPktLostRate3;
    }

    public int getPullAudioBitrateMin() {
        return pullAudioBitrateMin;
    }

    public void setPullAudioBitrateMin(int pullAudioBitrateMin) {
        this.pullAudioBitrateMin = pullAudioBitrateMin;
    }

    public int getPullAudioBitrateMax() {
        return pullAudioBitrateMax;
    }

    public void setPullAudioBitrateMax(int pullAudioBitrateMax) {
        this.pullAudioBitrateMax = pullAudioBitrateMax;
    }

    public long getPullAudiobitrateTotal() {
        return pullAudiobitrateTotal;
    }

    public void setPullAudiobitrateTotal(long pullAudiobitrateTotal) {
        this.pullAudiobitrateTotal = pullAudiobitrateTotal;
    }

    public int getPullVideoBitrateMin() {
        return pullVideoBitrateMin;
    }

    public void setPullVideoBitrateMin(int pullVideoBitrateMin) {
        this.pullVideoBitrateMin = pullVideoBitrateMin;
    }

    public int getPullVideoBitrateMax() {
        return pullVideoBitrateMax;
    }

    public void setPullVideoBitrateMax(int pullVideoBitrateMax) {
        this.pullVideoBitrateMax = pullVideoBitrateMax;
    }

    public long getPullVideobitrateTotal() {
        return pullVideobitrateTotal;
    }

    public void setPullVideobitrateTotal(long pullVideobitrateTotal) {
        this.pullVideobitrateTotal = pullVideobitrateTotal;
    }

    /** Time from the start of pulling to the first frame, in ms; 0 until both are known. */
    public long getFirstFrameTime() {
        // Both conditions are needed: startTS 0 means pulling never began, and a firstFreamTS
        // before startTS (including 0, no frame yet) would give a negative delay. Example: startTS
        // 1000 and firstFreamTS 1350 give 350; firstFreamTS 0 gives 0.
        return startTS > 0 && firstFreamTS >= startTS ? firstFreamTS - startTS : 0L;
    }

    /** Frames received per second from the first frame to the last one (or to now while it runs). */
    public long getAverageFps() {
        // Without a first frame there is no span to measure.
        if (firstFreamTS <= 0) {
            return 0L;
        }
        // An endFreamTS no later than the first frame, such as 0 while the stream is still
        // running, is replaced by the current time.
        long end = endFreamTS > firstFreamTS ? endFreamTS : System.currentTimeMillis();
        long durationMs = end - firstFreamTS;
        // Multiplying by 1000 before dividing keeps whole-frame precision, and the result
        // truncates; a span of 0 or less returns 0 rather than dividing by zero. Example: 125
        // frames from 10000 to 15000 ms give 125000 / 5000 = 25; 124 frames give 24.
        return durationMs > 0 ? getFreamTotalNum * 1000L / durationMs : 0L;
    }
}
