/*
 * Callback receiving a player's map key with its latest sampled playback stats.
 */
package com.app.vcall.record.record;

public interface MultiPlayManager$playQualityListener {
    void onPlayQuality(String str, PlaybackStats playbackStats);
}
