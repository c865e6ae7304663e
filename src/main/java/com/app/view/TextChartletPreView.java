/*
 * Custom view that keeps an ordered list of WrapBitmap items and, on every onDraw, draws each at
 * its location, scaled and rotated about its centre. The add, remove and render calls of
 * VideoEditHandler$BitmapRenderer only change that list and request a redraw.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obleno.recordlib.service.model.base.WrapBitmap;

import java.util.ArrayList;
import java.util.Iterator;

/** TextChartletPreView - preview of text chartlet bitmaps. */
public class TextChartletPreView extends View implements VideoEditHandler$BitmapRenderer {
  public final ArrayList<WrapBitmap> bitmaps;
  public final Paint paint;
  public final Matrix matrix;

  public TextChartletPreView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    bitmaps = new ArrayList<>();
    paint = new Paint();
    paint.setAntiAlias(true);
    matrix = new Matrix();
  }

  @Override
  public final void addBitmap(WrapBitmap bitmap) {
    // contains uses equals, so an item already present is not added twice; the view is invalidated
    // either way.
    if (!this.bitmaps.contains(bitmap)) {
      this.bitmaps.add(bitmap);
    }

    this.invalidate();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Iterator<WrapBitmap> iterator = this.bitmaps.iterator();

    while(iterator.hasNext()) {
      WrapBitmap bitmap = iterator.next();
      // setTranslate replaces the whole matrix, so no transform carries over from the previous
      // item; scale and rotation are then applied after the move, about the item's centre point.
      this.matrix.setTranslate(bitmap.getLoc().left, bitmap.getLoc().top);
      float centerX = bitmap.getCenterX();
      float centerY = bitmap.getCenterY();
      if (bitmap.getScale() != 1.0F) {
        this.matrix.postScale(bitmap.getScale(), bitmap.getScale(), centerX, centerY);
      }

      if (bitmap.getRotate() != 0.0F) {
        this.matrix.postRotate(bitmap.getRotate(), centerX, centerY);
      }

      // Items are drawn in list order, so bitmaps added later appear on top.
      canvas.drawBitmap(bitmap.getBitmap(), this.matrix, this.paint);
    }

  }

  @Override
  public final void removeBitmap(WrapBitmap bitmap) {
    // A null argument is ignored, but the view still redraws.
    if (bitmap != null && this.bitmaps.contains(bitmap)) {
      this.bitmaps.remove(bitmap);
    }

    this.invalidate();
  }

  @Override
  public final void renderBitmap() {
    // onDraw reads each item's location, scale and rotation afresh, so this makes changes to items
    // already in the list visible.
    this.invalidate();
  }
}
