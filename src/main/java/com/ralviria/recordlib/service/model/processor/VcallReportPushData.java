/*
 * Collects push-side report values for a stream as public fields with plain getters and setters.
 * Totals, per-period extremes, a period count and bucket counters for frame rate and packet loss
 * are all written from outside; the class only stores them. The two averages are the only derived
 * values. They are computed on each read by dividing a running total by timeCount, so they always
 * reflect the latest total and count and have no field or setter of their own.
 */
package com.ralviria.recordlib.service.model.processor;

/**
 *  PushStreamer数据上报模型
 */

public class VcallReportPushData {
    // 连麦推流SDK数据
    public String roomID;
    public String streamID;
    public String videoID;
    public int roomType;
    public int ispvt;
    public int role;
    /**
     * startTime and endTime are stored independently; nothing here checks that endTime is not
     * earlier than startTime.
     */
    public long startTime;
    public long endTime;
    public int sdkType;//sdk类型
    /**
     * Running total used as the numerator of getPush_video_bitrate_avg.
     */
    public long push_video_bitrate_total;//累计发送的视频包大小
    public long push_video_bitrate_max;//上报周期内最大的视频bitrate
    public long push_video_bitrate_min;//上报周期内最小的视频bitrate
    public String push_video_resolution;//推流视频的分辨率
    public String push_video_mix_resolution;//混流后的视频分辨率
    public long push_audio_bitrate_total;//累计发送的音频包大小
    public long push_audio_bitrate_max;//上报周期内最大的音频bitrate
    public long push_audio_bitrate_min;//上报周期内最小的音频bitrate
    public long push_video_mix_bitrate;//混流后的视频码率
    /**
     * Divisor for both averages; while it is 0 the averages read as 0 instead of failing.
     */
    public int timeCount;//周期数
    /**
     * Stored as an int while the other bitrate fields are long, so its setter accepts only int
     * values.
     */
    public int push_min_bitrate;//上报周期内的最小推流bitrate
    public int sysOutputFrameRate;//主播推流帧率
    /**
     * Five frame-rate counters and, below, four packet-loss counters are plain ints set from
     * outside; this class gives no range to any bucket and never sums them.
     */
    public int pushFrameRate0;//推流帧率区间计数
    public int pushFrameRate1;
    public int pushFrameRate2;
    public int pushFrameRate3;
    public int pushFrameRate4;
    public int pushPktLostRate0;//接收端丢包率区间计数
    public int pushPktLostRate1;
    public int pushPktLostRate2;
    public int pushPktLostRate3;

    public long getEndTime() {
        return endTime;
    }

    public int getIspvt() {
        return ispvt;
    }

    public int getPushFrameRate0() {
        return pushFrameRate0;
    }

    public int getPushFrameRate1() {
        return pushFrameRate1;
    }

    public int getPushFrameRate2() {
        return pushFrameRate2;
    }

    public int getPushFrameRate3() {
        return pushFrameRate3;
    }

    public int getPushFrameRate4() {
        return pushFrameRate4;
    }

    public int getPushPktLostRate0() {
        return pushPktLostRate0;
    }

    public int getPushPktLostRate1() {
        return pushPktLostRate1;
    }

    public int getPushPktLostRate2() {
        return pushPktLostRate2;
    }

    public int getPushPktLostRate3() {
        return pushPktLostRate3;
    }
    public long getPush_audio_bitrate_avg() {
        // Guards the division, since long division by zero throws ArithmeticException; a report
        // with no periods therefore shows an average of 0.
        if (getTimeCount() == 0) {
            return 0;
        }
        // Integer division truncates: a total of 1000 over 3 periods gives 333, and 3000 over 3
        // gives 1000.
        return getPush_audio_bitrate_total() / getTimeCount();
    }

    public long getPush_audio_bitrate_max() {
        return push_audio_bitrate_max;
    }

    public long getPush_audio_bitrate_min() {
        return push_audio_bitrate_min;
    }

    public long getPush_audio_bitrate_total() {
        return push_audio_bitrate_total;
    }

    public int getPush_min_bitrate() {
        return push_min_bitrate;
    }

