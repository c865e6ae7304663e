/*
 * Draws the picture flipped left to right around the view's centre when the layout is
 * right-to-left and the flag is on. Changing the flag or the layout direction triggers a redraw,
 * so the flip always follows the current state.
 */
package com.cmcm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture (such as a back arrow) is mirrored in right-to-left layouts,
 * unless {@link #setMirrored(boolean)} turns that off.
 */
public class AutoRtlImageView extends AppCompatImageView {

    private boolean mirrored = true;

    public AutoRtlImageView(Context context) {
        super(context);
    }

    public AutoRtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMirrored(boolean mirrored) {
        if (this.mirrored != mirrored) {
            this.mirrored = mirrored;
            // Redraws only on a real change, so repeated calls with the same value cost nothing.
            invalidate();
        }
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // The direction can change after inflation, so onDraw must run again to pick it up.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mirrored && getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.save();
            // A width of 100 maps x = 10 to x = 90; save and restore keep the flip from reaching
            // later drawing.
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
