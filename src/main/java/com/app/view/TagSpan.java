/*
 * A ReplacementSpan that draws its text on a rounded background pill. getSize measures the text,
 * adds half the corner radius and stores the result in textWidth. draw uses textWidth for the
 * width of the background, so getSize must run before draw, as text layout does.
 */
package com.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class TagSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int textColor;
    public final int cornerRadius;
    public int textWidth;

    public TagSpan(int backgroundColor, int textColor, int cornerRadius) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originalColor = paint.getColor();
        paint.setColor(this.backgroundColor);
        paint.setAntiAlias(true);
        // The background runs from ascent to descent around the baseline y, so it fits the font's
        // height.
        RectF rectF = new RectF(x, y + paint.ascent(), this.textWidth + x, y + paint.descent());
        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);

        paint.setColor(this.textColor);
        // Shifts the text by 0.35 of the radius. For example, a radius of 20 adds 10 to the width,
        // starts the text 7 in and leaves 3 on the right.
        canvas.drawText(text, start, end, this.cornerRadius * 0.35f + x, y, paint);
        // Restoring the color keeps text drawn after this span from taking the tag colors.
        paint.setColor(originalColor);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        double width = paint.measureText(text, start, end);
        width += this.cornerRadius * 0.5;
        // The cast truncates. For example, text 52.7 wide with a radius of 20 gives 62.7, stored
        // as 62.
        this.textWidth = (int) width;
        return this.textWidth;
    }
}
