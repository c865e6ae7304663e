package com.torrovex.video.chat.stats;

import app.chat.stats.IMStatsRecorder;

/** The IM statistics of the live rooms: the recorder that keeps them. */
public final class IMStats {
    private IMStats() {
    }

    public static IMStatsRecorder getInstance() {
        return IMStatsRecorder.getInstance();
    }
}
