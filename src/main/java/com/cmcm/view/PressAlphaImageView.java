/*
 * Ties the view's alpha to its pressed state through the pressed setter.
 */
package com.cmcm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that dims to half opacity while it is pressed.
 */
public class PressAlphaImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.5f;

    public PressAlphaImageView(Context context) {
        super(context);
    }

    public PressAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // This runs on every pressed change, release included, so any alpha set on this view
        // elsewhere is reset to 1 when a press ends.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
