/*
 * Lets its BlurParams paint the blurred backdrop before its own background and children. The
 * params' listener on the root is added again on each attach to the window and removed on detach.
 */
package com.app.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that shows a blurred copy of what lies behind it in {@code rootView}, under its own children.
 */
public class BlurView extends FrameLayout {

    private BlurParams params;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout without a background skips draw, so without this the backdrop would never
        // be painted.
        setWillNotDraw(false);
    }

    public BlurParams setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        // The old params are destroyed so their listener on the old root stops capturing.
        if (params != null) {
            params.destroy();
        }
        params = new BlurParams(this, rootView, algorithm);
        invalidate();
        return params;
    }

    public BlurParams setupWith(ViewGroup rootView) {
        // Each setup alias ends here. A null algorithm makes BlurParams use a plain BlurAlgorithm.
        return setupWith(rootView, null);
    }

    public BlurParams setup(ViewGroup rootView, BlurAlgorithm algorithm) {
        return setupWith(rootView, algorithm);
    }

    public BlurParams setup(ViewGroup rootView) {
        return setupWith(rootView, null);
    }

    public BlurParams applyBlur(ViewGroup rootView, BlurAlgorithm algorithm) {
        return setupWith(rootView, algorithm);
    }

    @Override
    public void draw(Canvas canvas) {
        // A false answer from params means the view is being captured, so it skips itself.
        if (params == null || params.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (params != null) {
            params.attach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (params != null) {
            params.destroy();
        }
    }
}
