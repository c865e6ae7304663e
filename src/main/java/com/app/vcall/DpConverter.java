/*
 * Converts a length in density-independent pixels to whole screen pixels, using the display
 * metrics that ResourceManager supplies.
 */
package com.app.vcall;

import android.util.TypedValue;

import com.app.common.resource.ResourceManager;

public final class DpConverter {
    public static int dpToPx(float dp) {
        // The int cast truncates toward zero, so a result of 2.75 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ResourceManager.getInstance().getDisplayMetrics());
    }
}
