package com.app.vcall.record.record;

public final class PlaybackStats {
    public double durationSeconds;
    public double positionSeconds;
    public long startNanos;
    public long endNanos;
}
