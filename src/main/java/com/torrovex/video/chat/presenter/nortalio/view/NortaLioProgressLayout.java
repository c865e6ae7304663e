/*
 * A custom ViewGroup that draws a pill-shaped progress bar. It draws a stroked rounded frame and,
 * inset from it by the frame width plus a margin, a fill whose width is the progress fraction of
 * the inner track, in one solid color or a gradient. The look is read from XML attributes in the
 * constructor. onFinishInflate adds one text child, which onMeasure and onLayout size and then
 * place vertically centered near the right edge. dispatchDraw paints the bar before calling super,
 * so the children are drawn on top of it. setProgress either sets the value at once or animates it
 * over one second.
 */
package com.torrovex.video.chat.presenter.nortalio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.game.newluckyturnplate.view.AnimatorUpdateHandler;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class NortaLioProgressLayout extends ViewGroup {
    public static final int INITIAL_VALUE = 0;
    public ValueAnimator animator;
    public final Context context;
    public int frameColor;
    public final Paint framePaint;
    public final float frameWidth;
    public int[] gradientColors;
    /**
     * The fraction of the inner track to fill, expected between 0 and 1. A value of 0 or below
     * draws no fill, and anything past the track's end is cut off by the track clip in
     * dispatchDraw.
     */
    public float progress;
    public final float progressMargin;
    public final Paint progressPaint;
    public final int textColor;
    public final float textMargin;
    public final float textSize;
    public LMTextView textView;

    public NortaLioProgressLayout(Context context2, @Nullable AttributeSet attrs) {
        super(context2, attrs, 0, 0);
        this.framePaint = new Paint();
        this.progressPaint = new Paint();
        TypedArray arr = context2.obtainStyledAttributes(attrs, R.styleable.NortaLioProgressLayout, 0, 0);
        // A default of -1 is the color int 0xFFFFFFFF, opaque white; the frame color uses the same
        // default.
        this.textColor = arr.getColor(R.styleable.NortaLioProgressLayout_nortaLioTextColor, -1);
        // The defaults are 12sp for the text size, 10dp for the text margin, 1dp for the frame
        // stroke and 2dp for the fill inset.
        this.textSize = arr.getDimension(R.styleable.NortaLioProgressLayout_nortaLioTextSize, DisplayUtils.spToPxAlt(12.0f));
        this.textMargin = arr.getDimension(R.styleable.NortaLioProgressLayout_nortaLioTextMargin, DisplayUtils.dipToPxRounded(10.0f));
        this.frameColor = arr.getColor(R.styleable.NortaLioProgressLayout_nortaLioFrameColor, -1);
        this.frameWidth = arr.getDimension(R.styleable.NortaLioProgressLayout_nortaLioFrameWidth, DisplayUtils.dipToPxRounded(1.0f));
        this.progressMargin = arr.getDimension(R.styleable.NortaLioProgressLayout_nortaLioProgressMargin, DisplayUtils.dipToPxRounded(2.0f));
        arr.recycle();
        this.context = context2;
        this.framePaint.setAntiAlias(true);
        this.framePaint.setColor(this.frameColor);
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setStrokeWidth(this.frameWidth);
        this.progressPaint.setAntiAlias(true);
    }

    public final void setProgress(float start, float end, int[] gradientColors2, int frameColor2, boolean animated) {
        // A running animation is ended first, which jumps it to its end value, so two animators
        // never drive the bar at once.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
        }
        this.gradientColors = gradientColors2;
        this.frameColor = frameColor2;
        this.framePaint.setColor(this.frameColor);
        if (animated) {
            // The animation runs from start rather than from the current progress, over 1000 ms
            // with ease-in-out timing; updates go through an AnimatorUpdateHandler tied to this
            // view.
            this.animator = ValueAnimator.ofFloat(start, end);
            this.animator.setDuration(1000);
            this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animator.addUpdateListener(new AnimatorUpdateHandler(this, 6));
            this.animator.start();
            return;
        }
        // Without animation, start is ignored and the bar jumps straight to end.
        this.progress = end;
        invalidate();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The text child is created after inflation and is the only child this class adds;
        // textColor and textSize were already read in the constructor.
        this.textView = new LMTextView(this.context);
        this.textView.setTextColor(this.textColor);
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        addView(this.textView);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child may use at most the width minus one text margin on each side, and the
            // full height. For example, 200 px wide with a 10 px margin gives 180 px. The layout
            // itself takes the spec sizes as given, whatever their mode.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec((int) (width - (this.textMargin * 2.0f)), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            int top = (getMeasuredHeight() - view.getMeasuredHeight()) / 2;
            // The child is right-aligned, textMargin away from the right edge, and centered
            // vertically. For example, a 200 by 40 view with a 60 by 20 child and a 10 px margin
            // gives left 130 and top 10.
            int left = (int) ((((float) getMeasuredWidth()) - ((float) view.getMeasuredWidth())) - this.textMargin);
            view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The frame is inset by half the stroke so the whole stroke stays inside the view; its
        // corner radius is half the rect's width.
        RectF rect = new RectF(this.frameWidth / 2.0f, this.frameWidth / 2.0f, getMeasuredWidth() - (this.frameWidth / 2.0f), getMeasuredHeight() - (this.frameWidth / 2.0f));
        canvas.drawRoundRect(rect, rect.width() / 2.0f, rect.width() / 2.0f, this.framePaint);
        if (!(this.progress <= 0.0f)) {
            float progressX = this.frameWidth + this.progressMargin;
            // The fill's right edge is the progress times the inner track width, plus the left
            // inset. For example, width 200, frame 1 and margin 2 give an inset of 3 and a track
            // of 194, so progress 0.5 ends at 3 + 97 = 100.
            float width = (this.progress * ((getMeasuredWidth() - (this.frameWidth * 2.0f)) - (2.0f * this.progressMargin))) + progressX;
            // The bottom uses the same inset as the left edge, so the track is inset equally on
            // every side.
            float height = ((getMeasuredHeight() - (this.frameWidth * 2.0f)) - (2.0f * this.progressMargin)) + progressX;
            RectF progress2 = new RectF(progressX, progressX, width, height);
            RectF progressBg = new RectF(progressX, progressX, ((getMeasuredWidth() - (this.frameWidth * 2.0f)) - (2.0f * this.progressMargin)) + progressX, height);
            Path roundRect = new Path();
            roundRect.addRoundRect(progressBg, progressBg.height() / 2.0f, progressBg.height() / 2.0f, Path.Direction.CCW);
            // Clipping to the rounded track gives the fill rounded ends, although the fill itself
            // is a plain rectangle.
            canvas.clipPath(roundRect);
            // With null or empty colors, the paint keeps whatever shader and color it had from an
            // earlier draw.
            if (this.gradientColors != null && this.gradientColors.length != 0) {
                if (this.gradientColors.length == 1) {
                    // a gradient needs at least two colors, so a single color is drawn solid
                    this.progressPaint.setShader(null);
                    this.progressPaint.setColor(this.gradientColors[0]);
                } else {
                    float[] positions = new float[this.gradientColors.length];
                    // The color stops are evenly spaced starting at 0. With three colors the stops
                    // are 0, 1/3 and 2/3.
                    float avg = 1.0f / this.gradientColors.length;
                    float position = 0.0f;
                    for (int i = 0; i < positions.length; i++) {
                        positions[i] = position;
                        position += avg;
                    }
                    this.progressPaint.setShader(new LinearGradient(progress2.left, progress2.top, progress2.right, progress2.left, this.gradientColors, positions, Shader.TileMode.REPEAT));
                }
            }
            canvas.drawRect(progress2, this.progressPaint);
        }
        super.dispatchDraw(canvas);
    }
}
