/*
 * Replaces TextView's own drawing and measuring. The constructor captures the text and measures
 * its width and height once. onMeasure wraps the view to those sizes plus padding, and onDraw
 * places the captured text in the middle of the view, ignoring padding.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.component.view.textview.LMTextView;

public class SingleLineTextView extends LMTextView {

    float textWidth;
    float textHeight;
    TextPaint paint;
    String text;

    @Override
    public final void onDraw(Canvas canvas) {
        //drawText文本绘制基于左下方绘制
        float x = 0;
        // Text wider than the view starts at the left edge and runs past the right edge.
        if (textWidth < this.getWidth()) {
            x = (this.getWidth() - textWidth) / 2;
        }
        // Does not call super.onDraw and uses the text captured in the constructor, so later
        // setText calls do not change what is drawn. y is the baseline: the top of the vertically
        // centred text box minus the negative ascent. For height 40, textHeight 20 and ascent -16
        // it gives 10 + 16 = 26.
        canvas.drawText(text, x, (this.getHeight() - textHeight) / 2 - paint.ascent(), paint);
    }

    public void setSingleTextColor(@ColorInt int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int w;
        int h;
        // Any mode other than EXACTLY, including AT_MOST, wraps to the text even if that is larger
        // than the offered size.
        if (wSpecMode == MeasureSpec.EXACTLY) {
            w = wSpecSize;
        } else {
            // Adding 0.5 before the cast rounds to the nearest pixel: 37.6 becomes 38.
            w = getPaddingStart() + (int) (textWidth + 0.5) + getPaddingEnd();
        }
        if (hSpecMode == MeasureSpec.EXACTLY) {
            h = hSpecSize;
        } else {
            h = getPaddingTop() + (int) (textHeight + 0.5) + getPaddingBottom();
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Leaves paint, text and both sizes unset.
     */
    protected SingleLineTextView() {
        super(null);
    }

    /**
     * Inflated from a layout (the award dialogs' click button): onDraw draws the layout's text on one line, centred,
     * in the view's own paint, and onMeasure sizes the view to it.
     */
    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
        text = getText().toString();
        // Measured once, with the paint as it is after inflation; later changes to text size or
        // typeface are not reflected in these sizes.
        textWidth = paint.measureText(text);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        textHeight = metrics.descent - metrics.ascent;
    }
}
