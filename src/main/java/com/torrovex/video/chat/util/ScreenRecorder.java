/*
 * startRecording builds everything in order: the worker threads, the projection, the muxer, the
 * AVC encoder and its input surface, and with a record client the AAC encoder, its thread and the
 * PCM listener. Only then does it set state 1 and start capture. startMuxer holds the muxer back
 * until each track in use is added. stopRecording sets stopping and queues the audio end and the
 * video end on their threads, after an optional cover still. finishAndReport runs once, tears down
 * audio, capture and muxer, and reports on the main thread. lock guards the codecs and muxer that
 * the main, video and audio threads share.
 */
package com.torrovex.video.chat.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.obleno.recordlib.service.core.KsyRecordClient;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records the screen of a live room into an mp4: the media projection feeds a virtual display
 * that draws into an AVC encoder's surface, and the broadcast's PCM audio (from the record
 * client) goes through an AAC encoder; both tracks are muxed. Video is drained by
 * {@link ScreenRecorder$1} on the video thread, audio by {@link ScreenRecorder$AudioDrainHandler}.
 * With saveCover, a still of the screen is written to {@link #secondaryPath} when recording stops.
 */
public class ScreenRecorder {

    public static final String logTag = "ScreenRecorder";
    public static final int MAX_CHUNK_SIZE = 1024 * 1024;
    public static final int ERROR_EVENT_TYPE = 1021;
    public static final int ERROR_EVENT_CODE = 1;
    /** State before start: 0 idle, 1 recording, 2 finished. */
    public static final int defaultState = 0;

    /**
     * 2 Mbit/s at 30 fps, with a key frame every second (KEY_I_FRAME_INTERVAL 1).
     */
    private static final int VIDEO_BIT_RATE = 2_000_000;
    private static final int VIDEO_FRAME_RATE = 30;
    /**
     * Width cap: a 1080-wide screen records 720 wide, and the height keeps the screen's aspect
     * ratio.
     */
    private static final int MAX_VIDEO_WIDTH = 720;
    /**
     * How long stopRecording waits for a frame for the cover before it ends the recording anyway.
     */
    private static final long COVER_TIMEOUT_MS = 1000;
    /**
     * Static, so it is shared by every recorder; it is guarded by synchronizing on itself and
     * emptied at each start.
     */
    private static final HashSet<String> pendingDeletes = new HashSet<>();

    /**
     * Guards the codecs, the muxer and its flags, which the main, video and audio threads all
     * touch.
     */
    public final Object lock = new Object();
    public final Context context;
    public final ScreenRecorder$RecordCallback recordCallback;
    public final KsyRecordClient recordClient;
    public final boolean saveCover;
    /** Context that owns the projection (the foreground service), else {@link #context}. */
    public Context hostContext;
    /**
     * Thread that receives the projection callback; startRecording falls back to the main thread
     * when it is unset.
     */
    public Handler callbackHandler;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * The screen capture grant handed to getMediaProjection; without resultData the start fails at
     * once.
     */
    public int resultCode;
    public Intent resultData;

    /**
     * Volatile because onAudioDataOutput reads it on the caller's thread while the main and video
     * threads write it.
     */
    public volatile int state = defaultState;
    public volatile boolean stopping = false;
    public String path;
    public String secondaryPath;

    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public MediaCodec videoEncoder;
    public MediaCodec audioEncoder;
    public Surface inputSurface;
    public MediaMuxer muxer;
    public MediaFormat audioFormat;
    public final MediaCodec.BufferInfo videoBufferInfo = new MediaCodec.BufferInfo();
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    /**
     * -1 until the muxer has added the track.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    public boolean videoTrackAdded = false;
    public boolean audioTrackAdded = false;
    public volatile boolean muxerStarted = false;
    public boolean videoEosWritten = false;
    public boolean audioEosWritten = false;
    public int pendingDrainCount = 0;
    public long recordStartNanos;
    /** Presentation time of the next PCM chunk, in microseconds. */
    public long baseTimeNanos = 0;
    public long audioTimestamp = 0;
    /**
     * Used to configure the AAC encoder: 44.1 kHz mono.
     */
    public int audioSampleRate = 44100;
    public int audioChannels = 1;

    public HandlerThread videoThread;
    public HandlerThread audioThread;
    public Handler videoHandler;
    public ScreenRecorder$AudioDrainHandler audioHandler;
    public final Runnable drainVideoTask = new ScreenRecorder$1(this);
    /**
     * Lets finishAndReport run only once, although the cover path can reach it from both the frame
     * listener and its timeout.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private int width;
    private int height;

    public ScreenRecorder(Context context, ScreenRecorder$RecordCallback callback, KsyRecordClient client,
                          boolean saveCover) {
        this.context = context;
        this.recordCallback = callback;
        this.recordClient = client;
        this.saveCover = saveCover;
    }

    /** True for a recorded file that exists and holds data. */
    public static boolean isUsableFile(String path) {
        // A null or empty path is rejected without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // A zero-length file, such as a muxer that never started, counts as unusable.
        return file.exists() && file.isFile() && file.length() > 0;
    }

    /**
     * Both of these helpers apply exactly the isUsableFile test.
     */
    public static boolean isRecordFileValid(String path) {
        return isUsableFile(path);
    }

    public static boolean isFileValid(String path) {
        return isUsableFile(path);
    }

    /** Remembers a file that could not be deleted; the next recording tries again. */
    public static void addPendingDelete(String path) {
        synchronized (pendingDeletes) {
            pendingDeletes.add(path);
        }
    }

    public boolean isRecording() {
        return state == 1;
    }

    public void startRecording() {
        // Ignored while recording; a finished recorder (state 2) can start again and builds fresh
        // objects.
        if (state == 1) {
            return;
        }
        HashSet<String> toDelete;
        // The set is copied and cleared under its lock, so the deletes run outside it on a worker
        // thread; paths added afterwards wait for the next start.
        synchronized (pendingDeletes) {
            toDelete = new HashSet<>(pendingDeletes);
            pendingDeletes.clear();
        }
        if (!toDelete.isEmpty()) {
            new Thread(new ScreenRecorder$DeleteVideoTask(toDelete)).start();
        }
        try {
            // The manager comes from the owning context. A missing manager or grant reports
            // failure before any thread or file exists.
            Context owner = hostContext != null ? hostContext : context;
            MediaProjectionManager manager =
                    (MediaProjectionManager) owner.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            if (manager == null || resultData == null) {
                recordCallback.onRecordFailed();
                return;
            }
            videoThread = new HandlerThread(logTag + "-video");
            videoThread.start();
            videoHandler = new Handler(videoThread.getLooper());
            if (callbackHandler == null) {
                callbackHandler = uiHandler;
            }
            mediaProjection = manager.getMediaProjection(resultCode, resultData);
            if (mediaProjection != null) {
                // Registered on callbackHandler, so ScreenRecorder$2 runs on that thread.
                mediaProjection.registerCallback(new ScreenRecorder$2(this), callbackHandler);
            }

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example: 1080x2340 gives width min(1080, 720) = 720 and height 2340 * 720 / 1080 =
            // 1560. Clearing the low bit keeps both sides even, as 4:2:0 video needs. The long
            // product avoids int overflow, and max(…, 1) avoids dividing by zero.
            width = Math.min(metrics.widthPixels, MAX_VIDEO_WIDTH) & ~1;
            height = ((int) ((long) metrics.heightPixels * width / Math.max(metrics.widthPixels, 1))) & ~1;
            File dir = context.getExternalFilesDir(null);
            // getExternalFilesDir can return null when shared storage is unavailable; the cache
            // dir is used then.
            if (dir == null) {
                dir = context.getCacheDir();
            }
            // One timestamp names both the mp4 and the png, so they share a stem.
            long now = System.currentTimeMillis();
            path = new File(dir, "record_" + now + ".mp4").getAbsolutePath();
            secondaryPath = saveCover ? new File(dir, "record_" + now + ".png").getAbsolutePath() : null;
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            MediaFormat videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            // Surface input: frames arrive through createInputSurface, which must come after
            // configure and before start.
            videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, VIDEO_BIT_RATE);
            videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, VIDEO_FRAME_RATE);
            videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            videoEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            videoEncoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = videoEncoder.createInputSurface();
            videoEncoder.start();

            // Without a record client there is no audio track, and startMuxer waits for video
            // alone.
            if (recordClient != null) {
                audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, audioSampleRate, audioChannels);
                audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64_000);
                audioEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                audioEncoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                audioEncoder.start();
                audioThread = new HandlerThread(logTag + "-audio");
                audioThread.start();
                audioHandler = new ScreenRecorder$AudioDrainHandler(this, audioThread.getLooper());
                recordClient.setPcmOutputListener(new ScreenRecorder$11(this));
            }

            // PCM that arrives before state becomes 1 is dropped by onAudioDataOutput. Clearing
            // stopping here keeps an earlier stop from carrying over.
            recordStartNanos = SystemClock.elapsedRealtimeNanos();
            stopping = false;
            state = 1;
            // ScreenRecorder$3 runs right here, on the calling thread, with the size, density and
            // encoder surface.
            new ScreenRecorder$3(this, width, height, metrics.densityDpi, inputSurface).run();
        } catch (Exception e) {
            // A failed setup tears down whatever was built and discards the file;
            // finishMuxer(true) deletes path and leaves state at 2.
            e.printStackTrace();
            stopAudioRecording();
            releaseCapture();
            finishMuxer(true);
            recordCallback.onRecordFailed();
        }
    }

    /** PCM of the broadcast, handed on to the audio encoder thread. */
    public void onAudioDataOutput(int bitDepth, int sampleRate, ByteBuffer buffer) {
        // Read once, so the check and the send use the same handler.
        ScreenRecorder$AudioDrainHandler handler = audioHandler;
        if (state != 1 || handler == null || buffer == null) {
            return;
        }
        // The direct copy belongs to the audio thread alone, and duplicate leaves the caller's
        // position untouched. Example: 4096 bytes remaining give a 4096-byte copy, flipped to
        // position 0 and limit 4096, and sent as message 4.
        ByteBuffer source = buffer.duplicate();
        ByteBuffer copy = ByteBuffer.allocateDirect(source.remaining());
        copy.put(source);
        copy.flip();
        handler.obtainMessage(4, copy).sendToTarget();
    }

    /** Starts the muxer once every track that is recorded has been added. */
    public void startMuxer() {
        synchronized (lock) {
            // The muxer may start only after every track is added. With audio, the first track's
            // call returns here, and the second one starts it. A failed start leaves muxerStarted
            // false, so finishMuxer skips stop.
            if (muxer == null || muxerStarted || !videoTrackAdded || (audioEncoder != null && !audioTrackAdded)) {
                return;
            }
            try {
                muxer.start();
                muxerStarted = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the recording. With save, the file (and the cover, when asked for) is handed to the
     * callback; without, it is deleted.
     */
    public void stopRecording(final boolean save) {
        if (state != 1) {
            return;
        }
        // ScreenRecorder$10 goes onto the audio queue behind the PCM chunks already queued, so
        // those are handled first.
        stopping = true;
        if (audioHandler != null) {
            audioHandler.post(new ScreenRecorder$10(this));
        }
        // Reset so that the finishAndReport of this stop can pass its guard.
        finished.set(false);
        if (save && saveCover && virtualDisplay != null) {
            // A one-image RGBA reader at the recording size. Pointing the virtual display at its
            // surface takes the frames away from the encoder.
            ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            reader.setOnImageAvailableListener(r -> {
                Image image = r.acquireLatestImage();
                // The first frame wins: the listener is removed, the still is saved, then
                // ScreenRecorder$9 and finishAndReport are queued in that order on the video
                // thread.
                r.setOnImageAvailableListener(null, null);
                new ScreenRecorder$SaveTask(this, image).run();
                videoHandler.post(new ScreenRecorder$9(this));
                videoHandler.post(() -> {
                    finishAndReport(true);
                    r.close();
                });
            }, videoHandler);
            virtualDisplay.setSurface(reader.getSurface());
            // Without a new frame the screen gives no still: the recording ends without a cover.
            videoHandler.postDelayed(new ScreenRecorder$9(this), COVER_TIMEOUT_MS);
            // Whichever of the frame or this timeout reaches finishAndReport first does the work;
            // the other returns through the finished flag.
            videoHandler.postDelayed(() -> {
                finishAndReport(true);
                reader.close();
            }, COVER_TIMEOUT_MS);
            return;
        }
        // Without a cover, ScreenRecorder$9 then finishAndReport run in that order on the video
        // thread.
        videoHandler.post(new ScreenRecorder$9(this));
        videoHandler.post(() -> finishAndReport(save));
    }

    private void finishAndReport(boolean save) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        stopAudioRecording();
        releaseCapture();
        // Without save the file is discarded and nothing is reported.
        finishMuxer(!save);
        final String file = path;
        if (save) {
            // Reported on the main thread. A file without data reports failure even when save was
            // asked, and the cover is passed only if it is usable, else null.
            uiHandler.post(() -> {
                if (isUsableFile(file)) {
                    recordCallback.onRecordCompleted(file, isUsableFile(secondaryPath) ? secondaryPath : null);
                } else {
                    recordCallback.onRecordFailed();
                }
            });
        }
    }

    /** Detaches from the broadcast's audio and stops the audio encoder. */
    public void stopAudioRecording() {
        if (recordClient != null) {
            // The listener goes first, so no new PCM arrives while the encoder stops.
            recordClient.setPcmOutputListener(null);
        }
        synchronized (lock) {
            MediaCodec encoder = audioEncoder;
            // The field is nulled under the lock before stop, so other threads that read it under
            // the lock see null rather than a stopping codec. A failing stop is logged and release
            // still runs.
            audioEncoder = null;
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                encoder.release();
            }
        }
        if (audioThread != null) {
            // quitSafely lets messages already due run before the looper ends.
            audioThread.quitSafely();
            audioThread = null;
        }
    }

    /** Releases the virtual display, the projection and the video encoder. */
    public void releaseCapture() {
        if (videoHandler != null) {
            // Drops a pending drain so it cannot run against a released encoder.
            videoHandler.removeCallbacks(drainVideoTask);
        }
        synchronized (lock) {
            // The display goes before the projection and before the encoder surface it draws into.
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
            MediaCodec encoder = videoEncoder;
            videoEncoder = null;
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                encoder.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
                inputSurface = null;
            }
        }
    }

    /** Closes the muxer; with discard the file is deleted. */
    public void finishMuxer(boolean discard) {
        synchronized (lock) {
            if (muxer != null) {
                try {
                    // stop only after a successful start. A stop that throws forces discard, since
                    // the file may be unfinished.
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    discard = true;
                }
                muxer.release();
                muxer = null;
            }
            muxerStarted = false;
            // Set on every path through here, so isRecording turns false and a later start is
            // allowed.
            state = 2;
        }
        if (discard && path != null) {
            HashSet<String> files = new HashSet<>();
            files.add(path);
            if (secondaryPath != null) {
                files.add(secondaryPath);
            }
            // Deletes run on their own thread, off the caller.
            new Thread(new ScreenRecorder$DeleteVideoTask(files)).start();
        }
    }

    /** Stops whatever runs and ends the worker threads. */
    public void releaseResources() {
        stopAudioRecording();
        releaseCapture();
        // Releasing mid-recording discards the file; after a finished recording state is 2 and
        // nothing is deleted.
        finishMuxer(state == 1);
        // The video thread ends last, after the drain task on it has been removed.
        if (videoThread != null) {
            videoThread.quitSafely();
            videoThread = null;
        }
    }
}
