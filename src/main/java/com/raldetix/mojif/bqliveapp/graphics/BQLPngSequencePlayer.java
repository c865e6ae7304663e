/*
 * Plays a PNG frame sequence: each frame's primary and secondary images are decoded and composited
 * on a shared two-thread pool, with layout matrices for layers, text and sub-animations computed
 * alongside, and the results are handed to the view. All bookkeeping runs serially on one shared
 * HandlerThread, where tasks report with message 100 (frame ready) or 101 (decode failed or late),
 * and 102 ends playback. The handler copies finished results into the view, adapts pacing, and
 * queues more decodes while fewer than maxPending are outstanding. Failed or late frames raise the
 * delay and can double frameStep to skip frames; good frames ease the delay back toward its base
 * value.
 */
package com.raldetix.mojif.bqliveapp.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.cm.common.run.NamedThreadFactory;
import com.raldetix.mojif.bqlive.BQLive;
import com.raldetix.mojif.bqliveapp.BQLAnimationView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Functions use to play PNG sequence frames
 */
public class BQLPngSequencePlayer
{
    /**
     * Static, so every player shares this one thread; the constructor starts it the first time,
     * and every player's handler runs on its looper.
     */
    private static final HandlerThread decodeThread = new HandlerThread("BQLPngSequencePlayer.BQLive_PNG_Sequence_Player");
    /**
     * Shared by all players, so decodes from different players compete for the same two threads.
     */
    public static final ExecutorService decodeExecutor = Executors.newFixedThreadPool(2, new
            NamedThreadFactory("BQLPngSequencePlayer"));

    public int frameCount;
    private int frameDelay;
    /**
     * Caps decode tasks in flight; pendingCount is decremented on each 100 or 101 and incremented
     * for each task queued by the refill loops.
     */
    public int maxPending = 2;
    public int pendingCount = 0;

    /**
     * Weak, so the player does not keep the view alive; once it is cleared, the handler drops
     * every message.
     */
    public WeakReference<BQLAnimationView> viewRef;

    /**
     * Next play position to queue, not the file index; it advances by frameStep and is mapped
     * through frameIndices when that array is set.
     */
    public int frameIndex = 0;
    public String[] primaryPaths;
    public String[] secondaryPaths;
    public int[] frameIndices; // If != null, maps the play position to the frame index to decode

    /**
     * 0 means no schedule yet, so the first refill sets it to now; each queued frame then adds
     * frameDelay * frameStep, e.g. delay 40 and step 1 give deadlines of now+40, now+80, and so
     * on.
     */
    private long nextFrameTime = 0;

    /**
     * Number of play positions skipped per queued frame; doubled under pressure in case 101 and
     * lowered by one as delays recover in case 100.
     */
    public int frameStep = 1;

    public Handler handler;

    /**
     * Used for the primary image: SRC_IN keeps the source colour only where the destination
     * already has alpha, so the secondary image acts as a mask.
     */
    public Paint srcInPaint = new Paint();

    public Paint alphaPaint = new Paint();

    /**
     * Handed to each DecodeTask as the paint for the secondary image.
     */
    private int loopCount = 1; // 0 means non-stop infinite loop

    /**
     * Counts passes that ran past the end; once it reaches loopCount, frameIndex is left at or
     * beyond frameCount so queuing stops.
     */
    private int loopsDone = 0;

