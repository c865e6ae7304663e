/*
 * On every draw, it builds a rounded rectangle over the view's current size and clips the
 * inherited drawing to it. The radius is converted from dp once at construction; callers can
 * change it later through the public field.
 */
package com.cmcm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.app.view.LowMemImageView;

/**
 * An image view that loads by url like {@link LowMemImageView} and clips its picture to rounded corners.
 */
public class RoundRectImageView extends LowMemImageView {

    private static final float CORNER_DP = 6f;

    public float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 6 dp on a screen of density 3 gives a radius of 18 px.
        cornerRadius = CORNER_DP * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Hands the url and the fallback resource straight to LowMemImageView's loader.
     */
    public void loadImage(String url, int defResId) {
        displayImage(url, defResId);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilding on each draw makes the clip follow size changes without a separate size hook.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Save and restore keep the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
