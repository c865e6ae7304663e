/*
 * Animates a GIF on a background thread that advances a GifPlayer frame by frame. The thread
 * sleeps for each frame's delay and posts every decoded bitmap to the main thread through
 * frameUpdater. stopRendering clears the running flags, interrupts the thread and posts
 * stopAction. It is triggered when the view is detached from its window, and on a touch when
 * stopOnTouch is set. The running, framePending and stopRequested flags are shared between the UI
 * thread and the render thread, and the loop checks them after each decode and after each sleep.
 */
package com.cmcm.orion.picks.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cmcm.orion.picks.impl.ScreenEvents.ScreenEventListener;

public class GifImageView extends ImageView implements Runnable, View.OnTouchListener {
    Bitmap currentFrame;
    GifPlayer decoder;
    Thread renderThread;
    boolean stopRequested;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScreenEventListener frameListener = null;
    /**
     * When positive, this value replaces every frame's own delay as the sleep time.
     */
    private long frameDelay = -1L;
    /**
     * Lets the loop decode and post one frame even when the animation is not running.
     */
    private boolean framePending;
    private boolean running;
    private ScreenEventListener stopListener = null;
    private boolean stopOnTouch;
    private final Runnable frameUpdater = new FrameRunnable(this);
    private final Runnable stopAction = new StopRunnable(this);

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void stopRendering() {
        this.running = false;
        this.framePending = false;
        this.stopRequested = true;
        this.running = false;

        if (this.renderThread != null) {
            this.renderThread.interrupt();
            this.renderThread = null;
        }

        this.mainHandler.post(this.stopAction);
    }

    @Override
    public void run() {
        while (this.running || this.framePending) {
            // Advance to the next frame, honouring the GIF loop count
            GifPlayer player = this.decoder;
            boolean advanced;
            if (player.header.frameCount <= 0) {
                advanced = false;
            } else {
                // Reaching the last frame counts one completed loop. A loopCount of -1 loops
                // forever; with a loopCount of 2, the player stops advancing once loopIndex
                // reaches 3.
                if (player.framePointer == player.header.frameCount - 1) {
                    player.loopIndex++;
                }
                if (player.header.loopCount != -1 && player.loopIndex > player.header.loopCount) {
                    advanced = false;
                } else {
                    // Wraps from the last frame back to frame 0.
                    player.framePointer = (player.framePointer + 1) % player.header.frameCount;
                    advanced = true;
                }
            }
            long decodeTime = 0L;

            try {
                long startTime = System.nanoTime();
                this.currentFrame = this.decoder.getNextFrame();
                // A registered listener replaces the decoded bitmap with its own frame.
                if (this.frameListener != null) {
                    this.currentFrame = this.frameListener.getFrame();
                }

                decodeTime = (System.nanoTime() - startTime) / 1000000L;
                this.mainHandler.post(this.frameUpdater);
            } catch (ArrayIndexOutOfBoundsException e) {
            } catch (IllegalArgumentException e) {
            }

            this.framePending = false;
            // The frame that could not be advanced past is still posted once before the thread
            // stops.
            if (!this.running || !advanced) {
                this.running = false;
                break;
            }

            try {
                GifPlayer current = this.decoder;
                int frameDelayMs;
                if (current.header.frameCount > 0 && current.framePointer >= 0) {
                    int index = current.framePointer;
                    frameDelayMs = index >= 0 && index < current.header.frameCount
                            ? current.header.frames.get(index).delay : -1;
                } else {
                    frameDelayMs = 0;
                }
                // Decode time is deducted from the frame's delay: a delay of 100 ms with 30 ms of
                // decoding sleeps 70 ms. When frameDelay is positive it is used as the sleep time
                // instead, but only when some delay remains.
                int remaining = (int) (frameDelayMs - decodeTime);
                if (remaining > 0) {
                    long sleepTime;
                    if (this.frameDelay > 0L) {
                        sleepTime = this.frameDelay;
                    } else {
                        sleepTime = remaining;
                    }

                    Thread.sleep(sleepTime);
                }
            } catch (InterruptedException e) {
            }

            if (!this.running) {
                break;
            }
        }

        // stopAction is posted again once the thread has actually left the loop.
        if (this.stopRequested) {
            this.mainHandler.post(this.stopAction);
        }

        this.renderThread = null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN. Returning false leaves the touch unconsumed, so other handlers
        // still receive it.
        if (event.getAction() == 0 && this.stopOnTouch) {
            this.stopRendering();
        }

        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopRendering();
    }
    
}
