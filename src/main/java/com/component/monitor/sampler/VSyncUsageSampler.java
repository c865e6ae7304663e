/*
 * Counts display frames through a self-reposting Choreographer callback. On each sample it reports
 * the frames seen and frames dropped since the previous sample, resetting both counters
 * atomically. The timestamp of the last callback is the only state carried from frame to frame.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicLong;

public final class VSyncUsageSampler implements Sampler, Choreographer.FrameCallback {
    public final AtomicLong frameCount = new AtomicLong(0L);
    public final AtomicLong droppedFrames = new AtomicLong(0L);
    public final APPVSyncUsageSampler$APPVSyncUsageInfo[] infos = new APPVSyncUsageSampler$APPVSyncUsageInfo[1];
    public volatile long lastFrameTimeNanos = 0L;

    @Override
    public String getName() {
        return "VSYNC";
    }

    /**
     * Resets the counters and starts the callback chain. Choreographer.getInstance needs the
     * calling thread to have a Looper, and the frame callbacks run on that thread.
     */
    @Override
    public void onStart(Application application) {
        this.frameCount.set(0L);
        this.droppedFrames.set(0L);
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public UsageInfo[] sample(Application application) {
        APPVSyncUsageSampler$APPVSyncUsageInfo info = new APPVSyncUsageSampler$APPVSyncUsageInfo("VSYNC", 120.0F);
        info.mVSyncCount = this.frameCount.getAndSet(0L);
        info.mDropFrames = this.droppedFrames.getAndSet(0L);
        this.infos[0] = info;
        return this.infos;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.frameCount.incrementAndGet();
        // The first frame has no predecessor, so it is measured against itself and adds no dropped
        // frames.
        if (0L == this.lastFrameTimeNanos) {
            this.lastFrameTimeNanos = frameTimeNanos;
        }

        // Each full 16 ms of the frame interval beyond the first counts as one dropped frame
        long frameCost = frameTimeNanos - this.lastFrameTimeNanos;
        // A 40 ms gap adds 1 dropped frame. A 17 ms gap adds none.
        if (frameCost >= 2 * 16000000L) {
            this.droppedFrames.addAndGet(frameCost / 16000000L - 1);
        }

        this.lastFrameTimeNanos = frameTimeNanos;
        // A posted callback fires only once, so reposting on each frame keeps the counting going.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
