/*
 * Holds the video and audio encoding settings: capture and encode size, frame rate, target and
 * minimum video bitrate, degradation preference, audio bitrate and audio encoder mode. A profile
 * number picks a starting set of sizes and bitrates, and chained setters then change single
 * values. clone, equals and hashCode all cover the same ten fields, so a copy compares equal to
 * its source until any field changes. toString writes the fields in a fixed order.
 */
package com.lanvitor.rtc.entity;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVConstants;

import java.util.Objects;

public class LVAVConfig {
    /**
     * Values meant for videoDegradationPreference; the field starts at 0, which is DISABLED.
     */
    public static final int DISABLED = 0;
    public static final int MAINTAIN_FRAMERATE = 1;
    public static final int MAINTAIN_RESOLUTION = 2;
    /**
     * Profile numbers matched by the constructor switch, from 320x180 at 0 up to 1280x720 at 5.
     */
    public static final int PROFILE_180P = 0;
    public static final int PROFILE_270P = 1;
    public static final int PROFILE_360P = 2;
    public static final int PROFILE_480P = 3;
    public static final int PROFILE_540P = 4;
    public static final int PROFILE_720P = 5;
    /**
     * Stored as a plain int, and the setter accepts any value, not only the three constants above.
     */
    private @DegradationPreference
    int videoDegradationPreference = 0;
    /**
     * Every profile starts encode size equal to capture size, and the two pairs can then be
     * changed separately through their own setters.
     */
    private int videoEncodeWidth;
    private int videoEncodeHeight;
    private int videoCaptureWidth;
    private int videoCaptureHeight;
    /**
     * The profile switch does not touch frame rate or the audio settings, so every profile starts
     * at 15 fps, 56000 audio bitrate and the DEFAULT encoder mode.
     */
    private int videoFrameRate = 15;
    private int videoTargetBitrate;
    private int videoMinBitrate;
    private int audioBitrate = 56000;
    private LVConstants.LVAudioEncoderMode audioEncoderMode = LVConstants.LVAudioEncoderMode.DEFAULT;

    /**
     * Uses profile 2, so a default config captures and encodes at 640x360 with an 800000 target
     * and a 300000 minimum bitrate.
     */
    public LVAVConfig() {
        this(2);
    }

    public LVAVConfig(@Profile int profile) {
        // A profile outside 0 to 5 matches no case and leaves all four sizes and both bitrates at
        // the int default of 0.
        switch (profile) {
            case 0: {
                videoCaptureWidth = 320;
                videoCaptureHeight = 180;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 300000;
                videoMinBitrate = 100000;
                break;
            }
            case 1: {
                videoCaptureWidth = 480;
                videoCaptureHeight = 270;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 500000;
                videoMinBitrate = 200000;
                break;
            }
            case 2: {
                videoCaptureWidth = 640;
                videoCaptureHeight = 360;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 800000;
                videoMinBitrate = 300000;
                break;
            }
            case 3: {
                videoCaptureWidth = 640;
                videoCaptureHeight = 480;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 1000000;
                videoMinBitrate = 350000;
                break;
            }
            case 4: {
                videoCaptureWidth = 960;
                videoCaptureHeight = 540;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 1200000;
                videoMinBitrate = 400000;
                break;
            }
            case 5: {
                videoCaptureWidth = 1280;
                videoCaptureHeight = 720;
                videoEncodeWidth = videoCaptureWidth;
                videoEncodeHeight = videoCaptureHeight;
                videoTargetBitrate = 1800000;
                videoMinBitrate = 600000;
            }
        }
    }

    @Override
    public LVAVConfig clone() {
        LVAVConfig cloneAVConfig = new LVAVConfig();
        cloneAVConfig.videoEncodeWidth = this.videoEncodeWidth;
        cloneAVConfig.videoEncodeHeight = this.videoEncodeHeight;
        cloneAVConfig.videoCaptureWidth = this.videoCaptureWidth;
        cloneAVConfig.videoCaptureHeight = this.videoCaptureHeight;
        cloneAVConfig.videoFrameRate = this.videoFrameRate;
        cloneAVConfig.videoTargetBitrate = this.videoTargetBitrate;
        cloneAVConfig.videoMinBitrate = this.videoMinBitrate;
        cloneAVConfig.videoDegradationPreference = this.videoDegradationPreference;
        cloneAVConfig.audioBitrate = this.audioBitrate;
        cloneAVConfig.audioEncoderMode = this.audioEncoderMode;
        return cloneAVConfig;
    }

    private int getAudioEncoderModeOrdinal() {
        return this.audioEncoderMode.ordinal();
    }

