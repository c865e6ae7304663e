/*
 * AdapterViewFlipper whose detach catches any exception from the superclass. When one is caught,
 * it calls stopFlipping so automatic flipping stops.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

public class FixAdapterViewFlipper extends AdapterViewFlipper {

    public FixAdapterViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        try
        {
            super.onDetachedFromWindow();
        }
        catch (Exception e)
        {
            stopFlipping();
        }

    }
}
