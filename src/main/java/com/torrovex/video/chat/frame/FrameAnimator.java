package com.torrovex.video.chat.frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plays the frames of a FrameAnimationView: each frame picture is decoded on a worker thread, its
 * mask picture (grey: white shows, black hides) cut into its alpha, and the frame handed to the
 * view on the main thread at its time, with the avatars, texts and overlays placed for it. After
 * the last frame of the last loop the view is reset, which tells its listener that the show ended.
 */
public class FrameAnimator {
    public static final int MSG_FRAME = 101;
    public static final int MSG_STOP = 102;
    public static final int MSG_END = 103;

    /** One worker decodes the frames, in the order they are asked for. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final String[] framePaths;
    public final String[] maskPaths;
    public final int[] frameOrder;
    public final WeakReference<FrameAnimationView> viewRef;
    public final long interval;
    public final boolean fitCenter;
    public final int scaleMode;
    public final int originMode;
    public final int loopCount;
    public final long startTime;

    public final AtomicBoolean running = new AtomicBoolean(false);
    /** The next position in the play order, and how far a step goes. */
    public int frameIndex;
    public int frameStep = 1;
    /** Number of positions in the play order. */
    public final int frameCount;
    /** Decodes asked for and not yet shown. */
    public int queuedTasks;
    public int loopsDone;
    /** Size of a decoded frame against its file. */
    public float scale = 1F;

    public final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final GiftEditor editor = new GiftEditor();
    public final Handler handler;

    public FrameAnimator(String[] framePaths, String[] maskPaths, int[] frameOrder, FrameAnimationView view, int interval,
                         boolean fitCenter, int scaleMode, int originMode, int loopCount, long startTime) {
        this.framePaths = framePaths;
        this.maskPaths = maskPaths;
        this.frameOrder = frameOrder;
        this.viewRef = new WeakReference<>(view);
        this.interval = interval;
        this.fitCenter = fitCenter;
        this.scaleMode = scaleMode;
        this.originMode = originMode;
        this.loopCount = loopCount;
        this.startTime = startTime;
        this.frameCount = frameOrder != null ? frameOrder.length : framePaths.length;
        // the mask's grey level becomes the alpha that the frame keeps
        ColorMatrix toAlpha = new ColorMatrix(new float[]{
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                1, 0, 0, 0, 0});
        maskPaint.setColorFilter(new ColorMatrixColorFilter(toAlpha));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.handler = new FrameHandler(this);
    }

    /** A decoded frame on its way to the main thread. */
    public static final class Decoded {
        public final GiftEditor.Frame frame;
        public final int frameNumber;
        public final AnimationContext context;

        Decoded(GiftEditor.Frame frame, int frameNumber, AnimationContext context) {
            this.frame = frame;
            this.frameNumber = frameNumber;
            this.context = context;
        }
    }

    /** Decodes one frame (and its mask) and sends it to the handler for the given uptime. */
    public static final class DecodeTask implements Runnable {
        public final String framePath;
        public final String maskPath;
        public final long showAt;
        public final int frameNumber;
        public final Paint framePaint;
        public final Paint maskPaint;
        public final AnimationContext context;
        public final Handler handler;
        public final float scale;
        public final GiftEditor editor;

        public DecodeTask(String framePath, String maskPath, long showAt, int frameNumber, Paint framePaint, Paint maskPaint,
                          AnimationContext context, Handler handler, float scale, GiftEditor editor) {
            this.framePath = framePath;
            this.maskPath = maskPath;
            this.showAt = showAt;
            this.frameNumber = frameNumber;
            this.framePaint = framePaint;
            this.maskPaint = maskPaint;
            this.context = context;
            this.handler = handler;
            this.scale = scale;
            this.editor = editor;
        }

        @Override
        public void run() {
            GiftEditor.Frame frame = null;
            try {
                Bitmap picture = BitmapFactory.decodeFile(framePath);
                if (picture != null) {
                    int width = Math.max(1, Math.round(picture.getWidth() * scale));
                    int height = Math.max(1, Math.round(picture.getHeight() * scale));
                    frame = editor.obtain(width, height);
                    Canvas canvas = new Canvas(frame.bitmap);
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    Rect dst = new Rect(0, 0, width, height);
                    canvas.drawBitmap(picture, null, dst, framePaint);
                    picture.recycle();
                    if (maskPath != null && new File(maskPath).isFile()) {
                        Bitmap mask = BitmapFactory.decodeFile(maskPath);
                        if (mask != null) {
                            canvas.drawBitmap(mask, null, dst, maskPaint);
                            mask.recycle();
                        }
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                if (frame != null) {
                    frame.inUse = false;
                    frame = null;
                }
            }
            Message msg = handler.obtainMessage(MSG_FRAME, new Decoded(frame, frameNumber, context));
            handler.sendMessageAtTime(msg, Math.max(showAt, SystemClock.uptimeMillis()));
        }
    }

    /** Shows a decoded frame and asks for the next one. */
    public void onFrame(Decoded decoded) {
        queuedTasks--;
        FrameAnimationView view = viewRef.get();
        if (!running.get() || view == null || view.animator != this) {
            if (decoded.frame != null) {
                decoded.frame.inUse = false;
            }
            return;
        }
        if (decoded.frame != null) {
            GiftEditor.Frame old = view.currentFrame;
            if (view.pendingFrame != null && view.pendingFrame != decoded.frame) {
                view.pendingFrame.inUse = false;
            }
            view.pendingFrame = old != decoded.frame ? old : null;
            view.currentFrame = decoded.frame;
            if (decoded.context != null) {
                decoded.context.applyTo(view, decoded.frameNumber, scale);
            }
            view.invalidate();
        }
        scheduleNext(SystemClock.uptimeMillis() + interval);
    }

    /** Asks for the frame at the next position, or ends the show after the last loop. */
    public void scheduleNext(long showAt) {
        FrameAnimationView view = viewRef.get();
        if (view == null || !running.get()) {
            return;
        }
        if (frameIndex >= frameCount) {
            loopsDone++;
            if (loopsDone >= Math.max(1, loopCount)) {
                handler.sendEmptyMessageAtTime(MSG_END, showAt);
                return;
            }
            frameIndex = 0;
        }
        int frame = frameOrder != null ? frameOrder[frameIndex] : frameIndex;
        if (frame < 0 || frame >= framePaths.length) {
            frameIndex += frameStep;
            scheduleNext(showAt);
            return;
        }
        queuedTasks++;
        executor.execute(new DecodeTask(framePaths[frame], maskPaths[frame], showAt, frame, framePaint, maskPaint,
                view.getAnimationContext(), handler, scale, editor));
        frameIndex += frameStep;
    }

    static final class FrameHandler extends Handler {
        private final WeakReference<FrameAnimator> animatorRef;

        FrameHandler(FrameAnimator animator) {
            super(Looper.getMainLooper());
            this.animatorRef = new WeakReference<>(animator);
        }

        @Override
        public void handleMessage(Message msg) {
            FrameAnimator animator = animatorRef.get();
            if (animator == null) {
                return;
            }
            switch (msg.what) {
                case MSG_FRAME:
                    animator.onFrame((Decoded) msg.obj);
                    break;
                case MSG_STOP:
                    animator.running.set(false);
                    break;
                case MSG_END:
                    animator.running.set(false);
                    FrameAnimationView view = animator.viewRef.get();
                    if (view != null) {
                        view.reset(animator.startTime);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
