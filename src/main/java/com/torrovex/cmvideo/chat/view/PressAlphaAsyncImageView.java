/*
 * Async image view that draws at half opacity while pressed, and redraws each time the pressed
 * state changes.
 */
package com.torrovex.cmvideo.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.cm.imageloader.AsyncImageView;

public class PressAlphaAsyncImageView extends AsyncImageView {
    public PressAlphaAsyncImageView(Context context) {
        super(context);
    }

    public PressAlphaAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAlphaAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 为了具备pressed状态
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isPressed()) {
            // Draws into an offscreen layer the size of the view, which restore() composites back
            // at alpha 128 of 255, roughly half opacity.
            canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 128, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        // Without the invalidate, onDraw would not run again, and the alpha change would show only
        // at the next unrelated redraw.
        super.setPressed(pressed);
        // 按下状态变化后重绘
        invalidate();
    }
}
