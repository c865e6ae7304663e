/*
 * An AdapterViewFlipper whose detach step does not let an exception escape.
 */
package com.app.game.newluckyturnplate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

public class ChallengerGiftBannerFlipper extends AdapterViewFlipper {
    public ChallengerGiftBannerFlipper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            // If the superclass detach throws, the exception is dropped and automatic flipping is
            // stopped.
            stopFlipping();
        }
    }
}
