/*
 * Decodes a PNG frame sequence on a pool of two threads that every decoder shares, keeping only a
 * couple of this decoder's tasks outstanding. startDecoding queues the first frame.
 * onDecodeCompleted lowers the outstanding count and queues more frames, each with a target time
 * and a frame number. Frames advance in steps of resetFinished, optionally through toDecodeIndex,
 * and repeat according to totalLoop. When the sequence runs out, message 102 goes to handlerRef at
 * the last target time.
 */
package com.tellevio.animation.frame;

import android.graphics.Paint;
import android.os.Handler;

import app.secure.CipherHelper;
import com.app.common.run.NamedThreadFactory;
import com.app.common.util.LooperThread;
import com.app.live.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FramePngSequenceDecoder {
    public static final LooperThread logger;
    public static final ExecutorService decodePool;
    public String[] pngPaths;
    public String[] pngNames;
    public int[] toDecodeIndex;
    public AtomicBoolean isRunning;
    public ActivityDestroyListener decodeDestroyDecodeFlagDestroyListener;
    public int frameTotal;
    public int resetFlag;
    public WeakReference<FrameAnimationView> animationView;
    public int decodeFlag;
    public long baseSystemTime;
    public int currentFrame;
    public int totalLoop;
    public int resetFinished;
    public int decodeQueueDiff;
    public Handler handlerRef;
    public float scale;
    public Paint targetPaint;
    public Paint nicknamePaint;

    /**
     * Marks the decoder running and restarts at frame 0. If the view is still alive, it queues
     * that frame with target time 0, then moves currentFrame on by resetFinished.
     */
    public final void startDecoding() {
        this.isRunning.compareAndSet(false, true);
        this.currentFrame = 0;
        final FrameAnimationView frameAnimationView = this.animationView.get();
        if (frameAnimationView == null) {
            return;
        }
        this.decodeQueueDiff++;
        if (this.decodeQueueDiff <= 2 && this.currentFrame < this.frameTotal) {
            int n;
            // Without toDecodeIndex, the play position is the file index; with it, the position
            // selects the file, e.g. {0, 0, 1} shows the first PNG twice.
            if (this.toDecodeIndex == null) {
                n = this.currentFrame;
            } else {
                n = this.toDecodeIndex[this.currentFrame];
            }
            FramePngSequencePlayer.DecodeTask decodeTask = new FramePngSequencePlayer.DecodeTask(this.pngPaths[n], this.pngNames[n],  0L, 0, this.targetPaint, this.nicknamePaint,frameAnimationView.getAnimationContext(), this.handlerRef, this.scale, this.decodeDestroyDecodeFlagDestroyListener);
            decodePool.execute(decodeTask);
            this.currentFrame += this.resetFinished;
        }
    }

    /**
     * Runs after a frame finishes decoding; the view is used only for its animation context.
     */
    public static void onDecodeCompleted(final FramePngSequenceDecoder decoder, final FrameAnimationView frameAnimationView) {
        --decoder.decodeQueueDiff;
        // Keep at most two decode tasks in flight
        while (decoder.decodeQueueDiff + 1 <= 2) {
            if (decoder.baseSystemTime == 0L) {
                decoder.baseSystemTime = System.currentTimeMillis();
            }
            // Each queued frame is due decodeFlag × resetFinished ms after the previous one. This
            // runs before the end check, so a call that finds no frames left still moves the time
            // one step on.
            decoder.baseSystemTime += decoder.decodeFlag * decoder.resetFinished;
            if (decoder.currentFrame >= decoder.frameTotal) {break;}
            int toDecodeIndex;
            if (decoder.toDecodeIndex == null) {
                toDecodeIndex = decoder.currentFrame;
            } else {
                toDecodeIndex = decoder.toDecodeIndex[decoder.currentFrame];
            }
            FramePngSequencePlayer.DecodeTask decodeTask = new FramePngSequencePlayer.DecodeTask(decoder.pngPaths[toDecodeIndex], decoder.pngNames[toDecodeIndex], decoder.baseSystemTime, decoder.currentFrame,
                    decoder.targetPaint,decoder.nicknamePaint,frameAnimationView.getAnimationContext(), decoder.handlerRef, decoder.scale, decoder.decodeDestroyDecodeFlagDestroyListener);
            decodePool.execute(decodeTask);
            decoder.currentFrame += decoder.resetFinished;
            // Wrap around forever when there is no loop limit, else until the limit is reached
            if (decoder.totalLoop == 0) {
                decoder.currentFrame %= decoder.frameTotal;
            } else if (decoder.currentFrame >= decoder.frameTotal && ++decoder.resetFlag < decoder.totalLoop) {
                decoder.currentFrame %= decoder.frameTotal;
            }
            decoder.decodeQueueDiff++;
        }
        if (decoder.currentFrame >= decoder.frameTotal) {
            // Handler treats a negative delay as 0, so when decoding runs late, 102 is delivered
            // at once.
            decoder.handlerRef.sendMessageDelayed(decoder.handlerRef.obtainMessage(102), decoder.baseSystemTime - System.currentTimeMillis());
        }
    }

    static {
        logger = new LooperThread(CipherHelper.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt(""
                , "")));
        // Both are static, so every decoder shares one two-thread pool, and the limit on
        // outstanding tasks holds per decoder, not overall.
        decodePool = Executors.newFixedThreadPool(2, new NamedThreadFactory(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
    }
}
