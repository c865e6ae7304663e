/*
 * Fills a rectangle from a progress-dependent top edge down to the bottom of the view, in one
 * color built once per class. `setProgress` takes 0..100 and stores it as a 0..1 fraction.
 * `onDraw` uses that fraction times the height as the top edge, so the filled area shrinks as
 * progress grows. `onMeasure` takes the exact size when given and otherwise the larger of the spec
 * size and the suggested minimum.
 */
package com.app.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public class UploadProgressView extends View {

  /**
   * Set once in the static block when the class loads. A bad color string there would fail class
   * initialization.
   */
  public final static int progressColor;

  static {
    // the color is stored XOR-masked and decoded before use
    byte[] colorBytes = {-26, 100, -127, 96, -11, 96, -11, 96, -11};
    byte[] colorMask = {-59, 80};
    for (int i = 0, j = 0; i < colorBytes.length; i++, j++) {
      if (j >= colorMask.length) {
        j = 0;
      }
      colorBytes[i] ^= colorMask[j];
    }
    progressColor = Color.parseColor(new String(colorBytes, StandardCharsets.UTF_8));
  }

  public Paint paint;
  public float progress;
  public RectF progressRect;

  public UploadProgressView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UploadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(progressColor);
    // The rectangle is reused on every draw to avoid allocating inside `onDraw`.
    progressRect = new RectF(0, 0, 0, 0);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    // Before layout the size is 0 and nothing is drawn.
    if (width <= 0 || height <= 0) {
      return;
    }

    //按照进度绘制矩形
    float startY = height * progress;
    // Example: height 200 and progress 0.25 give `startY` 50, filling rows 50..200. At 0 the whole
    // view is filled, and at 1 nothing is.
    progressRect.set(0, startY, width, height);
    canvas.drawRect(progressRect, paint);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthModel = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightModel = MeasureSpec.getMode(heightMeasureSpec);

    // For AT_MOST or UNSPECIFIED the spec size is raised to the suggested minimum if smaller.
    // EXACTLY overrides this below.
    int width = Math.max(super.getSuggestedMinimumWidth(), widthSize);
    int height = Math.max(super.getSuggestedMinimumHeight(), heightSize);

    if(MeasureSpec.EXACTLY == widthModel){
      width = widthSize;
    }

    if(MeasureSpec.EXACTLY == heightModel){
      height = heightSize;
    }

    setMeasuredDimension(width, height);
  }

  /**
   * Values below 0 or above 100 are ignored, not clamped, so the old progress stays.
   */
  public void setProgress(float newProgress) {
    //防止进度传值超出范围
    if (newProgress < 0) {
      return;
    }
    if (newProgress > 100) {
      return;
    }
    // 25 becomes 0.25. An equal value skips `invalidate` to avoid a redundant redraw.
    float temp = newProgress * 1f / 100;
    if (progress == temp) {//如果进度未发生变化
      return;
    }
    progress = temp;
    invalidate();
  }
}
