/*
 * Receives raw frames from a stream room and forwards each one to a frame consumer. Each frame is
 * copied into a pooled direct buffer and sent with the texture name of the matching render item.
 * An integer state machine gates everything: setRotation moves 0 or 5 to 1, then to 2 after
 * registering as the room's video listener. pause and setMirror stop through stopInternal, which
 * moves 1, 2 or 3 to 4 and then to 5, and resume moves 3 back to 2. Frames are delivered only in
 * state 2. The room, consumer and renderer are held through weak references, so a collected one
 * makes frames drop with an error code. The pending flag lets start restart a channel that pause
 * stopped while it was running.
 */
package com.component.livecore.video;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.livecore.LiveLogger;
import com.component.livecore.render.RenderItem;
import com.component.livecore.render.RenderItemManager;
import com.component.livecore.room.LMStreamRoomController;
import com.component.livecore.room.VideoDataListener;

import app.frame.StreamUserList;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoChannel implements VideoPlayer, VideoDataListener {
    /**
     * Read by onVideoData on every frame and changed in this class only through its
     * compare-and-set calls.
     */
    public final StateMonitor stateMachine = new StateMonitor();
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set by stopInternal to the value it was given. It is true only after pause stopped a channel
     * that was in state 1, 2 or 3, and is cleared again when start consumes it or destroy runs.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Source of the direct buffers that frames are copied into; onVideoData grows it with the
     * streamer count, and stopInternal and destroy clear it.
     */
    public final APPFastBufferPool bufferPool = new APPFastBufferPool(
            StringDecryptor.decrypt("", ""),
            true, 4);

    /**
     * Weak reference to the room controller; setRotation registers this channel as its video data
     * listener and stopInternal unregisters it.
     */
    public volatile WeakReference room;
    public WeakReference                      callback;
    /**
     * Weak reference to the RenderItemManager, which maps a frame's room id to the texture name
     * sent with that frame.
     */
    public volatile WeakReference renderer;

    public final String name;

    static {
        StringDecryptor.decrypt("", "");
    }

    public VideoChannel(String name) {
        this.name = name;
    }

    /**
     * Acts only when started is set and a pause left the channel pending. The compareAndSet clears
     * the flag before restarting, so two concurrent start calls restart at most once.
     * setRotation(0) does not wait for a stop in progress.
     */
    @Override
    public final void start() {
        if (started.get()) {
            if (pending.compareAndSet(true, false)) {
                int errorCode = setRotation(0);

                if (errorCode != 0) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, errorCode);
                    LiveStringUtils.logLiveMessage("", "", builder);
                } else {
                    LiveLogger.info(StringDecryptor.decrypt("", ""));
                }
            }
        }
    }

    /**
     * Starts delivery; delayTime is how many ms to wait for an ongoing stop (state 4). Returns 0
     * on success, 1 on timeout, -1 without a name or room, and -2 if the room vanished between the
     * two reads. Returns -10 if the state is not 0 or 5, which includes an already running
     * channel. Returns -20 if another thread moved the state off 1 to something other than 2 or 3.
     */
    @Override
    public final int setRotation(int delayTime) {
        if (TextUtils.isEmpty(name) || room == null || room.get() == null) {
            return -1;
        }

        LMStreamRoomController currentRoom = room == null ? null : (LMStreamRoomController) room.get();

        if (currentRoom == null) {
            return -2;
        }

        final StateMonitor monitor = stateMachine;
        int errorCode = 0;

        if (delayTime > 0) {
            long start = SystemClock.elapsedRealtime();
            long costTime;

            // Wait while a stop is in progress, for at most delayTime ms.
            while (monitor.isState(4)) {
                monitor.await(10);

                // Uses the monotonic clock, polled about every 10 ms; e.g. a delayTime of 50 gives
                // up at the first check at or past 50 ms, after roughly five waits.
                costTime = Math.abs(SystemClock.elapsedRealtime() - start);

                if (costTime >= delayTime) {
                    StringBuilder builder = new StringBuilder();
                    LiveStringUtils.appendLong(costTime, "", "", builder);
                    androidx.work.impl.workers.a_2.x("", "", builder, delayTime);
                    LiveStringUtils.logLiveMessage("", "", builder);
                    return 1;
                }
            } // end while();
        }

        // Only a channel in state 0 or 5 may start; this call claims it by moving it to 1, so a
        // second concurrent caller gets -10.
        boolean result = monitor.compareAndSetAny(1, new int[]{0, 5});

        if (!result) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecryptor.decrypt("", ""))
                    .append(monitor.getState());
            LiveStringUtils.logLiveMessage("", "", builder);
            errorCode = -10;
        } else {
            // Registered while still in state 1, so onVideoData may already be called but drops
            // frames with -2 until the move to 2 below.
            currentRoom.videoDataListener = this;
            result = monitor.compareAndSet(1, 2);

            if (result) {
                LiveLogger.info(StringDecryptor.decrypt("", ""));
            } else {
                // The move from 1 to 2 lost to another thread; it still counts as success if that
                // thread left the channel in 2 or 3.
                int matched = monitor.matchState(new int[]{2, 3});

                if (-1 == matched) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, matched);
                    LiveStringUtils.logLiveMessage("", "", builder);
                    errorCode = -20;
                }
            }
        }

        return errorCode;
    }

    /**
     * Held weakly, so the consumer must be kept alive elsewhere; passing null clears it, and
     * onVideoData then returns -3.
     */
    @Override
    public final void setConsumer(FrameProcessor cb) {
        if (cb == null) {
            callback = null;
        } else {
            callback = new WeakReference(cb);
        }
    }

    /**
     * Stops the channel without marking it pending, so start will not restart it.
     */
    @Override
    public final int setMirror(int page) {
        stopInternal(false);
        return 0;
    }

    @Override
    public final void destroy() {
        // Cleared first because stopInternal returns early, without touching the flag, when the
        // channel is already idle.
        pending.set(false);
        stopInternal(false);
        bufferPool.clear();
    }

    /**
     * Does nothing unless started is set. Passes true to stopInternal only when the channel was in
     * 1, 2 or 3, so start can bring it back. Otherwise it passes false, and stopInternal on an
     * idle channel returns without changes.
     */
    @Override
    public final void pause() {
        if (started.get()) {
            boolean pause = true;
            int result = stateMachine.matchState(new int[] { 1, 2, 3 });

            if (-1 != result) {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, result);
                FaceCameraHelper.logToLiveCore("", "", builder);
            } else {
                pause = false;
            }

            stopInternal(pause);
        }
    }

    /**
     * Always returns 0. If the state is already 0, 4, 5 or 6 it returns at once. If it can move
     * the state from 1, 2 or 3 to 4 it performs the stop. Otherwise the state changed under it, so
     * it waits 30 ms and retries.
     */
    public final int stopInternal(boolean pending) {
        long cost = SystemClock.elapsedRealtime();
        int[] idleStates = new int[]{0, 4, 5, 6};
        int[] runningStates = new int[]{1, 2, 3};

        // Retry until the channel is idle or this call moves it into the stopping state.
        while (true) {
            int result = stateMachine.matchState(idleStates);

            if (-1 != result) {
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, result);
                FaceCameraHelper.logToLiveCore("", "", builder);
                return 0;
            } else if (stateMachine.compareAndSetAny(4, runningStates)) {
                LiveLogger.info(StringDecryptor.decrypt("", ""));
                // Recorded only by the call that won the move to 4, so a losing concurrent stop
                // cannot overwrite it.
                this.pending.set(pending);

                LMStreamRoomController currentRoom = room == null ? null : (LMStreamRoomController) room.get();

                if (currentRoom != null) {
                    // Unhooked before moving to 5 so the room stops calling onVideoData; a frame
                    // arriving meanwhile sees a state other than 2 and returns -2.
                    currentRoom.videoDataListener = null;
                }

                stateMachine.compareAndSet(4, 5);
                int[] states = new int[]{ 0, 5, 6 };

                // Normally exits at once after the move to 5. If another thread changed the state
                // out of 4 first, it waits in 30 ms steps until the state reaches 0, 5 or 6.
                while (-1 == stateMachine.matchState(states)) {
                    stateMachine.await(30);
                }

                LiveLogger.info(StringDecryptor.decrypt("", ""));
                // Cleared only after the listener is detached and the state has settled.
                bufferPool.clear();
                return 0;
            } else {
                stateMachine.await(30);
            }
        }
    }

    /**
     * Called by the room for each frame and returns a code for the first missing piece. The codes
     * are -1 for no data, -2 for a state other than 2, -3 for no consumer, -4 for no renderer, -5
     * for no render item for roomId and -6 for an item without a texture name. Returns 0 after the
     * consumer has processed the frame.
     */
    @Override
    public final int onVideoData(int sourceType, String roomType, String roomId, String
                                         anchorId, ByteBuffer data, int length, int width,
                           int height, int format, String cookie) {
            if (data == null) {
            return -1;
        }

        if (2 != stateMachine.getState()) {
            return -2;
        }

        FrameProcessor callback = null;

            if (this.callback != null) {
        callback = (FrameProcessor) this.callback.get();
        }

            if (callback == null) {
        return -3;
        }

        RenderItemManager renderItemManager = renderer == null ? null : (RenderItemManager)
                renderer.get();

        if (renderItemManager == null) {
            return -4;
        }

        // Frames are routed by roomId; the item's texture name becomes the stream id in the frame
        // header.
        RenderItem renderItem = renderItemManager.findItem(roomId, null);

        if (renderItem == null) {
            return -5;
        }

        String targetStreamer = renderItem.getTextureName();

        if (TextUtils.isEmpty(targetStreamer)) {
            return -6;
        }

        int count = 0;
            LMStreamRoomController currentRoom = room == null ? null : (LMStreamRoomController)
                room.get();

        if (currentRoom != null) {
        StreamUserList list = currentRoom.streamUsers;

        if (list != null) {
        synchronized (list.users) {
        count = list.users.size();
        }
        }

        // Grow the pool to the streamer count plus 30% headroom (at least one).
        if (count > 0) {
            // Adds 30% headroom, at least one buffer. 10 streamers give 10 + 3 = 13, while 2
            // streamers give 0.6, truncated to 0, so 2 + 1 = 3. The pool is resized only when it
            // holds fewer buffers than this.
            count += (int) (count * 0.3f) > 0 ? (int) (count * 0.3f) : 1;

            int maxCount = bufferPool.getMaxBufferCount();

            if (maxCount < count) {
                bufferPool.resize(count);
            }
        }
        }

            ByteBuffer buffer;
            // Sized by data's capacity; when the pool yields no buffer, a fresh direct buffer is
            // used instead.
            APPFastBufferPool.AppFastBufferRef ref = bufferPool.allocDirectBuffer(data.capacity());

            if (ref != null) {
        buffer = ref.getByteBuffer();
        } else {
        buffer = ByteBuffer.allocateDirect(data.capacity());
        }

            // put copies data's remaining bytes and advances both positions; rewind then sets the
            // copy back to position 0 so the consumer reads it from the start.
            buffer.put(data);
        buffer.rewind();

            FrameConfig config = new FrameConfig(0);
        config.streamId = targetStreamer;
        config.encodeProfile = 0;
        config.encodeBitrate = 0;
        config.isInverted = false;
        config.isFlipHorizontal = false;
        config.isFlipVertical = true;

            // The frame wraps the pool reference and carries the caller's length, dimensions and
            // format.
            VideoFrame2 frame = new VideoFrame2(ref, length, width, height, format, 0);
        frame.header = config;
        frame.extras = null;

        // The consumer must finish with the frame inside process, since its buffer is released
        // right after the call returns.
        callback.process(frame);

            frame.buffer.release();
        return 0;
    }

    /**
     * Moves a paused channel (state 3) back to 2. Returns 0 without change when the state is 0, 1,
     * 4, 5 or 6, and 0 after a successful move. Returns -10 for any other state that is not 3, for
     * example 2.
     */
    @Override
    public final int resume() {
        int result = stateMachine.matchState(new int[]{ 0, 1, 4, 5, 6 });

        if (-1 != result) {
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, result);
            FaceCameraHelper.logToLiveCore("", "", builder);
            return 0;
        }

        boolean success = stateMachine.compareAndSet(3, 2);
        int errorCode = 0;

        if (!success) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecryptor.decrypt("", ""))
                    .append(stateMachine.getState());
            LiveStringUtils.logLiveMessage("", "", builder);
            errorCode = -10;
        } else {
            LiveLogger.info(StringDecryptor.decrypt("", ""));
        }

        return errorCode;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getState() {
        return stateMachine.getState();
    }
}
