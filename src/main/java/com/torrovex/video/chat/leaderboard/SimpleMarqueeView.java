/*
 * Scrolls a single-line text view sideways when its text is wider than the space between its
 * paddings, and draws a trailing copy so the loop looks continuous. Attaching the view posts
 * startMarquee after startDelay milliseconds. SimpleMarquee advances a scroll offset through a
 * timed chain of posted runnables and invalidates the view; onDraw shifts the layout by that
 * offset. Both share one main-thread Handler, so SimpleMarquee.stop also clears a pending delayed
 * start.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.component.view.textview.LMAppCompatTextView;

import java.lang.ref.WeakReference;

public class SimpleMarqueeView extends LMAppCompatTextView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SimpleMarquee marquee;
    /**
     * Passed to SimpleMarquee.start on every start; -1 never reaches zero, so the scroll keeps
     * restarting.
     */
    public final int repeatCount = -1;
    /**
     * Delay in milliseconds between attaching and the first startMarquee; onAttachedToWindow reads
     * it, so call setDelayStart before attachment.
     */
    public int startDelay = 5000;

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startMarquee() {
        // Starts only when no marquee is active and the text sits on one line; wrapped text never
        // scrolls.
        if ((this.marquee == null || this.marquee.isStopped()) && getLineCount() == 1) {
            int availableWidth = ((getRight() - getLeft()) - getCompoundPaddingLeft()) - getCompoundPaddingRight();
            // Text that fits, or a view not yet laid out to a positive width, leaves the marquee
            // unstarted.
            if (availableWidth > 0 && getLayout().getLineWidth(0) > availableWidth) {
                if (this.marquee == null) {
                    this.marquee = new SimpleMarquee(this, this.handler);
                }
                this.marquee.start(this.repeatCount);
            }
        }
    }

    /** Stops the running marquee; TextView's own stop of a marquee (a void method) lands here as well. */
    public final void stopMarquee() {
        stopRunningMarquee();
    }

    /** Stops the running marquee; false when none was running. */
    private boolean stopRunningMarquee() {
        if (this.marquee == null || this.marquee.isStopped()) {
            return false;
        }
        this.marquee.stop();
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.handler.postDelayed(new Runnable() {
            public void run() {
                SimpleMarqueeView.this.startMarquee();
            }
        }, this.startDelay);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If a marquee was running, stop() has already cleared the shared handler; otherwise the
        // delayed start posted on attach may still be pending and is removed here.
        if (!stopRunningMarquee()) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        try {
            if (this.marquee != null && this.marquee.isRunning()) {
                // getParagraphDirection is 1 for left-to-right and -1 for right-to-left text, so
                // the text moves toward its start edge either way.
                canvas.translate(getLayout().getParagraphDirection(0) * (-this.marquee.getScroll()), 0.0f);
            }
            getLayout().draw(canvas, null, null, 0);
            if (this.marquee != null && this.marquee.shouldDrawGhost()) {
                canvas.translate(getLayout().getParagraphDirection(0) * this.marquee.getGhostOffset(), 0.0f);
                getLayout().draw(canvas, null, null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDraw(canvas);
        canvas.restore();
    }

    public void setDelayStart(int delay) {
        this.startDelay = delay;
    }

    /**
     * Scroll state for one view, which is stopped, starting or running; the offset advances 4
     * pixels per 30 ms tick and pauses 3 s at the end before restarting.
     */
    public static final class SimpleMarquee {
        private static final int MARQUEE_RESTART_DELAY = 3000;
        private static final byte MARQUEE_RUNNING = 2;
        private static final int MARQUEE_RUNNING_DELAY = 30;
        private static final int MARQUEE_SPEED = 4;
        private static final byte MARQUEE_STARTING = 1;
        private static final byte MARQUEE_STOPPED = 0;
        private float mGhostOffset;
        private float mGhostStart;
        private float mMaxScroll;
        private int mRepeatLimit;
        private float mScroll;
        private byte mStatus = MARQUEE_STOPPED;
        private Runnable mTickCallbackRunnable = new Runnable() {
            @Override
            public void run() {
                tick();
            }
        };
        private Runnable mStartCallbackRunnable = new Runnable() {
            @Override
            public void run() {
                mStatus = MARQUEE_RUNNING;
                tick();
            }
        };
        private Runnable mRestartCallbackRunnable = new Runnable() {
            @Override
            public void run() {
                if (mStatus == MARQUEE_RUNNING) {
                    // A negative limit repeats forever
                    if (mRepeatLimit >= 0) {
                        mRepeatLimit--;
                    }
                    // A limit that has reached 0 makes start call stop instead, so a limit of 2
                    // gives two passes.
                    start(mRepeatLimit);
                }
            }
        };
        /**
         * Held weakly so pending handler messages do not keep the view reachable; each use checks
         * for null.
         */
        private final WeakReference<TextView> mView;
        Handler mHandler;

        public SimpleMarquee(TextView view, Handler handler) {
            mView = new WeakReference<>(view);
            mHandler = handler;
        }

        private void resetScroll() {
            mScroll = 0.0f;
            View view = mView.get();
            if (view != null) {
                view.invalidate();
            }
        }

        public float getGhostOffset() {
            return mGhostOffset;
        }

        public float getScroll() {
            return mScroll;
        }

        public boolean isRunning() {
            return mStatus == MARQUEE_RUNNING;
        }

        public boolean isStopped() {
            return mStatus == MARQUEE_STOPPED;
        }

        public boolean shouldDrawGhost() {
            return mStatus == MARQUEE_RUNNING && mScroll > mGhostStart;
        }

        public void start(int repeatLimit) {
            if (repeatLimit == 0) {
                stop();
                return;
            }
            mRepeatLimit = repeatLimit;
            TextView view = mView.get();
            // Without a layout nothing starts and the status stays as it was.
            if (view != null && view.getLayout() != null) {
                mStatus = MARQUEE_STARTING;
                mScroll = 0.0f;
                int textWidth = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
                float lineWidth = view.getLayout().getLineWidth(0);
                // The ghost copy follows the text after a gap of a third of the visible width
                float gap = textWidth / 3.0f;
                // Example: width 300, no padding and line width 500 give gap 100, ghost start 300,
                // max scroll 600 and ghost offset 600. At scroll 600 the copy sits exactly where
                // the text began, so the reset to 0 on restart shows no jump.
                mGhostStart = lineWidth - textWidth + gap;
                mMaxScroll = mGhostStart + textWidth;
                mGhostOffset = lineWidth + gap;
                view.invalidate();
                mHandler.post(mStartCallbackRunnable);
            }
        }

        public void stop() {
            mStatus = MARQUEE_STOPPED;
            // Clears every message on the handler, which the view shares, not only the marquee's
            // own.
            mHandler.removeCallbacksAndMessages(null);
            resetScroll();
        }

        public void tick() {
            if (mStatus != MARQUEE_RUNNING) {
                return;
            }
            // Removing a queued tick first keeps a single tick chain even when tick is called from
            // elsewhere.
            mHandler.removeCallbacks(mTickCallbackRunnable);
            View view = mView.get();
            // If the view is gone or detached, no next tick is posted and the offset stays where
            // it is.
            if (view != null && view.isAttachedToWindow()) {
                mScroll += MARQUEE_SPEED;
                // In the example above, 4-pixel steps pass 600 after 151 ticks, about 4.5 s; the
                // offset is then clamped and the restart is queued 3 s later.
                if (mScroll > mMaxScroll) {
                    mScroll = mMaxScroll;
                    mHandler.postDelayed(mRestartCallbackRunnable, MARQUEE_RESTART_DELAY);
                } else {
                    mHandler.postDelayed(mTickCallbackRunnable, MARQUEE_RUNNING_DELAY);
                }
                view.invalidate();
            }
        }
    }
}
