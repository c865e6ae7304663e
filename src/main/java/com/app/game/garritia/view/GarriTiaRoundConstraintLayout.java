/*
 * A constraint layout that clips everything it draws to a rectangle with 10 dp rounded top corners
 * and square bottom corners. The clip path is rebuilt from the measured size on every measure pass
 * and applied in draw.
 */
package com.app.game.garritia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;

public class GarriTiaRoundConstraintLayout extends ConstraintLayout {
    public final Path path;
    public final float[] radii;
    public final RectF rect;

    public GarriTiaRoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        this.path = new Path();
        this.rect = new RectF();
        float dipToPxRounded = DisplayUtils.dipToPxRounded(10.0f);
        // only the top corners are rounded
        this.radii = new float[]{dipToPxRounded, dipToPxRounded, dipToPxRounded, dipToPxRounded, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    @Override
    public final void draw(Canvas canvas) {
        // Clipping before super.draw keeps the background and all children inside the rounded
        // shape.
        canvas.clipPath(this.path);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int i10, int i11) {
        super.onMeasure(i10, i11);
        Path path = this.path;
        // The old rectangle is cleared so that repeated measure passes don't stack shapes in the
        // path.
        path.rewind();
        path.reset();
        this.rect.set(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
        this.path.addRoundRect(this.rect, this.radii, Path.Direction.CW);
    }
}
