/*
 * Snapshot of upstream send statistics, filled only through the constructor, which copies each of
 * its nine arguments into the public field of the same name.
 */
package com.cmcm.cmrtc.entity;

public class CMBeamVideoStatistic {
    public int videoEncodeFrames;        // 视频编码帧数
    public int videoSentPackets;         // 视频发送包数计数
    public long videoSentBytes;          // cm，当前已上行视频byte数
    public int videoInputFps;            // 编码帧率
    public int videoLostPackets;         // 视频丢包计数
    public int videoAvgEncodeCostMs;     // 视频编码平均耗时
    public int availableSendBandwidth;   // cm，当前可用的上行带宽
    public int videobitratebps;          // cm，当前视频上行码率bps
    public int audiobitratebps;          // cm，当前音频上行码率bps

    /**
     * Arguments are positional and seven of them are int, so a swapped order still compiles. Pass
     * them in declared order, with sentPackets before sentBytes.
     */
    public CMBeamVideoStatistic(int videoEncodeFrames, int videoSentPackets, long videoSentBytes, int videoInputFps,
                                int videoLostPackets, int videoAvgEncodeCostMs, int availableSendBandwidth,
                                int videobitratebps, int audiobitratebps) {
        this.videoEncodeFrames = videoEncodeFrames;
        this.videoSentBytes = videoSentBytes;
        this.videoSentPackets = videoSentPackets;
        this.videoInputFps = videoInputFps;
        this.videoLostPackets = videoLostPackets;
        this.videoAvgEncodeCostMs = videoAvgEncodeCostMs;
        this.availableSendBandwidth = availableSendBandwidth;
        this.videobitratebps = videobitratebps;
        this.audiobitratebps = audiobitratebps;
    }
}
