/*
 * Copies the colour list into an int array once, and then sets the bounds. Each bounds change
 * rebuilds the paint's fill: a horizontal gradient across the bounds, or a plain colour. draw only
 * paints the stored rect with a radius of half its height. Alpha and the colour filter go onto the
 * same paint, and each change asks for a redraw.
 */
package com.torrovex.video.chat.emoji.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * The background of a custom-colour danmaku input: a fully rounded rect filled with a left-to-right
 * gradient of the given colours (one colour fills it plainly).
 */
public class GradientRoundRectDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int[] colors;

    public GradientRoundRectDrawable(int width, int height, List<Integer> colorList) {
        int count = colorList != null ? colorList.size() : 0;
        colors = new int[count];
        for (int i = 0; i < count; i++) {
            Integer color = colorList.get(i);
            // A null entry becomes 0, which as an ARGB colour is fully transparent.
            colors[i] = color != null ? color : 0;
        }
        // Negative sizes are clamped to 0. setBounds only calls onBoundsChange when the new bounds
        // differ from the starting empty ones, so a 0×0 drawable never gets its fill set here.
        setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
        if (colors.length >= 2) {
            // LinearGradient needs at least two colours, hence the check. With null positions the
            // colours are spread evenly, e.g. three colours at 0, 0.5 and 1 of the way from
            // bounds.left to bounds.right. Both y values are 0, so the gradient runs only left to
            // right, and CLAMP holds the end colours past the edges.
            paint.setShader(new LinearGradient(bounds.left, 0, bounds.right, 0, colors, null, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            // With no colours the fill is 0, so nothing visible is drawn.
            paint.setColor(colors.length == 1 ? colors[0] : 0);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the height makes both ends full semicircles, e.g. a rect 40 high gets radius 20.
        float radius = rect.height() / 2F;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
