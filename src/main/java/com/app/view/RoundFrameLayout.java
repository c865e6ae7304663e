/*
 * A FrameLayout that draws itself through a CornerMaskHelper to get rounded corners. Its draw
 * method paints a rounded rectangle with the helper's mask paint into a layer, then draws the
 * normal content into a second layer using the helper's bg paint. onLayout keeps the helper's rect
 * equal to the view bounds. The radius comes from the roundRectImageView_roundRadius attribute in
 * the two-argument constructor, or later from setRadius.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.livesdk.R;
import com.app.view.utils.CornerMaskHelper;

public class RoundFrameLayout extends FrameLayout {
    public CornerMaskHelper roundHelper;

    public RoundFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The field is always null at this point, so the helper is always created here.
        if (this.roundHelper == null) {
            this.roundHelper = new CornerMaskHelper(this);
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.roundRectImageView);
                // The value is read as whole pixels, so fractional dimensions are rounded; the
                // default is 0.
                float radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.roundRectImageView_roundRadius, 0);
                obtainStyledAttributes.recycle();
                CornerMaskHelper helper = this.roundHelper;
                helper.radius = radius;
                View targetView = helper.view;
                if (targetView != null) {
                    targetView.invalidate();
                }
            }
        }
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // This constructor reads no attributes, so the radius stays at the helper's default until
        // setRadius is called.
        this.roundHelper = new CornerMaskHelper(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        CornerMaskHelper helper = this.roundHelper;
        RectF rect = helper.rect;
        Paint maskPaint = helper.maskPaint;
        // Draw the rounded mask, then the content into a second layer composited with it
        canvas.saveLayer(rect, maskPaint, 31);
        float radius = helper.radius;
        canvas.drawRoundRect(rect, radius, radius, maskPaint);
        canvas.saveLayer(rect, helper.bgPaint, 31);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int width = getWidth();
        int height = getHeight();
        // The mask rect follows every layout pass, so the mask matches the current bounds before
        // each draw.
        this.roundHelper.rect.set(0.0f, 0.0f, width, height);
    }

    public void setRadius(float f) {
        CornerMaskHelper helper = this.roundHelper;
        helper.radius = f;
        View targetView = helper.view;
        if (targetView != null) {
            targetView.invalidate();
        }
        invalidate();
    }
}
