/*
 * A text view that draws an outline behind its text. The constructor reads borderColor and
 * borderSize from XML attributes and builds a separate STROKE-style TextPaint that copies the view
 * paint's size, typeface, flags and alpha. onDraw paints the text with that outline paint and then
 * lets the superclass paint the normal fill on top. onMeasure widens the view so the outline fits.
 * setBorderColor only stores the color, which onDraw reapplies on the next draw.
 */
package com.app.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.app.livecommon.R;
import com.component.view.textview.LMTextView;

public class StrokeTextView extends LMTextView {
    public final float borderSize;
    public final TextPaint strokePaint;
    public final boolean strokeEnabled = true;
    public int borderColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // 16777215 is 0x00FFFFFF, so the default border color has zero alpha and stays invisible
        // until a color is set.
        int color = array.getColor(R.styleable.StrokeTextView_borderColor, 16777215);
        float size = array.getDimension(R.styleable.StrokeTextView_borderSize, 0.0F);
        // recycle returns the TypedArray for reuse, so both values are read into locals before
        // this call.
        array.recycle();
        this.borderColor = color;
        this.borderSize = size;
        this.strokePaint = new TextPaint();
        Paint paint = this.getPaint();
        // These values are copied only here, at construction; later changes to the view's own
        // paint don't reach strokePaint.
        this.strokePaint.setTextSize(paint.getTextSize());
        this.strokePaint.setTypeface(paint.getTypeface());
        this.strokePaint.setFlags(paint.getFlags());
        this.strokePaint.setAlpha(paint.getAlpha());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // setColor also sets alpha, so the border's alpha comes from this color and replaces the
        // alpha copied above.
        this.strokePaint.setColor(this.borderColor);
        this.strokePaint.setStrokeWidth(this.borderSize);
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.strokeEnabled && this.strokePaint != null) {
            this.strokePaint.setColor(this.borderColor);
            String text = this.getText().toString();
            // Example: width 200, text width 100, paddingStart 10 and paddingEnd 30 give x = (200
            // - 100 - 20) / 2 = 40.
            float x = (this.getWidth() - this.strokePaint.measureText(text) - (this.getPaddingEnd() - this.getPaddingStart())) / 2.0F;
            canvas.drawText(text, x, this.getBaseline(), this.strokePaint);
            // The fill is drawn after the outline, so it covers the stroke's inner half and only
            // the outer edge shows.
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.strokePaint != null) {
            String text = this.getText().toString();
            float width = this.strokePaint.measureText(text) + (this.getPaddingLeft() + this.getPaddingRight());
            // Example: text width 100, padding 8 + 8 and border 2 give 100 + 16 + 4 = 120; the int
            // cast drops any fraction.
            width = (int)(width + this.borderSize * 2.0F);
            // The width never drops below the superclass's measure, and the height is kept as
            // measured.
            int measuredWidth = Math.max((int)width, this.getMeasuredWidth());
            this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
        }
    }
}
