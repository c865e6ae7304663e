package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.app.immsg.msg.H2hUsingPropsMsgContent;

/**
 * The count-down of a prop used in a PK, shown in the props row of the side that used it: a bar that empties over
 * the prop's duration with the seconds left on it. When the time is up it tells its stop callback, which takes it
 * off the row.
 */
public class CountdownProgressView extends View {
    /** Told when the count-down has run out. */
    public interface IStopCallBack {
        void stop();
    }

    private static final long TICK_MS = 100L;

    public final H2hUsingPropsMsgContent content;
    public final long durationMs;
    public final int side;
    public final LinearLayout parentLayout;
    public IStopCallBack stopCallBack;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long endTime;
    private boolean stopped;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainingMs() <= 0) {
                finish();
                return;
            }
            invalidate();
            postDelayed(this, TICK_MS);
        }
    };

    public CountdownProgressView(Context context, H2hUsingPropsMsgContent content, long durationMs, int remainingMs,
                                 int side, LinearLayout parentLayout) {
        super(context);
        this.content = content;
        this.durationMs = durationMs > 0 ? durationMs : remainingMs;
        this.side = side;
        this.parentLayout = parentLayout;
        backgroundPaint.setColor(0x66000000);
        // the own side's props count down in blue, the other side's in red
        progressPaint.setColor(side == 0 ? Color.rgb(0x3D, 0x8B, 0xFF) : Color.rgb(0xFF, 0x3D, 0x5A));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11f * context.getResources().getDisplayMetrics().scaledDensity);
        resetCountdown(remainingMs);
    }

    /** Starts the count-down again with this many milliseconds left. */
    public final void resetCountdown(int remainingMs) {
        stopped = false;
        endTime = SystemClock.elapsedRealtime() + Math.max(0, remainingMs);
        removeCallbacks(tick);
        post(tick);
        invalidate();
    }

    public final long remainingMs() {
        return Math.max(0L, endTime - SystemClock.elapsedRealtime());
    }

    private void finish() {
        if (stopped) {
            return;
        }
        stopped = true;
        removeCallbacks(tick);
        if (stopCallBack != null) {
            stopCallBack.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        long left = remainingMs();
        float fraction = durationMs <= 0 ? 0f : Math.min(1f, left / (float) durationMs);
        rect.set(0, 0, width * fraction, height);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        String seconds = ((left + 999L) / 1000L) + "s";
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(seconds, width / 2f, baseline, textPaint);
    }
}
