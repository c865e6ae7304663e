/*
 * Draws a guide overlay across the view. When guideRects holds rectangles, onDraw cuts them out of
 * the view bounds and fills the rest with one decoded color, leaving those rectangles unpainted.
 * When the list is empty, it fills the full bounds with a second decoded color. Both
 * setGuideShowRect overloads replace the list and call invalidate, so the next draw shows only the
 * new rectangles. Drawing uses viewWidth and viewHeight from onLayout; before the first layout
 * both are 0, so the fill covers nothing.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GiftCommonGuideGiftView extends View {

    public int viewWidth = 0;
    public int viewHeight = 0;
    public Paint paint = new Paint();
    public Path path = new Path();
    public ArrayList<RectF> guideRects = new ArrayList<>();

    public GiftCommonGuideGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftCommonGuideGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (guideRects != null && guideRects.size() > 0) {
            canvas.drawColor(Color.TRANSPARENT);
            path.reset();
            paint.setAntiAlias(true);
            // Clipping to the measured bounds first keeps the oversized rectangle drawn below
            // inside the view.
            RectF layerRF = new RectF(0, 0, viewWidth, viewHeight);
            canvas.clipRect(layerRF);

            for (RectF rectF : guideRects) {
                // All rectangles share one path with the same direction, so under the default
                // winding fill overlapping rectangles join into a union rather than cancelling.
                path.addRect(rectF, Path.Direction.CCW);
            }
            // DIFFERENCE removes the path from the clip, so every later draw skips the rectangles.
            canvas.clipPath(path, Region.Op.DIFFERENCE);

            byte[] data = {-53, -66, -40, -71, -40, -71, -40, -71, -40};
            byte[] key = {-24, -119};
            // XOR-decode the string with a repeating key
            int dataLength = data.length;
            int keyLength = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[dataIndex] ^= key[keyIndex];
                dataIndex++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The color text is decoded in place from the two byte arrays, and Color.parseColor
            // throws IllegalArgumentException on text it cannot parse.
            paint.setColor(Color.parseColor(new String(data, charset)));
            canvas.drawRect(new RectF(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE), paint);
        } else {
            canvas.save();
            byte[] data = {22, -111, 5, -106, 5, -106, 5, -106, 5};
            byte[] key = {53, -90};
            // XOR-decode the string with a repeating key
            int dataLength = data.length;
            int keyLength = key.length;
            int dataIndex = 0;
            int keyIndex = 0;
            while (dataIndex < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[dataIndex] ^= key[keyIndex];
                dataIndex++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            paint.setColor(Color.parseColor(new String(data, charset)));
            canvas.drawRect(new RectF(0, 0, viewWidth, viewHeight), paint);
            canvas.restore();
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Measured sizes are cached because onDraw runs later and needs them for the clip and the
        // fill.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setGuideShowRect(RectF guideRF) {
        guideRects.clear();
        guideRects.add(guideRF);
        invalidate();
    }

    public void setGuideShowRect(List<RectF> guideRF) {
        guideRects.clear();
        // Later adds or removes on the caller's list do not reach the overlay, and a null list
        // throws NullPointerException.
        guideRects.addAll(guideRF);
        invalidate();
    }
}