    /**
     * Cases 100 and 101 do nothing while this is false; case 102 clears it with compareAndSet, so
     * onPlaybackFinished is posted at most once per run.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    public BQLPngSequencePlayer(String[] primaryPaths, String[] secondaryPaths, int[] frameIds,
                                BQLAnimationView view, int baseFrameDelay, int loopCount)
    {
        this.primaryPaths = primaryPaths;
        this.secondaryPaths = secondaryPaths;
        this.frameIndices = frameIds;
        // Only primaryPaths sets the length; secondaryPaths and frameIndices must cover every
        // index that can be reached.
        this.frameCount = primaryPaths.length;
        this.viewRef = new WeakReference<BQLAnimationView>(view);
        this.frameDelay = baseFrameDelay;
        this.loopCount = loopCount;

        // Guards start() so the shared thread is started only once; starting a Thread twice throws
        // IllegalThreadStateException.
        if (!decodeThread.isAlive()) {
            decodeThread.start();
        }

        this.srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        float alpha = 1.f;

        // Zeroes the red, green and blue rows and keeps alpha scaled by alpha (1), so the
        // secondary image is drawn black with its own transparency, forming the mask for
        // srcInPaint.
        this.alphaPaint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            0.f, 0.f, 0.f, 0.f, 0.f,
            0.f, 0.f, 0.f, 0.f, 0.f,
            0.f, 0.f, 0.f, 0.f, 0.f,
            0.f, 0.f, 0.f, alpha, 0.f}
        )));

        // Bound to the decode thread's looper, so frameIndex, pendingCount, nextFrameTime,
        // frameDelay and frameStep are changed here on that one thread and never by the pool
        // threads.
        this.handler = new Handler(decodeThread.getLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                BQLAnimationView view = viewRef.get();

                if (view == null) {
                    return;
                }

                DecodeTask task = (DecodeTask) msg.obj;
                // Drops the task reference from the message so the recycled Message does not keep
                // the task and its bitmap reachable; for 102, obj is already null.
                msg.obj = null;

                switch (msg.what) {
                    case 100: // Good decode
                        if (!running.get()) break;
                        // The compound assignment truncates to int, so with a base of 40 a delay
                        // of 50 goes 50, 48, 46, 44, 42, 40 and then stops shrinking; frameStep
                        // drops only when a step lands below base, e.g. 41 becomes 39, and the
                        // delay is then reset to base.
                        if (frameDelay > baseFrameDelay) {
                            frameDelay *= 0.97;
                            if (frameDelay < baseFrameDelay) {
                                if (frameStep > 1) --frameStep;
                                frameDelay = baseFrameDelay;
                            }
                        }
                        // The view takes all per-frame results at once, and postInvalidate asks it
                        // to redraw from them off the UI thread.
                        view.frameBitmap = task.frameBitmap;

                        view.primaryMatrix = task.primaryMatrix;
                        view.primarySpriteMatrix = task.primarySpriteMatrix;
                        view.primaryBlurRect = task.primaryBlurRect;
                        view.primaryRect = task.primaryRect;
                        view.primaryAlpha = task.primaryAlpha;

                        view.secondaryMatrix = task.secondaryMatrix;
                        view.secondarySpriteMatrix = task.secondarySpriteMatrix;
                        view.secondaryBlurRect = task.secondaryBlurRect;
                        view.secondaryRect = task.secondaryRect;
                        view.secondaryAlpha = task.secondaryAlpha;

                        view.primaryTextMatrix = task.primaryTextMatrix;
                        view.primaryTextAlpha = task.primaryTextAlpha;
                        view.secondaryTextMatrix = task.secondaryTextMatrix;
                        view.secondaryTextAlpha = task.secondaryTextAlpha;
                        view.primaryTextHeight = task.primaryTextHeight;
                        view.secondaryTextHeight = task.secondaryTextHeight;

                        view.subAnimationMatrices = task.subAnimationMatrices;

                        view.postInvalidate();
                        // The delivered task is no longer in flight, which frees a slot for the
                        // refill loop below.
                        --pendingCount;
                        // Refill loop: queues tasks until maxPending are in flight. nextFrameTime
                        // advances before the end check, so once the sequence is exhausted it
                        // holds the time after the last frame, and the end message uses that time.
                        while (true) {
                            if (!(pendingCount + 1 <= maxPending)) break;

                            if (nextFrameTime == 0) {
                                nextFrameTime = System.currentTimeMillis();
                            }
                            nextFrameTime += frameDelay * frameStep;

                            if (frameIndex >= frameCount) break;

                            // Play positions pick files through frameIndices, while DecodeTask
                            // indexes the config arrays by the play position itself.
                            int realFrameIndex = frameIndex;
                            if (frameIndices != null) {
                                realFrameIndex = frameIndices[frameIndex];
                            }
                            // Each task gets its deadline, its play position and the view's
                            // current animation context; it reports back to this handler.
                            decodeExecutor.execute(new DecodeTask(
                                    primaryPaths[realFrameIndex],
                                    secondaryPaths[realFrameIndex],
                                    nextFrameTime,
                                    frameIndex,
                                    srcInPaint,
                                    alphaPaint,
                                    view.getAnimationContext(),
                                    handler
                            ));
                            // The step can overshoot the end, e.g. with 10 frames, step 2 and
                            // index 9 the index becomes 11, and an infinite loop wraps it to 1.
                            frameIndex += frameStep;
                            pendingCount++;

                            // With loopCount 2 and 10 frames, the first overshoot makes loopsDone
                            // 1 and wraps; the second makes loopsDone 2 and leaves the index at 10
                            // or more, which ends queuing.
                            if (loopCount == 0) {
                                // infinite loop
                                frameIndex = frameIndex % frameCount;
                            }
                            else if (frameIndex >= frameCount) {
                                loopsDone++;
                                if (loopsDone < loopCount) {
                                    frameIndex = frameIndex % frameCount;
                                }
                            }
                        }
                        // Sequence exhausted: schedule the end at nextFrameTime; a time already
                        // past gives a negative delay, which Handler treats as 0.
                        if (frameIndex >= frameCount) {
                            handler.sendMessageDelayed(handler.obtainMessage(102), nextFrameTime - System.currentTimeMillis());
                        }
                        break;
                    case 101: // Decode failed or too late
                        if (!running.get()) break;
                        // Truncated to int each time: with base 40 and step 1, the delay goes 40,
                        // 50, 62, 77, and 77 exceeds 1.7 * 1 * 40 = 68, so the step doubles to 2
                        // and the delay resets to 40, after which the threshold is 136.
                        frameDelay *= 1.25;
                        if (frameDelay > 1.7 * frameStep * baseFrameDelay) {
                            frameStep *= 2;
                            frameDelay = baseFrameDelay;
                        }
                        // The failed frame is never shown; its slot is freed and the same refill
                        // as in case 100 keeps the pipeline moving.
                        --pendingCount;
                        while (true) {
                            if (!(pendingCount + 1 <= maxPending)) break;
                            if (nextFrameTime == 0) {
                                nextFrameTime = System.currentTimeMillis();
                            }
                            nextFrameTime += frameDelay * frameStep;

                            if (frameIndex >= frameCount) break;

                            int realFrameIndex = frameIndex;
                            if (frameIndices != null) {
                                realFrameIndex = frameIndices[frameIndex];
                            }
                            decodeExecutor.execute(new DecodeTask(
                                    primaryPaths[realFrameIndex],
                                    secondaryPaths[realFrameIndex],
                                    nextFrameTime,
                                    frameIndex,
                                    srcInPaint,
                                    alphaPaint,
                                    view.getAnimationContext(),
                                    handler
                            ));
                            frameIndex += frameStep;
                            pendingCount++;

                            if (loopCount == 0) {
                                // infinite loop
                                frameIndex = frameIndex % frameCount;
                            }
                            else if (frameIndex >= frameCount) {
                                loopsDone++;
                                if (loopsDone < loopCount) {
                                    frameIndex = frameIndex % frameCount;
                                }
                            }
                        }
                        if (frameIndex >= frameCount) {
                            handler.sendMessageDelayed(handler.obtainMessage(102), nextFrameTime - System
                                    .currentTimeMillis());
                        }
                        break;
                    case 102: // End playing
                        // compareAndSet lets only the first 102 of a run notify, and the callback
                        // is posted to the view's thread and skipped if the view is detached.
                        if (running.compareAndSet(true, false) && view.isAttachedToWindow()) {
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.onPlaybackFinished();
                                }
                            });
                        }
                        // Clears frames still waiting for their delivery delay and any further end
                        // messages, so nothing from this run reaches the view afterwards.
                        handler.removeMessages(100);
                        handler.removeMessages(101);
                        handler.removeMessages(102);
                        break;
                }
            }
        };
    }

    /**
     * Runs on decodeExecutor: decodes and composites one frame, computes its layout for play
     * position frameIndex, and then sends itself to the handler as 100 or 101. The result fields
     * stay unset (null or 0) for layers that are skipped.
     */
    public static final class DecodeTask implements Runnable
    {
        private String primaryPath;
        private String secondaryPath;
        /**
         * Wall-clock milliseconds at which the frame should be shown; 0 disables the lateness
         * checks in run.
         */
        private long deadline;
        /**
         * Play position, used to index every per-frame config array in the context.
         */
        private int frameIndex;
        /**
         * The player passes srcInPaint here and alphaPaint as secondaryPaint.
         */
        private Paint primaryPaint;
        private Paint secondaryPaint;
        private Handler handler;

