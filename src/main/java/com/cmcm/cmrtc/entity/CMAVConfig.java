/*
 * Holds one set of capture and encode video settings as seven plain int fields with getter/setter
 * pairs. No setter checks its argument, so zero (the default) or negative values are stored as
 * given. toString reports all seven fields.
 */
package com.cmcm.cmrtc.entity;

public class CMAVConfig {
    /**
     * Encode size and capture size are separate fields; nothing here links them or checks that
     * they match.
     */
    private int encode_width;
    private int encode_height;
    private int capture_width;
    private int capture_height;
    private int fps;
    /**
     * Push and minimum bitrate are set independently, and no setter enforces that min_bitrate
     * stays at or below push_bitrate.
     */
    private int push_bitrate;
    private int min_bitrate;

    public void setEncodeWidth(int width) {
        this.encode_width = width;
    }

    public int getEncodeWidth() {
        return encode_width;
    }

    public void setEncodeHeight(int height) {
        this.encode_height = height;
    }

    public int getEncodeHeight() {
        return encode_height;
    }

    public int getCaptureWidth() {
        return capture_width;
    }

    public void setCaptureWidth(int capture_width) {
        this.capture_width = capture_width;
    }

    public int getCaptureHeight() {
        return capture_height;
    }

    public void setCaptureHeight(int capture_height) {
        this.capture_height = capture_height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getPushBitrate() {
        return push_bitrate;
    }

    public void setPushBitrate(int push_bitrate){
        this.push_bitrate = push_bitrate;
    }
    public void setMinBitrate(int minBitrate){
        this.min_bitrate = minBitrate;
    }

    public int getMinBitrate(){
        return this.min_bitrate;
    }

    @Override
    public String toString() {
        // Uses the underscore field names, e.g. a fresh object prints "CMAVConfig{encode_width=0,
        // encode_height=0, ...}".
        return "CMAVConfig{" +
                "encode_width=" + encode_width +
                ", encode_height=" + encode_height +
                ", capture_width=" + capture_width +
                ", capture_height=" + capture_height +
                ", fps=" + fps +
                ", push_bitrate=" + push_bitrate +
                ", min_bitrate=" + min_bitrate +
                '}';
    }
}
