/*
 * A ConstraintLayout that clips its children to a rounded rectangle. The radius comes from the
 * rc_roundRadius attribute and defaults to 0, which means no clipping. onSizeChanged rebuilds the
 * clip path to the current size, and dispatchDraw applies it, so only children are clipped, not
 * the layout's own background.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livecommon.R;

public class RoundConstraintLayout extends ConstraintLayout {
    public Path clipPath;
    public float roundRadius;
    public RectF roundRect;

    public RoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.clipPath = new Path();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundConstraintLayout, 0, 0);
        this.roundRadius = obtainStyledAttributes.getDimension(R.styleable.RoundConstraintLayout_rc_roundRadius, 0.0f);
        obtainStyledAttributes.recycle();
    }

    private void setRoundRadius(float f) {
        this.roundRadius = f;
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (this.roundRadius > 0.0f) {
            canvas.clipPath(this.clipPath);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The path is built only when the radius is positive, matching the check in dispatchDraw,
        // so a zero radius never uses a stale path.
        if (this.roundRadius > 0.0f) {
            if (this.clipPath == null) {
                this.clipPath = new Path();
            }
            if (this.roundRect == null) {
                this.roundRect = new RectF();
            }
            // Example: a 200x100 view with radius 16 gives a path covering the whole view, with 16
            // px corners.
            this.roundRect.set(0.0f, 0.0f, i, i2);
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.roundRect, this.roundRadius, this.roundRadius, Path.Direction.CW);
        }
    }
}
