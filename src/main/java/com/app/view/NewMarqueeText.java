/*
 * Scrolls its own content horizontally by step pixels every 100 ms to reveal text wider than a
 * given visible width. startScroll starts the loop by switching stopped from true to false and
 * posting the view itself as a Runnable. run advances the offset and reposts until stopped is set
 * by reaching the text end, by stopScroll or by detachment. Text width is measured lazily in
 * onDraw and measured again after setAppText.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class NewMarqueeText extends LMTextView implements Runnable {
    public int scrollOffset = 0;
    public int textWidth;
    /**
     * Starts true; startScroll proceeds only if it can switch it to false, so a second call during
     * a scroll does nothing.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(true);
    /**
     * Cleared by setAppText so the next draw measures the new text.
     */
    public boolean textWidthMeasured = false;
    public final int scrollLimit;
    /**
     * Pixels moved per tick, 2dp by default.
     */
    public int step;
    /** Where a scroll starts and how wide the text's visible part is; the scroll ends once the text's end shows. */
    public int scrollStartX;
    public int scrollDistance;

    private void getTextWidth() {
        // Measures the whole text as one line with the current paint.
        this.textWidth = (int) getPaint().measureText(getText().toString());
    }

    public NewMarqueeText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        scrollLimit = -1;
        step = DisplayUtils.dipToPxRounded(2.0f);
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.textWidthMeasured) {
            getTextWidth();
            this.textWidthMeasured = true;
        }
    }

    @Override
    public final void run() {
        this.scrollOffset += this.step;
        scrollTo(this.scrollOffset, 0);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Returning without reposting ends the loop.
        if (this.stopped.get()) {
            return;
        }
        // Ends once the visible window passes the text end: with text width 500, visible width 300
        // and step 6, the 34th tick gives offset 204 and 504 > 500, so the offset resets to 0 and
        // the tick already posted returns after its scroll step.
        if (this.scrollOffset + this.scrollDistance > this.textWidth && this.stopped.compareAndSet(false, true)) {
            this.scrollOffset = 0;
        }
        postDelayed(this, 100);
    }

    @Override
    public void setAppText(CharSequence charSequence) {
        super.setAppText(charSequence);
        this.textWidthMeasured = false;
    }

    /** Whether the text is wider than the given visible width. */
    public boolean needScroll(int visibleWidth) {
        // Measures immediately rather than waiting for onDraw, so the answer is valid before the
        // first draw.
        getTextWidth();
        this.textWidthMeasured = true;
        return this.textWidth > visibleWidth;
    }

    public boolean needsScroll(int visibleWidth) {
        return needScroll(visibleWidth);
    }

    /** Scrolls the text until its end shows in the visible width; a right-to-left text starts at its end. */
    public void startScroll(int visibleWidth, boolean rtl) {
        if (!this.stopped.compareAndSet(true, false)) {
            return;
        }
        this.scrollDistance = visibleWidth;
        this.scrollStartX = rtl ? Math.max(0, this.textWidth - visibleWidth) : 0;
        this.scrollOffset = this.scrollStartX;
        // Clears any pending tick before posting, so only one loop runs.
        removeCallbacks(this);
        post(this);
    }

    /** Stops the scroll and shows the text from its start. */
    public void stopScroll() {
        this.stopped.set(true);
        removeCallbacks(this);
        this.scrollOffset = 0;
        scrollTo(0, 0);
    }

    public float getScrollTime() {
        // The visible width is taken as the screen width minus 102dp.
        int visibleWidth = DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(102.0f);
        if (this.textWidth == 0) {
            getTextWidth();
        }
        if (this.textWidth <= visibleWidth) {
            return 0.0f;
        }
        // One step per 100 ms tick, so the result is in milliseconds: a 300px overflow at step 6
        // gives 100 / 6 × 300 = 5000.
        return 100.0f / this.step * ((this.textWidth - visibleWidth) * 1.0f);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running scroll is marked stopped, so any tick still delivered returns without
        // reposting.
        if (this.stopped.compareAndSet(false, true)) {
            this.scrollOffset = 0;
        }
    }
}
