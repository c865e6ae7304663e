/*
 * A text view that draws its text a second time with a stroke-style paint beneath the normal text,
 * producing an outline. Stroke color and width are read from styleable attributes at indices 0 and
 * 1. Measuring widens the view so the stroke fits.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.app.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

public class StrokeTextView extends LMTextView {
  // 描边的颜色
  public int borderColor;
  // 描边宽度
  public float borderWidth;

  public TextPaint strokePaint ;

  public boolean strokeEnabled = true;

  public StrokeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
    // The default 0xffffff has a zero alpha byte, so when the attribute is absent the stroke is
    // transparent.
    int strokeColor = array.getColor(0, 0xffffff);
    float strokeWidth = array.getDimension(1, 0);
    array.recycle();
    borderColor = strokeColor;
    borderWidth = strokeWidth;

    strokePaint = new TextPaint();
    // Size, typeface, flags and alpha are copied from the text paint once here. Later changes to
    // the text paint are not carried over.
    TextPaint paint = getPaint();
    strokePaint.setTextSize(paint.getTextSize());
    strokePaint.setTypeface(paint.getTypeface());
    strokePaint.setFlags(paint.getFlags());
    strokePaint.setAlpha(paint.getAlpha());
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(borderColor);
    strokePaint.setStrokeWidth(borderWidth);
  }

  /**
   * Only the field changes; onDraw reapplies it to strokePaint, so it shows on the next draw.
   */
  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
  }

  @Override public void onDraw(Canvas canvas) {
    if (strokeEnabled) {
      if (strokePaint != null) {
        // 设置画笔颜色
        strokePaint.setColor(borderColor);
        // 绘制文字描边
        String text = getText().toString();
        float width = strokePaint.measureText(text);
        // The stroke is drawn before super.onDraw so the fill lands on top. x centres the measured
        // text, shifted by half of end minus start padding; for example, width 200, text 100 and
        // equal padding give x = 50.
        canvas.drawText(text, ( getWidth() - width - (getPaddingEnd() - getPaddingStart()))/2.0f, getBaseline(), strokePaint);
      }
    }
    super.onDraw(canvas);

  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (strokePaint != null) {
      String text = getText().toString();
      float width = strokePaint.measureText(text);
      width += getPaddingLeft() + getPaddingRight();
      // For example, text 80, padding 10+10 and border 2 give 80 + 20 + 4 = 104. Math.max keeps
      // the width from going below the superclass's measured width.
      int newWidth = (int) (width +borderWidth*2);
      setMeasuredDimension(Math.max(newWidth, getMeasuredWidth()), getMeasuredHeight());
    }
  }
}
