package com.lanvitor.rtc.entity;

/**
 * Quality figures of one published or played stream, as the engine reports them periodically.
 */
public class LVVideoStatistic {
    public int videoEncodeFrames;
    public int videoSentPackets;
    public long videoSentKBytes;
    public int videoFps;
    public int videoLostPackets;
    public int audioLostPackets;
    public int availableSendBandwidth;
    public int videoAvgEncodeCostMs;
    public int videoBitratebps;
    public int audioBitratebps;
    public int videoRtt;
    public int audioRtt;
    public float videoLostPercent;
    public float audioLostPercent;
    public int frameWidth;
    public int frameHeight;
}
