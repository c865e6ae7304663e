package com.app.view;

import android.graphics.Canvas;
import android.text.TextPaint;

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
        if (textWidth < this.getWidth()) {
            x = (this.getWidth() - textWidth) / 2;
        }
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
        if (wSpecMode == MeasureSpec.EXACTLY) {
            w = wSpecSize;
        } else {
            w = getPaddingStart() + (int) (textWidth + 0.5) + getPaddingEnd();
        }
        if (hSpecMode == MeasureSpec.EXACTLY) {
            h = hSpecSize;
        } else {
            h = getPaddingTop() + (int) (textHeight + 0.5) + getPaddingBottom();
        }
        setMeasuredDimension(w, h);
    }

    protected SingleLineTextView() {
        super(null);
    }
}