        private BQLAnimationContext context;

        private Bitmap frameBitmap;
        private Matrix primaryMatrix;
        private Matrix primarySpriteMatrix;
        private RectF primaryBlurRect;
        private RectF primaryRect;
        int primaryAlpha;

        private Matrix secondaryMatrix;
        private Matrix secondarySpriteMatrix;
        private RectF secondaryBlurRect;
        private RectF secondaryRect;
        int secondaryAlpha;

        Matrix primaryTextMatrix;
        int primaryTextAlpha;
        Matrix secondaryTextMatrix;
        int secondaryTextAlpha;
        float primaryTextHeight;
        float secondaryTextHeight;

        Map<String, Matrix> subAnimationMatrices;

        public DecodeTask(String primaryPath, String secondaryPath, long deadline, int frameIndex,
                          Paint primaryPaint, Paint secondaryPaint, BQLAnimationContext context, Handler handler)
        {
            this.primaryPath = primaryPath;
            this.secondaryPath = secondaryPath;
            this.deadline = deadline;
            this.frameIndex = frameIndex;
            this.handler = handler;
            this.context = context;
            this.primaryPaint = primaryPaint;
            this.secondaryPaint = secondaryPaint;
        }

        /**
         * Fits a content box into a frame box with one uniform scale, aligns it horizontally by
         * align and centres it vertically, then applies nickScale and rotation about a pivot, all
         * offset by (transX, transY). Because each op is a pre-op, points are rotated and scaled
         * first, then offset, fit-scaled and translated. For example, content 200x50 into a
         * centred frame 100x100 at (10,20) gives scale 0.5 and an offset of (0, 37.5), so the
         * content origin maps to (10, 57.5). Returns null when the frame size or nickScale is
         * zero.
         */
        private static Matrix buildMatrix(float contentWidth, float contentHeight, float frameWidth, float frameHeight,
                                          float transX, float transY, float nickScale, float rot, int align)
        {
            if (frameWidth == 0.f || frameHeight == 0.f || nickScale == 0.f) {
                // Nothing to do
                return null;
            }

            Matrix ret = new Matrix();
            float bufX = contentWidth;
            float bufY = contentHeight;
            float centerX;
            float centerY;

            ret.preTranslate(transX, transY);

            float scale = DecodeTask.computeScale(bufX, bufY, frameWidth, frameHeight);
            ret.preScale(scale, scale);

            // 0 is left, 1 is centre, and any other value is right; the vertical offset is the
            // same in all three.
            switch (align) {
            case 0: // left
                centerX = (frameWidth - scale * bufX) / 2 + bufX / 2;
                centerY = bufY / 2;
                ret.preTranslate(0, (frameHeight - scale * bufY) / 2);

                break;
            case 1: // center
                centerX = bufX / 2;
                centerY = bufY / 2;
                ret.preTranslate((frameWidth - scale * bufX) / 2, (frameHeight - scale * bufY) / 2);

                break;
            default: // right
                centerX = bufX / 2 - (frameWidth - scale * bufX) / 2;
                centerY = bufY / 2;
                ret.preTranslate(frameWidth - scale * bufX, (frameHeight - scale * bufY) / 2);

                break;
            }
            ret.preScale(nickScale, nickScale, centerX, centerY);
            ret.preRotate(rot, centerX, centerY);

            return ret;
        }

