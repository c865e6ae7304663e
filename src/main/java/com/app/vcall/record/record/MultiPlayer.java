/*
 * Keeps one SinglePlayer per stream name in a concurrent map and forwards settings to them: the
 * volume listener, per-stream mute, pause and resume. Construction starts a dedicated looper
 * thread with a Handler on it and schedules startRunnable 100 ms later. resume posts flushRunnable
 * on that thread and pause removes it. play turns a type, the low-latency flag, a cid and an ip
 * into a URL, then either reopens the stream's existing player when its URL changed or creates,
 * opens and registers a new one. release cancels both runnables, quits the thread, stops every
 * player and drops all listeners.
 */
package com.app.vcall.record.record;

import android.os.Handler;

import app.crypto6.StringFogDecryptor;
import app.media.frame.AudioParamFrame;
import com.app.common.util.LooperThread;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.FrameProcessor;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class MultiPlayer implements MultiPlayer$PlayerAudioOutputListener {

    public static final String TAG = StringFogDecryptor.decryptPair(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public final AudioParamFrame bufferPool;
    public final LooperThread workerThread;
    public final Handler handler;
    public final String appName;
    /**
     * Copied onto each player that play creates or reopens, which passes it with the SRT flag when
     * the player is opened.
     */
    public final String token;
    public final Runnable flushRunnable;
    /**
     * Keyed by stream name; a concurrent map because play is synchronized while mute, pause,
     * resume, removePlayer and release read or change it without the lock.
     */
    public final ConcurrentHashMap<String, SinglePlayer> players;

    /**
     * Set by pause and release, cleared by resume.
     */
    public boolean paused;
    public boolean started;
    /**
     * Chooses between the two URL bases for types 1 and 2 in play, and prepends a prefix to the ip
     * for type 2; the constructor leaves it false.
     */
    public boolean lowLatency;
    /**
     * When non-zero, applied only to players newly created by play; a player reopened for an
     * existing stream keeps whatever delay it had.
     */
    public int delayMs;
    public int retryCount;

    public MultiPlayer$PlayerVideoOutputListener videoOutputListener;
    public FrameProcessor dataSource;
    public MultiPlayer$audioVolumeListener audioVolumeListener;
    public MultiPlayManager$playQualityListener playQualityListener;

    /**
     * Posted on the worker thread 100 ms after construction; release removes it if it is still
     * pending.
     */
    public final Runnable startRunnable;

    public MultiPlayer(String appName, String token) {
        bufferPool = new AudioParamFrame();
        videoOutputListener = null;
        paused = false;
        started = false;
        retryCount = 0;
        lowLatency = false;
        playQualityListener = null;
        startRunnable = new MultiPlayManager$1(this);
        flushRunnable = new MultiPlayManager$2(this);
        players = new ConcurrentHashMap<>();

        this.appName = appName;
        this.lowLatency = false;
        this.token = token;

        workerThread = new LooperThread(StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ));
        workerThread.start();
        // getLooper is only usable once the thread has been started, so the Handler is built after
        // start(); every runnable posted through it runs on the worker thread.
        handler = new Handler(workerThread.getLooper());

        if (!started) {
            started = true;
            // Removing before posting leaves at most one pending start, even if this block runs
            // again.
            handler.removeCallbacks(startRunnable);
            handler.postDelayed(startRunnable, 100L);
        }
    }

    /**
     * Stored for players created later by play, and also pushed to every player already in the
     * map.
     */
    public final void setAudioVolumeListener(MultiPlayer$audioVolumeListener listener) {
        this.audioVolumeListener = listener;
        for (SinglePlayer player : players.values()) {
            player.volumeListener = listener;
        }
    }

    public final void setMute(int mute, String streamName) {
        if (players != null && players.containsKey(streamName)) {
            SinglePlayer player = players.get(streamName);
            // A player whose stop() has already run is left untouched.
            if (player == null || player.released.get()) {
                return;
            }
            // Kept on the SinglePlayer as well as sent to the native player, so the value is still
            // held there after the native call.
            player.muted = mute;
            IjkMediaPlayer ijkPlayer = player.player;
            if (ijkPlayer != null) {
                try {
                    // A failure from the native call is caught and ignored; the muted field above
                    // is already set.
                    ijkPlayer._setMute(mute);
                } catch (Exception e) {
                    StringFogDecryptor.decryptPair(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    e.toString();
                }
            }
        }
    }

    public final void resume() {
        Collection<SinglePlayer> col = players.values();
        for (SinglePlayer player : col) {
            // Registering this object as audio listener makes each player queue its decoded
            // buffers. Only players present at this moment are registered, because play does not
            // set the audio listener.
            player.audioListener = this;
        }
        this.paused = false;
        if (handler != null) {
            // The flush work runs on the worker thread, not on the caller's thread.
            handler.post(flushRunnable);
        }
        StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
    }

    /**
     * Synchronized so that two calls for the same stream cannot both miss the map lookup and
     * create two players.
     */
    public final synchronized void play(int type, String streamName, String ip, String cid) {
        String url;
        String tag = TAG;
        String label1 = StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        String msg = label1 + streamName + StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ) + ip + StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ) + cid;
        RecordLog.logTagged(tag, msg);

        // Both values come from static getters on the player library. A player opens in SRT mode
        // only when both are non-null.
        String srtTemplate = IjkMediaPlayer.getSrtTemplate();
        String bestIp = IjkMediaPlayer.getBestIp();

        // The ip prefix applies only to type 2 in low-latency mode; type 1 and normal mode keep
        // the ip unchanged.
        if (lowLatency && type == 2) {
            String prefix = StringFogDecryptor.decryptPair(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            ip = prefix + ip;
        }

        String base;
        // A cid shorter than three characters falls back to a base chosen by type. For example,
        // "ab" takes the type branch, while "abc" takes the prefix-plus-cid branch below.
        if (cid == null || cid.length() < 3) {
            if (type == 1) {
                if (lowLatency) {
                    base = StringFogDecryptor.decryptPair(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                } else {
                    base = StringFogDecryptor.decryptPair(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                }
            } else if (type == 2) {
                if (lowLatency) {
                    base = StringFogDecryptor.decryptPair(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                } else {
                    base = StringFogDecryptor.decryptPair(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                }
            } else {
                // Types other than 1 or 2 use the short cid itself as the base.
                base = cid;
            }
        } else {
            base = StringFogDecryptor.decryptPair(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            base = base + cid;
        }

        // The final URL is the base, a separator, the ip and a suffix, in that order.
        url = base + StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ) + ip + StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );

        boolean hasBest = bestIp != null;
        boolean useSrtTemplate = srtTemplate != null;
        String finalUrl = url;

        // For a known stream the player is reopened only when the URL differs. Its listeners and
        // delay are not reapplied, and an unchanged URL makes this call do nothing.
        if (players.containsKey(streamName)) {
            SinglePlayer player = players.get(streamName);
            if (!player.url.equals(finalUrl)) {
                if (finalUrl != null) {
                    player.playUrl = finalUrl;
                }
                player.token = token;
                player.useSrt = hasBest && useSrtTemplate;
                player.open(finalUrl);
            }
            return;
        }

        SinglePlayer player = new SinglePlayer(streamName, finalUrl);
        if (finalUrl != null) {
            player.playUrl = finalUrl;
        }
        player.token = token;
        player.useSrt = hasBest && useSrtTemplate;
        // open runs before the listeners are assigned, so output callbacks that arrive first see
        // null listeners and deliver nothing.
        player.open(finalUrl);
        player.videoListener = videoOutputListener;
        player.volumeListener = audioVolumeListener;
        if (delayMs != 0) {
            player.setDelay(delayMs);
        }
        // The player enters the map only after it has been opened; until then mute and
        // removePlayer cannot find it.
        players.put(streamName, player);
    }

    public final void release() {
        if (handler != null) {
            handler.removeCallbacks(startRunnable);
        }
        started = false;
        // quitSafely lets messages already due run and then ends the looper; nothing posted
        // afterwards will run.
        workerThread.quitSafely();
        paused = true;

        if (!players.isEmpty()) {
            // Removing entries while iterating is allowed on a ConcurrentHashMap, whose iterators
            // do not throw ConcurrentModificationException.
            for (Map.Entry<String, SinglePlayer> entry : players.entrySet()) {
                SinglePlayer value = entry.getValue();
                players.remove(entry.getKey());
                value.stop();
            }
            players.clear();
        }

        videoOutputListener = null;
        dataSource = null;
        audioVolumeListener = null;
        playQualityListener = null;

        if (handler != null) {
            // flushRunnable is removed here as well, mirroring pause.
            handler.removeCallbacks(flushRunnable);
        }
    }

    public final void pause() {
        Collection<SinglePlayer> col = players.values();
        for (SinglePlayer player : col) {
            // clearAudio unregisters the audio listener and drops queued buffers, so no audio
            // piles up while paused.
            player.clearAudio();
        }
        this.paused = true;
        if (handler != null) {
            handler.removeCallbacks(flushRunnable);
        }
        StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
    }

    public final void removePlayer(String streamName) {
        if (players.containsKey(streamName)) {
            SinglePlayer player = players.get(streamName);
            // The entry is removed before stop, so a later play for this name builds a fresh
            // player instead of finding the stopped one.
            players.remove(streamName);
            if (player != null) {
                player.stop();
            }
        }
    }

    @Override
    public final void playerAudioOutput(String streamName, int sampleRate, int channels, byte[] data) {
    }
}
