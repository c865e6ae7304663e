/*
 * Paints a rounded background, solid or with a horizontal gradient, behind the text of an
 * LMTextView. Per-corner radii come from XML. onDraw calls updateGradient with the current size,
 * which rebuilds the shared paint only when the size changes or a rebuild is forced. It then fills
 * a rounded path over the bounds before the superclass draws the text on top. setGradientColors
 * swaps the colour list and forces a rebuild.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class GradientTextView extends LMTextView {

    public final Paint paint;
    public final RectF bounds = new RectF();

    public final Path clipPath;
    public final float[] cornerRadii;

    /**
     * Defaults to a single translucent black with alpha 0x33, so a plain fill is drawn until
     * colours are set.
     */
    public int[] gradientColors = new int[]{0x33000000};

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView2, 0, 0);
        float leftTopRadius = ta.getDimension(R.styleable.GradientTextView2_leftTopRadius, 0);
        float rightTopRadius = ta.getDimension(R.styleable.GradientTextView2_rightTopRadius, 0);
        float leftBottomRadius = ta.getDimension(R.styleable.GradientTextView2_leftBottomRadius, 0);
        float rightBottomRadius = ta.getDimension(R.styleable.GradientTextView2_rightBottomRadius, 0);
        ta.recycle();
        // Ordered top-left, top-right, bottom-right, bottom-left, each as an x and y radius pair,
        // as Path.addRoundRect expects.
        cornerRadii = new float[]{
                leftTopRadius, leftTopRadius,
                rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius,
                leftBottomRadius, leftBottomRadius,
        };
        clipPath = new Path();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * The bounds also act as a cache key. A zero width or height stores empty bounds and returns,
     * so onDraw skips painting, and the next real size no longer matches and triggers a rebuild.
     */
    public final void updateGradient(int width, int height, boolean forceMake) {
        int[] colors = gradientColors;
        Paint paint = this.paint;
        if (colors == null || colors.length == 0) {
            paint.reset();
            return;
        }
        RectF bounds = this.bounds;
        if (width == 0 || height == 0) {
            bounds.set(0, 0, width, height);
            return;
        }
        if (bounds.width() == width && bounds.height() == height && !forceMake) {
            return;
        }
        bounds.set(0, 0, width, height);

        paint.reset();
        int count = colors.length;
        // A single colour becomes a solid paint colour, since LinearGradient needs at least two.
        if (count == 1) {
            paint.setColor(colors[0]);
            return;
        }

        int[] colorList = new int[count];
        for (int i = 0; i < count; i++) {
            colorList[i] = colors[i];
        }

        // Two or more colours run left to right along the vertical middle, evenly spaced because
        // positions are null.
        paint.setShader(new LinearGradient(
                bounds.left, bounds.top + bounds.height() / 2,
                bounds.right, bounds.top + bounds.height() / 2,
                colorList, null, Shader.TileMode.CLAMP));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        updateGradient(getWidth(), getHeight(), false);
        RectF bounds = this.bounds;
        if (bounds.width() != 0 && bounds.height() != 0) {
            Path path = clipPath;
            path.reset();
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
            canvas.drawPath(path, paint);
        }

        // Runs after the background fill so the text is painted over it.
        super.onDraw(canvas);
    }

    public void setGradientColors(int... gradientColors) {
        if (gradientColors == null || gradientColors.length == 0) {
            // Null or empty input falls back to the default translucent black.
            gradientColors = new int[]{0x33000000};
        }
        this.gradientColors = gradientColors;
        updateGradient(getWidth(), getHeight(), true);
        invalidate();
    }
}
