/*
 * Scrolls the text sideways inside its own view: run moves it 2dp every 100 ms, wraps it back in
 * from the right after each pass, and on the last pass stops with the text end at the visible
 * width, then calls end once. start and stop only flip the stopped flag between true and false, so
 * each acts once per run.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.app.common.util.DisplayUtils;
import com.component.view.textview.LMAppCompatTextView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 跑马文字
 */
public class MarqueeText extends LMAppCompatTextView implements Runnable {

    public final AtomicBoolean stopped = new AtomicBoolean(true);
    public int textWidth;
    public int visibleWidth;
    public int repeatCount = 1;
    public int loopsDone = 0;
    public int scrollStep = 0;
    public ScrollListener scrollListener;

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollListener {
        void end();
    }

    private void getTextWidth() {
        Paint textPaint = this.getPaint();
        textWidth = (int) textPaint.measureText(this.getText().toString());
    }

    public final void start(int times, int parentWidth, ScrollListener scrollListener) {
        // A second start while running is ignored, and removeCallbacks below keeps a single scroll
        // loop.
        if (!stopped.compareAndSet(true, false)) {
            return;
        }
        scrollTo(0, 0);
        repeatCount = times;
        visibleWidth = parentWidth;
        this.scrollListener = scrollListener;
        loopsDone = 0;

        removeCallbacks(this);

        // Text fits in the visible width: end right away
        if (textWidth > parentWidth) {
            post(this);
        } else {
            stop();
        }
    }

    public final void stop() {
        // The listener is cleared after end, so it is told only once.
        if (!stopped.compareAndSet(false, true)) {
            return;
        }
        if (null != scrollListener) {
            scrollListener.end();
        }
        loopsDone = 0;
        scrollListener = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public final void run() {
        if (visibleWidth >= textWidth && stopped.get()) {
            return;
        }
        // Fixed at the first tick; in the layout editor it stays 0.
        if (!isInEditMode() && (scrollStep == 0)){
            scrollStep = DisplayUtils.dipToPxRounded(2f);
        }
        int newScrollX = getScrollX() + scrollStep;
        boolean done = false;
        // With textWidth 500, visibleWidth 200 and times 2, the first pass runs until the position
        // reaches 500. It then jumps left of zero by the view width, and loopsDone becomes 1. The
        // second pass stops at 300. Times of 0 or less end on the first tick.
        if ((repeatCount - loopsDone == 1) && (newScrollX >= textWidth - visibleWidth)
                || (repeatCount - loopsDone < 1)) {
            done = true;
            scrollTo(textWidth - visibleWidth, 0);
        } else {
            scrollTo(newScrollX, 0);
            if (newScrollX >= textWidth) {
                scrollTo(newScrollX - textWidth + (-getMeasuredWidth()), 0);
                loopsDone++;
            }
        }
        if (done) {
            stop();
        } else {
            this.postDelayed(this, 100);
        }
    }

    @Override
    public void setAppText(CharSequence text) {
        super.setAppText(text);
        getTextWidth();
        scrollTo(0, 0);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        getTextWidth();
        scrollTo(0, 0);
    }
}