    @Override
    public boolean equals(Object rhs) {
        boolean z = true;
        if (this == rhs) {
            return true;
        }
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }
        LVAVConfig other = (LVAVConfig) rhs;
        if (this.videoEncodeWidth != other.videoEncodeWidth || this.videoEncodeHeight != other.videoEncodeHeight || this.videoCaptureWidth != other.videoCaptureWidth || this.videoCaptureHeight != other.videoCaptureHeight || this.videoFrameRate != other.videoFrameRate || this.videoTargetBitrate != other.videoTargetBitrate || this.videoMinBitrate != other.videoMinBitrate || this.videoDegradationPreference != other.videoDegradationPreference || this.audioBitrate != other.audioBitrate || this.audioEncoderMode != other.audioEncoderMode) {
            z = false;
        }
        return z;
    }

    public int getAudioBitrate() {
        return this.audioBitrate;
    }

    public LVConstants.LVAudioEncoderMode getAudioEncoderMode() {
        return this.audioEncoderMode;
    }

    public int getVideoCaptureHeight() {
        return this.videoCaptureHeight;
    }

    public int getVideoCaptureWidth() {
        return this.videoCaptureWidth;
    }

    public int getVideoDegradationPreference() {
        return this.videoDegradationPreference;
    }

    public int getVideoEncodeHeight() {
        return this.videoEncodeHeight;
    }

    public int getVideoEncodeWidth() {
        return this.videoEncodeWidth;
    }

    public int getVideoFrameRate() {
        return this.videoFrameRate;
    }

    public int getVideoMinBitrate() {
        return this.videoMinBitrate;
    }

    public int getVideoTargetBitrate() {
        return this.videoTargetBitrate;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal configs give equal hashes.
        return Objects.hash(this.videoEncodeWidth, this.videoEncodeHeight, this.videoCaptureWidth, this.videoCaptureHeight, this.videoFrameRate, this.videoTargetBitrate, this.videoMinBitrate, this.videoDegradationPreference, this.audioBitrate, this.audioEncoderMode);
    }

    /**
     * The two audio setters return void, unlike the video setters, so they cannot take part in a
     * setter chain.
     */
    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioEncoderMode(LVConstants.LVAudioEncoderMode audioEncoderMode) {
        this.audioEncoderMode = audioEncoderMode;
    }

    /**
     * Video size setters return this for chaining and store the value with no range check, so 0 or
     * negative sizes are kept as given.
     */
    public LVAVConfig setVideoCaptureHeight(int height) {
        this.videoCaptureHeight = height;
        return this;
    }

    public LVAVConfig setVideoCaptureWidth(int width) {
        this.videoCaptureWidth = width;
        return this;
    }

    /**
     * Any int is stored, even though only DISABLED, MAINTAIN_FRAMERATE and MAINTAIN_RESOLUTION are
     * declared.
     */
    public LVAVConfig setVideoDegradationPreference(@DegradationPreference int prefer) {
        this.videoDegradationPreference = prefer;
        return this;
    }

    public LVAVConfig setVideoEncodeHeight(int height) {
        this.videoEncodeHeight = height;
        return this;
    }

    public LVAVConfig setVideoEncodeWidth(int width) {
        this.videoEncodeWidth = width;
        return this;
    }

    public LVAVConfig setVideoFrameRate(int frameRate) {
        this.videoFrameRate = frameRate;
        return this;
    }

    public LVAVConfig setVideoMinBitrate(int minBitrate) {
        // A value of 0 or less becomes 400000. The value is not compared with the target bitrate:
        // on a 180p config, setVideoMinBitrate(0) stores 400000 while the target stays at 300000.
        if (minBitrate <= 0) {
            minBitrate = 400000;
        }
        this.videoMinBitrate = minBitrate;
        return this;
    }

    public LVAVConfig setVideoTargetBitrate(int targetBitrate) {
        // A value of 0 or less becomes 1000000. For example, setVideoTargetBitrate(0) on a 180p
        // config raises the target from 300000 to 1000000.
        if (targetBitrate <= 0) {
            targetBitrate = 1000000;
        }
        this.videoTargetBitrate = targetBitrate;
        return this;
    }

    @Override
    public String toString() {
        // Writes the nine int fields through the helper in this order: encode width and height,
        // capture width and height, frame rate, target and minimum bitrate, degradation
        // preference, audio bitrate. The encoder mode's own toString and a closing brace follow.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.videoEncodeWidth);
        RendaBexUtils.appendInt("", "", sb, this.videoEncodeHeight);
        RendaBexUtils.appendInt("", "", sb, this.videoCaptureWidth);
        RendaBexUtils.appendInt("", "", sb, this.videoCaptureHeight);
        RendaBexUtils.appendInt("", "", sb, this.videoFrameRate);
        RendaBexUtils.appendInt("", "", sb, this.videoTargetBitrate);
        RendaBexUtils.appendInt("", "", sb, this.videoMinBitrate);
        RendaBexUtils.appendInt("", "", sb, this.videoDegradationPreference);
        RendaBexUtils.appendInt("", "", sb, this.audioBitrate);
        return sb.append(this.audioEncoderMode).append('}').toString();
    }

    /**
     * Marker annotations with no members; the shown code checks no parameter carrying them against
     * the constants above.
     */
    public @interface DegradationPreference {
    }

    public @interface Profile {
    }
}
