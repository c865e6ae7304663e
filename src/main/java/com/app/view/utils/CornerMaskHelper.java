/*
 * Holds a reusable rectangle, a corner radius and two anti-aliased paints set up for masking a
 * view's content. Nothing is drawn here.
 */
package com.app.view.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import com.app.common.util.DisplayUtils;

public final class CornerMaskHelper {
    public final RectF rect = new RectF();
    public float radius;
    public final Paint maskPaint;
    public final Paint bgPaint;
    public final View view;

    public CornerMaskHelper(View view) {
        // The default radius is 10 dp, converted to whole pixels for the current display density.
        radius = DisplayUtils.dipToPxRounded(10.0F);
        maskPaint = new Paint();
        bgPaint = new Paint();
        this.view = view;
        maskPaint.setAntiAlias(true);
        // SRC_IN draws the source only where pixels already exist underneath it, which is what
        // makes this paint a mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.WHITE);
    }

}
