/*
 * Draws one dot per page of the attached MsgInputFragment, plus a filled dot over the current
 * page, in a row or a column. Colors, radius, centering, orientation and snap come from resources
 * in the constructor, unless the view is in edit mode. setViewPager and setCurrentPage store state
 * and request a redraw. onMeasure sizes the view from the page count and radius, and onDraw
 * recomputes every position from the current size and padding on each pass.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cmcm.live.R;
import com.torrovex.video.chat.emoji.MsgInputFragment;

/**
 * Draws circles (one for each view). The current view position is filled and
 * others are only stroked.
 */
public class ViewPagerIndicator extends View {

  /*Fields*/
  public int index;

  /**
   * Source of the page count; while it is null nothing is drawn and measureWidth takes the spec
   * size.
   */
  private MsgInputFragment viewPager;
  
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  // 0: horizontal, otherwise vertical
  private int orientation;
  private float radius;
  /**
   * When true, the row of dots is shifted into the middle of the free space along the long axis.
   */
  private boolean centered;
  /**
   * When true, the filled dot sits on selectedPage only; when false it also moves by
   * positionOffset.
   */
  private boolean snap;
  private int currentPage;
  private int selectedPage;
  private float positionOffset;
  
  /*Constructors*/
  public ViewPagerIndicator(Context context) {
    this(context, null);
  }
  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    //Load defaults from resources.
    if (isInEditMode()) return;
    final Resources res = getResources();
    final int defaultStrokeColor = res.getColor(R.color.indicator_stroke_color);
    final int defaultFillColor = res.getColor(R.color.circle_indicator_fill_color);
    final int defaultOrientation = res.getInteger(R.integer.circle_indicator_orientation);
    final float defaultRadius = res.getDimension(R.dimen.circle_indicator_radius);
    final boolean defaultCentered = res.getBoolean(R.bool.circle_indicator_centered);
    final boolean defaultSnap = res.getBoolean(R.bool.circle_indicator_snap);
    final float defaultStrokeWidth = res.getDimension(R.dimen.circle_indicator_stroke_width);
    pagePaint.setStyle(Paint.Style.FILL);
    pagePaint.setColor(res.getColor(R.color.circle_indicator_page_color));
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setColor(defaultStrokeColor);
      strokePaint.setStrokeWidth(defaultStrokeWidth);
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setColor(defaultFillColor);
    radius = defaultRadius;
    centered = defaultCentered; 
    orientation = defaultOrientation;
    snap = defaultSnap;
  }

  public void setViewPager(final MsgInputFragment view) {
    viewPager = view;
    invalidate();
  }

  public final void setCurrentPage(int item) {
    currentPage = item;
    // Keeps selectedPage equal to currentPage, so snap and non-snap modes start from the same
    // page.
    selectedPage = currentPage;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (viewPager == null) {
      return;
    }
    final int count = viewPager.getPageCount();
    // With zero or one page nothing is drawn, so a single page shows no indicator.
    if (count <= 1) {
      return;
    }
    int _01width;
    int _01paddingStart;
    int _01paddingEnd;
    int _01paddingTop;
    // Maps the layout onto a long axis and a short axis: horizontally the long axis is the width,
    // vertically the height, with the paddings swapped to match.
    if (orientation == 0) {
      _01width = getWidth();
      _01paddingStart = getPaddingLeft();
      _01paddingEnd = getPaddingRight();
      _01paddingTop = getPaddingTop();
    } else {
      _01width = getHeight();
      _01paddingStart = getPaddingTop();
      _01paddingEnd = getPaddingBottom();
      _01paddingTop = getPaddingLeft();
    }
    // Center-to-center spacing of four radii, which leaves a gap of two radii between neighbouring
    // dots.
    final float diameter = 4 * radius;
    final float radius = this.radius;
    float _01shortOffset = _01paddingTop + radius;
    float _01longOffset = _01paddingStart + radius;
    // Example: radius 3, width 100, no padding, 5 pages: spacing 12, offset 3 + 50 - 30 = 23, so
    // dot centers fall at 23, 35, 47, 59 and 71.
    if (centered) {
      _01longOffset += ((_01width - _01paddingStart - _01paddingEnd) / 2.0f) - ((count * diameter) / 2.0f);
    }

    float _01dX = _01longOffset;
    float _01dY = _01shortOffset;
    float _01radius = this.radius;
    // Shrinks the fill radius by half the stroke width so the fill stays inside the ring; radius 3
    // with stroke 1 gives 2.5.
    if (strokePaint.getStrokeWidth() > 0) {
      _01radius -= strokePaint.getStrokeWidth() / 2.0f;
    }

    //Draw stroked circles
    for (int _01iLoop = 0; _01iLoop < count; _01iLoop++) {
      if (orientation == 0) {
        _01dX = _01longOffset + (_01iLoop * diameter);
        _01dY = _01shortOffset;
      } else {
        _01dX = _01shortOffset;
        _01dY = _01longOffset + (_01iLoop * diameter);
      }
      if (pagePaint.getAlpha() > 0) {
        canvas.drawCircle(_01dX, _01dY, _01radius, pagePaint);
      }
      // The two radii differ only when the stroke width is positive, so a zero-width stroke draws
      // no ring.
      if (_01radius != this.radius) {
        canvas.drawCircle(_01dX, _01dY, this.radius, strokePaint);
      }
    }

    //Draw the filled circle according to the current scroll
    float _01cx =  (snap ? selectedPage : currentPage) * diameter;
    // Adds the scroll fraction of one spacing; page 2 with offset 0.5 and spacing 12 gives 24 + 6
    // = 30 past the first center.
    if (!snap) {
      float temp = (positionOffset * diameter);
      _01cx += temp;
    }
    if (orientation == 0) {
      _01dX = _01longOffset + _01cx;
      _01dY = _01shortOffset;
    } else {
      _01dX = _01shortOffset;
      _01dY = _01longOffset + _01cx;
    }
    // The filled dot uses the full radius, so it covers both the page fill and the ring beneath
    // it.
    canvas.drawCircle(_01dX, _01dY, radius, fillPaint);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Vertically the specs are swapped so measureWidth always sizes the long axis and
    // measureHeight the short one.
    if (orientation == 0) {
      setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    } else {
      setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
    }
  }

  private int measureWidth(int measureSpec) {
    float _01result;
    final int _01specMode = MeasureSpec.getMode(measureSpec);
    final int _01specSize = MeasureSpec.getSize(measureSpec);
    if (_01specMode == MeasureSpec.EXACTLY || viewPager == null) {
      _01result = _01specSize;
    } else {
      final int _01count = viewPager.getPageCount();
      final float _01paddingWidth = getPaddingLeft() + getPaddingRight();
      // Width = padding + count * 2r + (count - 1) * 2r + 1. Example: r 3, 5 pages, no padding: 30
      // + 24 + 1 = 55.
      _01result = _01paddingWidth + (_01count * 2 * radius);
      _01result = (_01count - 1) * 2 * radius + _01result + 1;
      // AT_MOST caps the computed size at the spec size; UNSPECIFIED keeps it whole.
      if (_01specMode == MeasureSpec.AT_MOST) {
        _01result = Math.min(_01result, _01specSize);
      }
    }
    return (int) _01result;
  }

  private int measureHeight(int measureSpec) {
    float result;
    final int _01specMode = MeasureSpec.getMode(measureSpec);
    final int _01specSize = MeasureSpec.getSize(measureSpec);
    if (_01specMode == MeasureSpec.EXACTLY) {
      result = _01specSize;
    } else {
      // One dot's diameter plus vertical padding plus one pixel; radius 3 with no padding gives 7.
      result = 2 * radius + getPaddingTop() + getPaddingBottom() + 1;
      if (_01specMode == MeasureSpec.AT_MOST) {
        result = Math.min(result, _01specSize);
      }
    }
    return (int) result;
  }

}
