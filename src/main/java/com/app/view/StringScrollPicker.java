/*
 * Draws each picker item as text centred on the point drawItem receives. The single shared paint
 * is reset on every call, so size, colour and boldness depend only on whether that item is
 * selected.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/** A ScrollPickerView of texts: the chosen text large and white, the others smaller and grey. */
public class StringScrollPicker extends ScrollPickerView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StringScrollPicker(Context context) {
        super(context);
        // Centre alignment makes the x passed to drawText the horizontal middle of the text.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, Object item, boolean selected, float x, float y) {
        // scaledDensity follows the user's font scale, so 16 at a scale of 2 becomes 32 px.
        float density = getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize((selected ? 16f : 13f) * density);
        paint.setColor(selected ? Color.WHITE : Color.argb(160, 255, 255, 255));
        paint.setFakeBoldText(selected);
        // ascent is negative and descent positive, so their half-sum is the offset from baseline
        // to the text's middle. With ascent -28 and descent 8 the baseline lands at y + 10, which
        // centres the text vertically on y.
        float baseline = y - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(String.valueOf(item), x, baseline, paint);
    }
}
