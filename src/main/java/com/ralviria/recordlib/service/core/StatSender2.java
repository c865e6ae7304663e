package com.ralviria.recordlib.service.core;

import android.os.SystemClock;

/** What the stream sender has pushed since it connected: frames and bytes per stream, and the send rate. */
public class StatSender2 {
    public long startTimeMs;
    public long videoFrames;
    public long audioFrames;
    public long videoBytes;
    public long audioBytes;
    public long failedFrames;

    public synchronized void reset() {
        startTimeMs = SystemClock.elapsedRealtime();
        videoFrames = 0;
        audioFrames = 0;
        videoBytes = 0;
        audioBytes = 0;
        failedFrames = 0;
    }

    public synchronized void onFrameSent(boolean video, int bytes) {
        if (bytes < 0) {
            failedFrames++;
        } else if (video) {
            videoFrames++;
            videoBytes += bytes;
        } else {
            audioFrames++;
            audioBytes += bytes;
        }
    }

    /** Average send rate in kbit/s since the start. */
    public synchronized long getBitrateKbps() {
        long elapsed = SystemClock.elapsedRealtime() - startTimeMs;
        return elapsed <= 0 ? 0 : (videoBytes + audioBytes) * 8 / elapsed;
    }
}
