/*
 * Paints a text view's glyphs with a linear gradient. onSizeChanged calls updateGradients, which
 * builds a list of rectangle and paint pairs from the public colors, orientation and multiLine
 * fields. onDraw then draws each rectangle over the text that the superclass has just drawn. Each
 * gradient paint uses SRC_ATOP, so it only colors pixels already present in the view's layer, such
 * as the text. Changes to those fields only show after updateGradients runs again.
 */
package com.torrovex.video.chat.presenter.rechargeoffers.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.component.view.textview.LMTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class GradientTextView extends LMTextView {
    private static final int ORIENTATION_VERTICAL = 1;
    /**
     * Holds Pair<RectF, Paint> entries, cast back in onDraw; it stays null until the first
     * updateGradients call, and onDraw treats null as nothing to draw.
     */
    public ArrayList gradientRects;
    public boolean multiLine;
    public int[] colors;
    /**
     * A value of 1 gives a top-to-bottom gradient; any other value gives left-to-right.
     */
    public int orientation = ORIENTATION_VERTICAL;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode {
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // A hardware layer gives the view its own offscreen buffer, so the SRC_ATOP paints blend
        // with this view's pixels instead of whatever lies beneath it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Returns an anti-aliased paint whose shader spreads the colors evenly across bounds (null
     * positions) and clamps the edge colors outside them; on empty bounds or no colors the paint
     * has neither shader nor transfer mode.
     */
    public static Paint createGradientPaint(RectF bounds, int[] colorsIn, int orientation) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (bounds.width() == 0 || bounds.height() == 0 || colorsIn == null || colorsIn.length == 0) {
            return paint;
        }
        Shader shader;
        // Vertical runs the gradient down the horizontal centre line, so bounds 0,0 to 200,40 give
        // a line at x=100 from y=0 to y=40.
        if (orientation == ORIENTATION_VERTICAL) {
            shader = new LinearGradient(bounds.left + bounds.width() / 2, bounds.top,
                    bounds.left + bounds.width() / 2, bounds.bottom, colorsIn, null, Shader.TileMode.CLAMP);
            paint.setAntiAlias(true);
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
            paint.setXfermode(porterDuffXfermode);
            paint.setShader(shader);
        } else {
            shader = new LinearGradient(bounds.left, bounds.top + bounds.height() / 2, bounds.right,
                    bounds.top + bounds.height() / 2, colorsIn, null, Shader.TileMode.CLAMP);
            paint.setAntiAlias(true);
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
            paint.setXfermode(porterDuffXfermode);
            paint.setShader(shader);
        }
        return paint;
    }

    public final void updateGradients(int width, int height) {
        if (gradientRects == null) {
            gradientRects = new ArrayList();
        }
        // Clearing first means a zero size or missing colors leaves an empty list, so onDraw adds
        // nothing and the text keeps its normal color.
        gradientRects.clear();
        if (width == 0 || height == 0) {
            return;
        }
        if (colors == null || colors.length == 0) {
            return;
        }
        if (!multiLine) {
            RectF bounds = new RectF(0, 0, width, height);
            Paint paint = createGradientPaint(bounds, colors, orientation);
            Pair<RectF, Paint> pair = Pair.create(bounds, paint);
            gradientRects.add(pair);
        } else {
            // Tiles bands one line high down the content area: height 100, padding 10 top and
            // bottom and line height 30 give h=80, offsets 0, 30 and 60, and bands 10-40, 40-70
            // and 70-100, each with its own full gradient.
            int h = height - getPaddingTop() - getPaddingBottom();
            if (h <= 0) {
                return;
            }
            int lineHeight = getLineHeight();
            int top = getPaddingTop();
            // One gradient band per text line
            for (int offset = 0; offset < h; offset += lineHeight) {
                RectF bounds = new RectF(0, top, width, top + lineHeight);
                top += lineHeight;
                Paint paint = createGradientPaint(bounds, colors, orientation);
                Pair<RectF, Paint> pair = Pair.create(bounds, paint);
                gradientRects.add(pair);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The text has to be drawn before the rectangles, since SRC_ATOP only keeps pixels that
        // already exist.
        super.onDraw(canvas);
        if (gradientRects == null) {
            return;
        }
        int size = gradientRects.size();
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Pair<RectF, Paint> pair = (Pair<RectF, Paint>) gradientRects.get(i);
            if (pair.first == null || pair.second == null) {
                continue;
            }
            canvas.drawRect(pair.first, pair.second);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding here keeps the band bounds and shader coordinates matched to the new size.
        updateGradients(w, h);
    }
}
