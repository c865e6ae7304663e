package com.app.vcall.record.record;

/** One sample of a pulled stream's play quality, as the multi-player measures it each second. */
public final class PlaybackStats {
    /** Frames shown per second. */
    public double frameRate;
    /** Frames decoded per second. */
    public double decodeFrameRate;
    /** Received bitrate in kbit/s since the previous sample. */
    public long bitrate;
    /** Loss rate the player reports for the stream. */
    public double lossRate;
    /** Play position in seconds. */
    public double playTime;
}