        /**
         * Fit-inside scale: if scaling to the frame width would make the content taller than the
         * frame, it scales to the height instead. The height is truncated to int before the
         * comparison. For example, content 100x50 into a frame of 80x30 gives 80/100*50 = 40 > 30,
         * so the result is 30/50 = 0.6.
         */
        private static float computeScale(float contentWidth, float contentHeight, float frameWidth, float frameHeight)
        {
            if (((int) ((frameWidth / contentWidth) * contentHeight)) > frameHeight) {
                return frameHeight / contentHeight;
            } else {
                return frameWidth / contentWidth;
            }
        }

        @Override
        public final void run() {
            // decodeFile returns null when a file can't be read or decoded, which reports the
            // frame as failed.
            Bitmap primary = BitmapFactory.decodeFile(this.primaryPath);
            Bitmap secondary = BitmapFactory.decodeFile(this.secondaryPath);

            if (primary == null || secondary == null) {
                handler.sendMessage(handler.obtainMessage(101, this));
                return;
            }

            // The output bitmap is sized to the primary image; the secondary image is drawn first
            // as the alpha mask, then the primary image is drawn through it with SRC_IN.
            frameBitmap = Bitmap.createBitmap(primary.getWidth(), primary.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frameBitmap);
            canvas.drawBitmap(secondary, 0, 0, secondaryPaint);
            canvas.drawBitmap(primary, 0, 0, primaryPaint);

            // Lateness check before any layout work; deadline 0 always passes.
            if (System.currentTimeMillis() <= deadline || deadline == 0) {
                if (context != null) {
                    // Primary layer
                    BQLive.FrameConfig primaryFrameConfig = null;
                    // Catches an index past the end of a shorter config array, so that layer is
                    // skipped for this frame.
                    try {
                        primaryFrameConfig = context.primaryFrames == null ? null : context.primaryFrames[frameIndex];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (primaryFrameConfig != null) {
                        // Maps alpha from 0..1 to 0..255; at 0 the layer's matrices and rects stay
                        // null.
                        primaryAlpha = (int) (primaryFrameConfig.alpha * 255.0F);
                        if (primaryAlpha != 0) {
                            float width = primaryFrameConfig.width;
                            float height = primaryFrameConfig.height;
                            // Content and frame are the same size, so the fit scale is 1 and the
                            // alignment offset is 0; the result is a translation to (x, y) with
                            // scale and rotation about the box centre.
                            primaryMatrix = DecodeTask.buildMatrix(
                                width,
                                height,
                                width,
                                height,
                                primaryFrameConfig.x,
                                primaryFrameConfig.y,
                                primaryFrameConfig.scale,
                                primaryFrameConfig.rotation,
                                1
                            );
                            primarySpriteMatrix = new Matrix();
                            // Scales the sprite bitmap to fit inside the frame box; zero sprite
                            // sizes from a null bitmap reach this call unchanged.
                            float scale = DecodeTask.computeScale(context.primaryWidth, context.primaryHeight, width, height);
                            primarySpriteMatrix.setScale(scale, scale);

                            // Widens the box by half the blur radius on each side, e.g. radius 10
                            // on 100x50 gives (-5, -5, 105, 55).
                            int blurRadius = context.primarySprite.getBlurRadius();
                            primaryBlurRect = new RectF(-blurRadius / 2.0F, -blurRadius / 2.0F, width + blurRadius / 2.0F, height + blurRadius / 2.0F);
                            primaryRect = new RectF(0, 0, width, height);
                        }
                    }

                    // Secondary layer
                    BQLive.FrameConfig secondaryFrameConfig = null;
                    try {
                        secondaryFrameConfig = context.secondaryFrames == null ? null : context.secondaryFrames[frameIndex];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (secondaryFrameConfig != null) {
                        secondaryAlpha = (int) (secondaryFrameConfig.alpha * 255.0F);
                        if (secondaryAlpha != 0) {
                            float width = secondaryFrameConfig.width;
                            float height = secondaryFrameConfig.height;
                            secondaryMatrix = DecodeTask.buildMatrix(
                                width,
                                height,
                                width,
                                height,
                                secondaryFrameConfig.x,
                                secondaryFrameConfig.y,
                                secondaryFrameConfig.scale,
                                secondaryFrameConfig.rotation,
                                1
                            );
                            secondarySpriteMatrix = new Matrix();
                            float scale = DecodeTask.computeScale(context.secondaryWidth, context.secondaryHeight, width, height);
                            secondarySpriteMatrix.setScale(scale, scale);

                            int blurRadius = context.secondarySprite.getBlurRadius();
                            secondaryBlurRect = new RectF(-blurRadius / 2.0F, -blurRadius / 2.0F, width + blurRadius / 2.0F, height + blurRadius / 2.0F);
                            secondaryRect = new RectF(0, 0, width, height);
                        }
                    }

                    // Primary text
                    RectF measureTextRectRet = new RectF();
                    // The text rect is shared by both text layers; left and top stay 0, so its
                    // width and height are the measured text size.
                    BQLive.FrameConfig primaryTextFrameConfig = null;
                    try {
                        primaryTextFrameConfig = context.primaryTextFrames == null ? null : context.primaryTextFrames[frameIndex];
                        // Measures only when the text would be visible; the height runs from the
                        // font's top to its bottom, so it includes the descent.
                        if (primaryTextFrameConfig != null && primaryTextFrameConfig.width != 0.0F && primaryTextFrameConfig.height != 0.0F
                            && primaryTextFrameConfig.scale != 0.0F && primaryTextFrameConfig.alpha != 0)
                        {
                            float textWidth = context.primaryPaint.measureText(context.primaryText);
                            Paint.FontMetrics fontMetrics = context.primaryPaint.getFontMetrics();
                            float textHeight = fontMetrics.bottom - fontMetrics.top;
                            measureTextRectRet.right = textWidth;
                            measureTextRectRet.bottom = textHeight;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        primaryTextFrameConfig = null;
                    }
                    if (primaryTextFrameConfig != null) {
                        primaryTextAlpha = (int) (primaryTextFrameConfig.alpha * 255.0F);
                        if (primaryTextAlpha != 0) {
                            primaryTextHeight = measureTextRectRet.height();
                            float bufX = measureTextRectRet.width();
                            float bufY = primaryTextHeight;
                            float width = primaryTextFrameConfig.width;
                            float height = primaryTextFrameConfig.height;
                            float transX = primaryTextFrameConfig.x;
                            float transY = primaryTextFrameConfig.y;
                            float scale = primaryTextFrameConfig.scale;
                            float rotate = primaryTextFrameConfig.rotation;
                            // Uses the nickname alignment if one is set, otherwise centre.
                            int format = context.primaryNicknameConfig == null ? 1
                                    : context.primaryNicknameConfig.alignment;
                            primaryTextMatrix = DecodeTask.buildMatrix(bufX, bufY, width, height, transX, transY, scale, rotate, format);
                        }
                    }

                    // Secondary text
                    BQLive.FrameConfig secondaryTextFrameConfig = null;
                    try {
                        secondaryTextFrameConfig = context.secondaryTextFrames == null ? null : context.secondaryTextFrames[frameIndex];
                        if (secondaryTextFrameConfig != null && secondaryTextFrameConfig.width != 0.0F && secondaryTextFrameConfig.height != 0.0F
                            && secondaryTextFrameConfig.scale != 0.0F && secondaryTextFrameConfig.alpha != 0)
                        {
                            float textWidth = context.secondaryPaint.measureText(context.secondaryText);
                            Paint.FontMetrics fontMetrics = context.secondaryPaint.getFontMetrics();
                            float textHeight = fontMetrics.bottom - fontMetrics.top;
                            measureTextRectRet.right = textWidth;
                            measureTextRectRet.bottom = textHeight;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        secondaryTextFrameConfig = null;
                    }
                    if (secondaryTextFrameConfig != null) {
                        secondaryTextAlpha = (int) (secondaryTextFrameConfig.alpha * 255.0F);
                        if (secondaryTextAlpha != 0) {
                            secondaryTextHeight = measureTextRectRet.height();
                            float bufX = measureTextRectRet.width();
                            float bufY = secondaryTextHeight;
                            float width = secondaryTextFrameConfig.width;
                            float height = secondaryTextFrameConfig.height;
                            float transX = secondaryTextFrameConfig.x;
                            float transY = secondaryTextFrameConfig.y;
                            float scale = secondaryTextFrameConfig.scale;
                            float rotate = secondaryTextFrameConfig.rotation;
                            int format = context.secondaryNicknameConfig == null ? 1
                                    : context.secondaryNicknameConfig.alignment;
                            secondaryTextMatrix = DecodeTask.buildMatrix(bufX, bufY, width, height, transX, transY, scale, rotate, format);
                        }
                    }

                    // Sub animations
                    subAnimationMatrices = new HashMap<String, Matrix>(context.subAnimationNames.size());
                    for (String name : context.subAnimationNames) {
                        BQLive.SubAnimationConfig config = context.subAnimationConfigs.get(name);
                        BQLive.FrameConfig frameConfig = config.frames[frameIndex];
                        int bufWidth = context.subAnimationWidths.get(name);
                        int bufHeight = context.subAnimationHeights.get(name);
                        float frameWidth = frameConfig.width;
                        float frameHeight = frameConfig.height;
                        Matrix matrix = DecodeTask.buildMatrix(
                            bufWidth,
                            bufHeight,
                            frameWidth,
                            frameHeight,
                            frameConfig.x,
                            frameConfig.y,
                            frameConfig.scale,
                            frameConfig.rotation,
                            1 // Center
                        );

                        // The stored matrix is null when the frame size or scale is zero.
                        subAnimationMatrices.put(name, matrix);
                    }
                }

                long now = System.currentTimeMillis();
                // A negative delay is clamped to 0, so a frame that is already due is posted at
                // once.
                long delay = deadline - now;
                if (delay < 0) {
                    delay = 0;
                }

                // Layout may push a frame past its deadline; play positions 0 to 2 are delivered
                // anyway. For example, with deadline 1000 and now 1005, position 1 is sent as 100
                // with no delay, while position 5 is sent as 101.
                if (now <= deadline || deadline == 0 || frameIndex < 3) {
                    // Deliver the frame at its scheduled time
                    handler.sendMessageDelayed(handler.obtainMessage(100, this), delay);
                } else {
                    handler.sendMessage(handler.obtainMessage(101, this));
                }
            }
            else {
                // Frames already late after decoding skip layout and report failure, which slows
                // the pacing in case 101.
                handler.sendMessage(handler.obtainMessage(101, this));
            }
        }
    }
}
