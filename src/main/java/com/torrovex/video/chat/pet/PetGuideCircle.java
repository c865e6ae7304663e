/*
 * Draws one circle twice at a center worked out whenever the view's size changes: first filled
 * with one resource color, then outlined with a 1dp stroke in another. The radius starts at zero,
 * so nothing shows until setRii sets it and redraws.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

public class PetGuideCircle extends View {
    public float radius = DisplayUtils.dipToPxRounded(0);
    public float centerX;
    public float centerY;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public PetGuideCircle(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        fillPaint = new Paint();
        fillPaint.setColor(ResourceManager.getInstance().getColor(R.color.home_tab_textcolor_normal));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);


        strokePaint = new Paint();
        strokePaint.setColor(ResourceManager.getInstance().getColor(R.color.detail_white));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dipToPxRounded(1));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn before the stroke so the outline stays on top of it.
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division halves the size before the radius is added, e.g. width 101 and radius
        // 10 give 50 + 10 = 60; the center is only recomputed here, not when setRii changes the
        // radius.
        centerX = getWidth() / 2 + radius;
        centerY = getHeight() / 2 + radius;
    }

    public void setRii(float radius) {
        this.radius = radius;
        invalidate();
    }
}
