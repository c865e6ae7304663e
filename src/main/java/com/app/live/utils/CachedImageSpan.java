/*
 * Image span that keeps a weak reference to its drawable for measuring and skips drawing when the
 * drawable's bitmap has been recycled. getSize reads the cached drawable and rewrites the font
 * metrics so the line is sized around the image. draw fetches getDrawable directly and translates
 * the canvas before painting.
 */
package com.app.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CachedImageSpan extends ImageSpan {
    /**
     * Weak, so the drawable can be collected; getCachedDrawable reloads it through getDrawable
     * once cleared.
     */
    private WeakReference<Drawable> mDrawableRef;

    public CachedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CachedImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CachedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public CachedImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Every exit restores after this save, including the early return for a recycled bitmap.
        canvas.save();
        canvas.translate(x, android.support.v4.media.a_2.d(bottom - top, drawable.getBounds().bottom, 2, top));
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // a recycled bitmap cannot be drawn
            if (bitmapDrawable.getBitmap() != null && bitmapDrawable.getBitmap().isRecycled()) {
                canvas.restore();
                return;
            }
        }
        drawable.draw(canvas);
        canvas.restore();
    }

    public Drawable getCachedDrawable() {
        Drawable drawable;
        // Returns the referenced drawable while it is still alive; otherwise loads a fresh one and
        // caches a new weak reference to it.
        if (this.mDrawableRef != null) {
            drawable = this.mDrawableRef.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            drawable = getDrawable();
            this.mDrawableRef = new WeakReference<>(drawable);
            return drawable;
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getCachedDrawable();
        Rect bounds = drawable.getBounds();
        // Example: font top -30 and bottom 10 give height 40 and a quarter of 10; a drawable 40
        // high gives half 20, so ascent and top become -30 and bottom and descent become 10.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int fontHeight = paintMetrics.bottom - paintMetrics.top;
            int drawableHeight = bounds.bottom - bounds.top;
            int halfHeight = drawableHeight / 2;
            fontHeight /= 4;
            int ascent = -(halfHeight + fontHeight);
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.top = ascent;
            fontMetricsInt.bottom = halfHeight - fontHeight;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        // The width reported to layout is bounds.right, which equals the drawable's width only
        // when its bounds start at 0.
        return bounds.right;
    }
}