    public long getPush_video_bitrate_avg() {
        // Same zero-period guard as the audio average.
        if (getTimeCount() == 0) {
            return 0;
        }
        // Uses the video total, not the mixed bitrate; for example 4500 over 2 periods gives 2250,
        // and 4501 over 2 also gives 2250.
        return getPush_video_bitrate_total() / getTimeCount();
    }

    public long getPush_video_bitrate_max() {
        return push_video_bitrate_max;
    }

    public long getPush_video_bitrate_min() {
        return push_video_bitrate_min;
    }

    public long getPush_video_bitrate_total() {
        return push_video_bitrate_total;
    }

    public long getPush_video_mix_bitrate() {
        return push_video_mix_bitrate;
    }

    public String getPush_video_mix_resolution() {
        return push_video_mix_resolution;
    }

    public String getPush_video_resolution() {
        return push_video_resolution;
    }

    public int getRole() {
        return role;
    }

    public String getRoomID() {
        return roomID;
    }

    public int getRoomType() {
        return roomType;
    }

    public int getSdkType() {
        return sdkType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStreamID() {
        return streamID;
    }

    public int getSysOutputFrameRate() {
        return sysOutputFrameRate;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIspvt(int ispvt) {
        this.ispvt = ispvt;
    }

    public void setPushFrameRate0(int pushFrameRate0) {
        this.pushFrameRate0 = pushFrameRate0;
    }

    public void setPushFrameRate1(int pushFrameRate1) {
        this.pushFrameRate1 = pushFrameRate1;
    }

    public void setPushFrameRate2(int pushFrameRate2) {
        this.pushFrameRate2 = pushFrameRate2;
    }

    public void setPushFrameRate3(int pushFrameRate3) {
        this.pushFrameRate3 = pushFrameRate3;
    }

    public void setPushFrameRate4(int pushFrameRate4) {
        this.pushFrameRate4 = pushFrameRate4;
    }

    public void setPushPktLostRate0(int pushPktLostRate0) {
        this.pushPktLostRate0 = pushPktLostRate0;
    }

    public void setPushPktLostRate1(int pushPktLostRate1) {
        this.pushPktLostRate1 = pushPktLostRate1;
    }

    public void setPushPktLostRate2(int pushPktLostRate2) {
        this.pushPktLostRate2 = pushPktLostRate2;
    }

    public void setPushPktLostRate3(int pushPktLostRate3) {
        this.pushPktLostRate3 = pushPktLostRate3;
    }

    public void setPush_audio_bitrate_max(long push_audio_bitrate_max) {
        this.push_audio_bitrate_max = push_audio_bitrate_max;
    }

    public void setPush_audio_bitrate_min(long push_audio_bitrate_min) {
        this.push_audio_bitrate_min = push_audio_bitrate_min;
    }

    /**
     * Replaces rather than adds to the total, so callers accumulating per period must pass the new
     * running sum; the audio average changes on the next read.
     */
    public void setPush_audio_bitrate_total(long push_audio_bitrate_total) {
        this.push_audio_bitrate_total = push_audio_bitrate_total;
    }

    public void setPush_min_bitrate(int push_min_bitrate) {
        this.push_min_bitrate = push_min_bitrate;
    }


    public void setPush_video_bitrate_max(long push_video_bitrate_max) {
        this.push_video_bitrate_max = push_video_bitrate_max;
    }

    public void setPush_video_bitrate_min(long push_video_bitrate_min) {
        this.push_video_bitrate_min = push_video_bitrate_min;
    }

    /**
     * Same replace semantics as the audio total; the video average follows it on the next read.
     */
    public void setPush_video_bitrate_total(long push_video_bitrate_total) {
        this.push_video_bitrate_total = push_video_bitrate_total;
    }

    public void setPush_video_mix_bitrate(long push_video_mix_bitrate) {
        this.push_video_mix_bitrate = push_video_mix_bitrate;
    }

    public void setPush_video_mix_resolution(String push_video_mix_resolution) {
        this.push_video_mix_resolution = push_video_mix_resolution;
    }

    public void setPush_video_resolution(String push_video_resolution) {
        this.push_video_resolution = push_video_resolution;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public void setSysOutputFrameRate(int sysOutputFrameRate) {
        this.sysOutputFrameRate = sysOutputFrameRate;
    }

    /**
     * Changing the period count immediately changes both averages; setting it to 0 makes them read
     * 0.
     */
    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }


}
