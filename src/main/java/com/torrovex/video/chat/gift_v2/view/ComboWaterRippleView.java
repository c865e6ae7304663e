package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The water ripple around the combo send button: while running, a new ring starts every RIPPLE_INTERVAL ms from the
 * button's edge and widens to the view's edge as it fades out (ComboController starts it through rippleTask and
 * stops it by clearing the rings).
 */
public class ComboWaterRippleView extends View {
    private static final long RIPPLE_INTERVAL = 600L;
    private static final long RIPPLE_DURATION = 1500L;

    public boolean running = false;
    /** The start times of the rings that show. */
    public final ArrayList<Long> ripples = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Starts a ring and schedules the next one while the ripple runs. */
    public final Runnable rippleTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            ripples.add(System.currentTimeMillis());
            invalidate();
            postDelayed(this, RIPPLE_INTERVAL);
        }
    };

    public ComboWaterRippleView(Context context) {
        this(context, null);
    }

    public ComboWaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ripples.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float minRadius = maxRadius * 0.6f;
        long now = System.currentTimeMillis();
        Iterator<Long> it = ripples.iterator();
        while (it.hasNext()) {
            float progress = (now - it.next()) / (float) RIPPLE_DURATION;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (120 * (1f - progress)));
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * progress, paint);
        }
        if (!ripples.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(rippleTask);
        ripples.clear();
    }
}
