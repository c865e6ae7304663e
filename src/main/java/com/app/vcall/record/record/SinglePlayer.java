/*
 * Wraps one native player for one stream. open builds a freshly configured native player, hands
 * the previous one to a background close task and registers this object for decoded video and
 * audio. Audio buffers are queued for pollAudioData while an audio listener is set. When a volume
 * listener is set, the buffers are also measured for loudness, and a peak is reported every tenth
 * non-silent buffer. Video frames are copied into a single reused VideoFrame2 and passed to the
 * video listener. stop sets released, after which open, setDelay and the owner's mute call do
 * nothing.
 */
package com.app.vcall.record.record;

import android.os.Handler;
import android.os.SystemClock;

import app.crypto6.StringFogDecryptor;
import app.media.frame.VideoFrame2;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.NetTimeHelper;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.FrameData;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class SinglePlayer implements
        IjkMediaPlayer.OnVideoDataOutputListener,
        IjkMediaPlayer.OnAudioDataOutputListener {

    public static final String TAG = StringFogDecryptor.decryptPair(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );

    public IjkMediaPlayer player;
    public String url;
    /**
     * Non-zero means muted; set by the owning MultiPlayer.
     */
    public int muted;
    public String playUrl;
    public MultiPlayer$PlayerVideoOutputListener videoListener;
    public final VideoFrame2 videoFrame;
    public MultiPlayer$audioVolumeListener volumeListener;
    public MultiPlayer$PlayerAudioOutputListener audioListener;
    /**
     * Filled by the audio callback only while audioListener is non-null; drained by pollAudioData
     * and emptied by clearAudio.
     */
    public final ConcurrentLinkedQueue<byte[]> audioQueue;
    public boolean inited;
    /**
     * Atomic because stop can run on a different thread from open, setDelay and the owner's
     * checks.
     */
    public final AtomicBoolean released;
    /**
     * When non-zero, open reapplies it to each new native player.
     */
    public int delay;
    public final PlaybackStats stats;
    public long audioTimestamp;
    public long videoTimestamp;
    /**
     * Built with the Looper of the constructing thread, which must therefore have one; stop clears
     * all its pending work.
     */
    public final Handler handler;
    public final String streamName;
    public boolean useSrt;
    /**
     * Guards open, so the replacement of the native player is never interleaved.
     */
    public final Object lock;
    public final long createdAt;
    /**
     * channelCount and sampleRate start at 2 and 44100 and follow the format of the latest audio
     * callback.
     */
    public int channelCount;
    public int sampleRate;
    /**
     * Reused across callbacks and only ever grown, so only its first remaining bytes belong to the
     * current buffer.
     */
    public byte[] audioBuffer;
    public int frameCount;
    public double peakVolume;
    /**
     * Starts at 1, so the first report comes after nine non-silent buffers; after each report it
     * restarts at 0, so later reports come after ten.
     */
    public int volumeSamples;
    public String token;
    public final IMediaPlayer.OnInfoListener infoListener;
    public final IMediaPlayer.OnErrorListener errorListener;
    public final IjkMediaPlayer.OnNativeInvokeListener nativeInvokeListener;

    public SinglePlayer(String streamName, String url) {
        player = null;
        this.url = null;
        muted = 0;
        playUrl = null;
        videoListener = null;
        videoFrame = new VideoFrame2();
        volumeListener = null;
        audioListener = null;
        audioQueue = new ConcurrentLinkedQueue<>();
        inited = false;
        released = new AtomicBoolean(false);
        delay = 0;
        stats = new PlaybackStats();
        audioTimestamp = 0L;
        videoTimestamp = 0L;
        handler = new Handler();
        useSrt = false;
        lock = new Object();
        channelCount = 2;
        sampleRate = 44100;
        frameCount = 0;
        peakVolume = 0.0;
        volumeSamples = 1;
        infoListener = new MultiPlayer$1(this);
        errorListener = new MultiPlayer$2(this);
        nativeInvokeListener = new MultiPlayer$3(this);

        this.streamName = streamName;
        this.url = url;
        this.createdAt = SystemClock.elapsedRealtime();
    }

    /**
     * Every option goes to category 4 except one, which goes to category 1; in the player library
     * these are the player and format option categories.
     */
    public static IjkMediaPlayer createPlayer() {
        IjkMediaPlayer ijk = new IjkMediaPlayer();
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 0L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 0L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 842225234L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 0L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 1L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 1L);
        ijk.setOption(1,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 0L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 1L);
        ijk.setOption(4,
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), 0L);
        return ijk;
    }

    @Override
    public final void onAudioDataOutput(int channels, int sampleRate, ByteBuffer data) {
        byte[] buffer;

        if (channels != this.channelCount) {
            this.channelCount = channels;
        }
        if (sampleRate != this.sampleRate) {
            this.sampleRate = sampleRate;
        }

        // With no listener the buffer is never read, and the format fields above are still
        // updated.
        if (audioListener == null && volumeListener == null) {
            return;
        }

        int remaining = data.remaining();
        // A larger buffer replaces the array; a smaller one reuses it.
        if (this.audioBuffer == null) {
            this.audioBuffer = new byte[remaining];
        } else {
            buffer = this.audioBuffer;
            if (buffer.length < remaining) {
                this.audioBuffer = new byte[remaining];
            }
        }
        data.get(this.audioBuffer, 0, remaining);

        if (audioListener != null) {
            audioQueue.add(this.audioBuffer);
        }

        if (volumeListener == null) {
            return;
        }

        // Rough loudness in dB over 16-bit little-endian PCM samples
        buffer = this.audioBuffer;
        double sum = 0.0;
        int i = 0;
        while (i < remaining) {
            // Each sample is read as unsigned. Values of 32768 or more are negative, so 65535 -
            // value gives their magnitude minus one; for example, bytes FF FF give 65535, which
            // becomes 0.
            int value = (buffer[i] & 0xFF) + ((buffer[i + 1] & 0xFF) << 8);
            int valueMinus = 65535 - value;
            if (value >= 32768) {
                value = valueMinus;
            }
            sum += Math.abs(value);
            i += 2;
        }

        // Example: 4 bytes holding samples 1000 and 1000 give sum 2000, 2000/4/2 + 1 = 251, and
        // 10·log10(251) ≈ 24.0. An empty buffer makes sum/remaining NaN, so neither comparison
        // below passes.
        double db = 10.0 * Math.log10((sum / remaining) / 2.0 + 1.0);
        // Silent buffers give exactly 0 dB and are not counted.
        if (db > 0.0) {
            volumeSamples++;
        }
        if (db > peakVolume) {
            peakVolume = db;
        }
        // Report the peak once every ten buffers
        if (volumeSamples == 10) {
            MultiPlayer$audioVolumeListener listener = volumeListener;
            // The peak is truncated to an int and lowered by 13, so a 24.0 dB peak is reported as
            // 11.
            listener.audioVolume(streamName, (int) peakVolume - 13);
            peakVolume = 0.0;
            volumeSamples = 0;
        }
    }

    @Override
    public final void onVideoDataOutput(int bitrate, int frameRate, ByteBuffer data) {
        if (videoListener != null) {
            FrameData frameData = FrameData.DEFAULT_FRAME;
            long timestamp = System.nanoTime();
            // The same frame object is refilled for every frame, so the listener's copy is
            // overwritten by the next callback. The timestamp is the arrival time from
            // System.nanoTime.
            VideoFrame2 videoFrame = this.videoFrame;
            videoFrame.readFrom(data);
            videoFrame.setBitrate(bitrate);
            videoFrame.frameRate = frameRate;
            videoFrame.enabled = false;
            videoFrame.rotation = 180;
            videoFrame.timestamp = timestamp;
            videoFrame.codec = streamName;
            videoFrame.layers = 4;

            videoListener.playerVideoOutput(videoFrame);

            if (frameCount < 20) {
                System.nanoTime();
            }
            // Counts frames handed to the listener.
            frameCount++;
        } else {
            StringFogDecryptor.decryptPair(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
        }
    }

    public final byte[] pollAudioData() {
        // Returns null when there is no native player, after stop, or while the native player is
        // not playing.
        if (player == null || released.get() || !player.isPlaying()) {
            return null;
        }
        ConcurrentLinkedQueue<byte[]> queue = this.audioQueue;
        // Wait briefly for the decoder when nothing is queued yet
        if (queue.peek() == null) {
            try {
                // The wait is a single 2 ms sleep, so the poll below can still return null. An
                // interrupt only prints a stack trace.
                Thread.sleep(2L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return queue.poll();
    }

    public final void clearAudio() {
        // The listener is cleared before the queue so later callbacks stop adding buffers.
        audioListener = null;
        StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        audioQueue.size();
        audioQueue.clear();
    }

    public final void setDelay(int delayMs) {
        // Does nothing after stop or before open has created a native player, and the value is not
        // stored in the delay field.
        if (released.get()) {
            return;
        }
        if (player != null) {
            StringFogDecryptor.decryptPair(
                    LiveStringUtils.callWithLoginCheck("", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""),
                    StringDecryptor.decrypt("", "")
            );
            try {
                // The current network time is sent with the delay. Any exception is caught and
                // ignored.
                player.setDelayMS(delayMs, NetTimeHelper.getNetworkTime());
            } catch (Exception e) {
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                e.toString();
            }
        }
    }

    public final void open(String url) {
        String tag = TAG;
        String msg = StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        RecordLog.logTagged(tag, msg);

        synchronized (lock) {
            // The URL is stored even after release, so the field always holds the last requested
            // URL.
            this.url = url;
            if (released.get()) {
                return;
            }
            IMediaPlayer oldPlayer = player;
            if (oldPlayer != null) {
                // The old native player is stopped here, under the lock, and handed to a
                // background task for closing, so open does not wait for the close.
                oldPlayer.stop();
                MultiPlayer$CloseVideoRunnable closeRunnable = new MultiPlayer$CloseVideoRunnable(player);
                player = null;
                BackgroundTasks.executeTask(closeRunnable);
            }
            String label = StringFogDecryptor.decryptPair(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            ) + this.url;
            RecordLog.logTagged(tag, label);

            IjkMediaPlayer ijk = createPlayer();
            player = ijk;
            // SRT mode and the token must be set before the data source and prepareAsync.
            ijk.setPlayWithSrt(useSrt, token);
            // 3 is Android's music audio stream type.
            player.setAudioStreamType(3);
            player.setScreenOnWhilePlaying(true);
            if (muted != 0) {
                boolean isIjk = player instanceof IjkMediaPlayer;
            }
            try {
                // A failing data source is only logged; prepareAsync below still runs.
                player.setDataSource(this.url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Listeners are attached before prepareAsync, so none of the player's callbacks are
            // missed.
            player.setOnVideoDataOutputListener(this);
            player.setOnAudioDataOutputListener(this);
            player.setOnErrorListener(errorListener);
            player.setOnInfoListener(infoListener);
            player.setOnNativeInvokeListener(nativeInvokeListener);
            if (delay != 0) {
                setDelay(delay);
            }
            try {
                player.prepareAsync();
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError during preparation is recorded and swallowed, leaving the
                // player unprepared.
                FireBaseCrashUtil.recordException(e);
            }
        }
    }

    public final void stop() {
        StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        // released is set first, so open, setDelay and the owner's mute check stop touching the
        // player while it is being torn down.
        released.set(true);
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.stop();
        }
        // Closing runs on a background task, as in open, and the field is cleared afterwards.
        BackgroundTasks.executeTask(new MultiPlayer$CloseVideoRunnable(player));
        player = null;
    }
}
