/*
 * Runs as a one-second repeating task for a MultiPlayer. While the player is started and not
 * paused, it aligns every player to the main stream's delay. On every third tick it samples each
 * player's frame rates, bitrate and loss rate and reports them to the quality listener, then it
 * reposts itself on the shared handler. It reads and writes MultiPlayer's players map, delayMs and
 * retryCount, as well as per-player counters, so it expects to run on that handler's thread.
 */
package com.app.vcall.record.record;

import android.os.Handler;
import android.os.SystemClock;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class MultiPlayManager$1 implements Runnable {

    /**
     * The MultiPlayer whose state this task reads and updates.
     */
    final MultiPlayer this$0;

    public MultiPlayManager$1(MultiPlayer multiPlayer) {
        this.this$0 = multiPlayer;
    }

    @Override
    public void run() {
        // Once the player is stopped or paused, the repost at the end is skipped, so the repeating
        // task stops.
        if (this$0.started && !this$0.paused) {
            // Delay alignment happens only once: after delayMs becomes nonzero this block is
            // skipped, and a lone player never enters it.
            if (this$0.players.size() > 1 && this$0.delayMs == 0) {
                // The main player is looked up by appName; if it is absent, delayMs stays 0 and
                // the lookup is tried again on the next tick.
                SinglePlayer singlePlayer = this$0.players.get(this$0.appName);
                if (singlePlayer != null) {
                    this$0.delayMs = singlePlayer.delay;
                }
                // Apply the main stream's delay to every player
                if (this$0.delayMs > 0 && !this$0.players.isEmpty()) {
                    for (SinglePlayer player : this$0.players.values()) {
                        player.setDelay(this$0.delayMs);
                    }
                }
            }
            if (!this$0.players.isEmpty()) {
                MultiPlayer multiPlayer = this$0;
                multiPlayer.retryCount++;
                // Stats are sampled on ticks 1, 4, 7 and so on, so with the one-second repost they
                // reach the listener about every three seconds.
                if (multiPlayer.retryCount % 3 == 1) {
                    for (Map.Entry entry : this$0.players.entrySet()) {
                        String streamKey = (String) entry.getKey();
                        SinglePlayer player = (SinglePlayer) entry.getValue();
                        MultiPlayManager$playQualityListener listener = this$0.playQualityListener;
                        if (listener != null) {
                            PlaybackStats playbackStats = player.stats;
                            if (!player.released.get()) {
                                IjkMediaPlayer ijkMediaPlayer = player.player;
                                if (ijkMediaPlayer != null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long trafficStatisticByteCount = ijkMediaPlayer.getTrafficStatisticByteCount();
                                    // On the first sample the measuring interval starts at the
                                    // player's creation time.
                                    if (player.videoTimestamp == 0) {
                                        player.videoTimestamp = player.createdAt;
                                    }
                                    // Bitrate in kbit/s since the previous sample
                                    double elapsedMs = elapsedRealtime - player.videoTimestamp;
                                    double bitsReceived = (trafficStatisticByteCount - player.audioTimestamp) * 8;
                                    long bitrate = (long) ((bitsReceived / 1024.0d) / elapsedMs * 1000.0d);
                                    // Both counters are saved so the next sample measures only the
                                    // new interval; videoTimestamp holds a time and audioTimestamp
                                    // holds the previous byte count.
                                    player.videoTimestamp = elapsedRealtime;
                                    player.audioTimestamp = trafficStatisticByteCount;
                                    playbackStats.frameRate = ijkMediaPlayer.getVideoOutputFramesPerSecond();
                                    playbackStats.decodeFrameRate = ijkMediaPlayer.getVideoDecodeFramesPerSecond();
                                    playbackStats.bitrate = bitrate;
                                    playbackStats.lossRate = ijkMediaPlayer.getSrtLossrate();
                                    StringCodec.decryptPair(LiveStringUtils.concat("", "",
                                            LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                                            "", ""), StringDecryptor.decrypt("", ""));
                                }
                            }
                            // A released player is still reported, with the stats object holding
                            // its last sampled values.
                            listener.onPlayQuality(streamKey, playbackStats);
                        }
                    }
                }
                Handler handler = this$0.handler;
                // Without a handler the task is not reposted and sampling stops.
                if (handler != null) {
                    handler.postDelayed(this$0.startRunnable, 1000);
                }
            }
        }
    }
}
