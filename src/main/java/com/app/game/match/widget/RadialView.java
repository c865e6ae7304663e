/*
 * Draws a filled circle whose radial gradient runs from radialColor at the centre to the same
 * colour at zero alpha at the edge. The shader is rebuilt whenever the size or the colour changes,
 * and nothing is drawn until a shader exists.
 */
package com.app.game.match.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glow behind the game result icon (GameResultDialog): a round light in the result's colour that fades
 * out towards its edge. colors[0] is the win glow, colors[1] the glow of any other result.
 */
public class RadialView extends View {
    public static final int[] colors = new int[]{0xfff4bb00, 0xff8c9bb5};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int radialColor = colors[0];

    public RadialView(Context context) {
        super(context);
    }

    public RadialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds the shader at once, since a gradient keeps the colours it was made with; before
     * layout the size is 0, so the shader stays null until onSizeChanged builds it.
     */
    public void setRadialColor(int color) {
        this.radialColor = color;
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    private void updateShader(int w, int h) {
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            paint.setShader(null);
            return;
        }
        // Same RGB with alpha 0, so the glow fades to transparent rather than to black.
        int edge = Color.argb(0, Color.red(radialColor), Color.green(radialColor), Color.blue(radialColor));
        paint.setShader(new RadialGradient(w / 2f, h / 2f, radius, radialColor, edge, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius > 0 && paint.getShader() != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
