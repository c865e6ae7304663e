/*
 * Image span that forces its drawable to a square of the given size and draws it centred between
 * the line's top and bottom.
 */
package com.app.live.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public final int size;

    public CenteredImageSpan(Context context, int resourceId, int size) {
        super(context, resourceId);
        this.size = size;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        paint.getFontMetricsInt();
        // Example: a line from top 0 to bottom 50 with size 30 is translated down by (50 - 30) / 2
        // = 10.
        canvas.save();
        // centre the drawable vertically within the line
        canvas.translate(x, ((((bottom - top) - drawable.getBounds().bottom) / 2) + top));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        int i = this.size;
        // Bounds are reset on every call, so the square applies both here and in the inherited
        // size measurement, which also calls getDrawable.
        drawable.setBounds(0, 0, i, i);
        return drawable;
    }
}
