/*
 * Web view that clips its drawing to a rounded rectangle whose eight corner radii are set by
 * setRadiusArray. Measuring, scrolling and radius changes increment changeCounter, and onDraw
 * rebuilds clipPath only when the counter is non-zero, resetting it to 0, so the path is
 * recomputed at most once per batch of changes. newInstance wraps construction, logs any exception
 * with the current stack trace and returns null.
 */
package com.app.view;

import logging.Logger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.app.common.webview.LiveWebView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;


public class RoundRectWebView extends LiveWebView {
    /**
     * Built in the static block with the same repeating two-byte XOR scheme, and used as the
     * Logger tag.
     */
    public static final String logTag;
    public final Path clipPath = new Path();
    public final RectF contentRect = new RectF();
    /**
     * Eight values, an x and a y radius for each corner in the order Path.addRoundRect uses:
     * top-left, top-right, bottom-right, bottom-left. All zeros give square corners.
     */
    public final float[] cornerRadii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    public int viewWidth;
    public int viewHeight;
    /**
     * Starts at 1 so the first onDraw builds the path before any change has been recorded.
     */
    public final AtomicInteger changeCounter = new AtomicInteger(1);

    static {
        byte[] src = {116, 13, 83, 12, 66, 48, 67, 1, 82, 53, 67, 0, 112, 11, 67, 21};
        byte[] skey = {38, 98};
        int l = src.length;
        int lk = skey.length;
        for (int i = 0, j = 0; i < l; i++, j++) {
            if (j >= lk)
                j = 0;
            src[i] ^= skey[j];
        }
        logTag = new String(src, StandardCharsets.UTF_8);
    }

    public RoundRectWebView(Context context) {
        super(context);
    }

    public RoundRectWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static RoundRectWebView newInstance(Context context) {
        try {
            return new RoundRectWebView(context);
        } catch (Exception e) {
            e.printStackTrace();
            StringBuilder builder = new StringBuilder();
            byte[] errMsg = {-29, 24, -16, 42, -31, 31, -46, 20, -31, 10, -92, 56, -4, 30, -31, 13, -16, 20, -21, 19, -92, 64, -92};
            byte[] errKey = {-124, 125};
            int errLen = errMsg.length;
            int errKeyLen = errKey.length;
            for (int i = 0, j = 0; i < errLen; i++, j++) {
                if (j >= errKeyLen)
                    j = 0;
                errMsg[i] ^= errKey[j];
            }
            builder.append(new String(errMsg, StandardCharsets.UTF_8)).append(e);
            byte[] traceMsg = {-96, -72, -118, -25, -34, -11, -55, -1, -118, -87, -118};
            byte[] traceKey = {-86, -108};
            int traceLen = traceMsg.length;
            int traceKeyLen = traceKey.length;
            for (int i = 0, j = 0; i < traceLen; i++, j++) {
                if (j >= traceKeyLen)
                    j = 0;
                traceMsg[i] ^= traceKey[j];
            }
            Logger.e(logTag, builder.append(new String(traceMsg, StandardCharsets.UTF_8))
                    .append(Log.getStackTraceString(new Throwable())).toString());
        }
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // getAndSet(0) reads and clears the counter in one step. The path is therefore rebuilt
        // once per run of changes, and a change recorded after the read triggers the next rebuild.
        if (changeCounter.getAndSet(0) > 0) {
            clipPath.rewind();
            clipPath.reset();
            // The rectangle is offset by the scroll position because the canvas passed to onDraw
            // is already translated by the scroll, which keeps the clip on the visible area.
            final float left = getScrollX();
            final float top = getScrollY();
            contentRect.set(left, top, left + viewWidth, top + viewHeight);
            clipPath.addRoundRect(contentRect, cornerRadii, Path.Direction.CW);
        }
        // Clipping runs on every draw, reusing the cached path when nothing has changed.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The size may have changed, so the next draw rebuilds the path.
        changeCounter.incrementAndGet();
    }

    public void setRadiusArray(float[] input) {
        // An array whose length is not 8 is ignored without effect, and a null array throws
        // NullPointerException when its length is read.
        if (input.length != cornerRadii.length)
            return;

        // The values are copied into the field's own array, so later changes to the caller's array
        // have no effect.
        System.arraycopy(input, 0, cornerRadii, 0, input.length);
        changeCounter.incrementAndGet();
        invalidate();
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Scrolling moves the visible area, so the clip rectangle has to follow on the next draw.
        changeCounter.incrementAndGet();
    }
}
