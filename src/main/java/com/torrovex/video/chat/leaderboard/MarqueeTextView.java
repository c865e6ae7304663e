/*
 * Scrolls a text view's text sideways in 6-pixel steps every 100 ms while it is wider than the
 * view, then reports completion through OnMarqueeListener. run() performs one step and reposts
 * itself. marqueePaused starts true and gates every step. On reaching the end or detaching, it is
 * set back to true and scrollOffset reset to 0.
 */
package com.torrovex.video.chat.leaderboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.component.view.textview.LMAppCompatTextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class MarqueeTextView extends LMAppCompatTextView implements Runnable {
    public int textWidth;
    public int scrollOffset = 0;
    public final AtomicBoolean marqueePaused = new AtomicBoolean(true);//跑马灯暂停，保证只触发一次
    public OnMarqueeListener marqueeListener;
    public boolean textWidthMeasured = false;

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void getTextWidth() {
        Paint paint = this.getPaint();
        String str = this.getText().toString();
        textWidth = (int) paint.measureText(str);
    }

    /**
     * True only when the text overflows the view and no scroll is running. It remeasures the text
     * on every call.
     */
    public final boolean isMarqueeNeeded() {
        getTextWidth();
        return textWidth > getWidth() && marqueePaused.get();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (marqueePaused.compareAndSet(false, true)) {
            scrollOffset = 0;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!textWidthMeasured) {
            getTextWidth();
            textWidthMeasured = true;
        }
    }

    /**
     * For example, width 200 and textWidth 500 end once scrollX reaches 300, which takes 50 steps
     * of 6.
     */
    @Override
    public final void run() {
        if (marqueePaused.get()) {
            return;
        }

        int width = getWidth();

        // Text that fits ends the marquee at once without scrolling.
        if (width > textWidth) {
            if (marqueePaused.compareAndSet(false, true)) {
                scrollOffset = 0;
            }
            if (marqueeListener != null) {
                marqueeListener.onMarqueeEnd();
            }
            return;
        }
        scrollOffset += 6;
        scrollTo(scrollOffset, 0);
        if (getScrollX() >= (textWidth - width)) {
            if (marqueePaused.compareAndSet(false, true)) {
                scrollOffset = 0;
            }
            if (marqueeListener != null) {
                marqueeListener.onMarqueeEnd();
            }
        }
        // Reposts even after ending; the next run then returns immediately because the marquee is
        // paused.
        postDelayed(this, 100);
    }

    @Override
    public void setAppText(CharSequence text) {
        super.setAppText(text);
        // Forces the text width to be remeasured on the next draw.
        textWidthMeasured = false;
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        marqueeListener = listener;
    }

    public interface OnMarqueeListener {
        void onMarqueeEnd();
    }
}
